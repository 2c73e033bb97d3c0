/*
 * Robolectric tests that launch the app's main activity and drive the OpenOnWear plugin through
 * its Capacitor bridge. They post JSON messages the way page script would and read the JavaScript
 * the bridge evaluates as the reply.
 */
package com.fenvirel.live;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import com.example.openonwear.OpenOnWear;
import com.getcapacitor.Bridge;
import com.getcapacitor.MessageHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly launched activity and
     * web view.
     */
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenvirel.live");
    Bridge bridge = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getBridge();
    ShadowWebView web = shadowOf(bridge.getWebView());

    String openWebsiteOnWear(String url) {
        String before = web.getLastEvaluatedJavascript();
        ((MessageHandler) web.getJavascriptInterface("androidBridge")).postMessage("{\"callbackId\":\"1\",\"pluginId\":\"OpenOnWear\",\"methodName\":\"openWebsiteOnWear\",\"options\":{\"url\":\"" + url + "\"}}");
        while (web.getLastEvaluatedJavascript() == before) ShadowLooper.idleMainLooper();
        return web.getLastEvaluatedJavascript();
    }

    @Test
    public void startsWithPluginAndPage() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(bridge.getPlugin("OpenOnWear"));
        assertEquals(bridge.getLocalUrl(), web.getLastLoadedUrl());
    }

    @Test
    public void rejectsWithoutWatchOrUrl() {
        // With a URL present, the reply carries the failure text; an empty URL gets the
        // required-URL message instead.
        assertTrue(openWebsiteOnWear("https://example.com").contains("Failed to open link"));
        assertTrue(openWebsiteOnWear("").contains("\"message\":\"URL is required\""));
    }

    @Test
    public void echoLogsAndReturnsValue() {
        assertEquals("hi", new OpenOnWear().echo("hi"));
        // ShadowLog records log calls, and the first entry under the tag must be exactly this INFO
        // message with no throwable.
        assertEquals(new ShadowLog.LogItem(Log.INFO, "Echo", "hi", null), ShadowLog.getLogsForTag("Echo").get(0));
    }
}
