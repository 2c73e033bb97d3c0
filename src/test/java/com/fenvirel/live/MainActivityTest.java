package com.fenvirel.live;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import com.example.openonwear.OpenOnWear;
import com.getcapacitor.Bridge;
import com.getcapacitor.MessageHandler;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenvirel.live");
    Bridge bridge = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getBridge();
    ShadowWebView web = shadowOf(bridge.getWebView());

    String openWebsiteOnWear(String url) throws Exception {
        ((MessageHandler) web.getJavascriptInterface("androidBridge")).postMessage("{\"callbackId\":\"1\",\"pluginId\":\"OpenOnWear\",\"methodName\":\"openWebsiteOnWear\",\"options\":{\"url\":\"" + url + "\"}}");
        CountDownLatch done = new CountDownLatch(1);
        bridge.execute(done::countDown);
        done.await();
        ShadowLooper.idleMainLooper();
        return web.getLastEvaluatedJavascript();
    }

    @Test
    public void startsWithPluginAndPage() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(bridge.getPlugin("OpenOnWear"));
        assertEquals(bridge.getLocalUrl(), web.getLastLoadedUrl());
    }

    @Test
    public void opensWebsiteOrRejectsEmptyUrl() throws Exception {
        assertTrue(openWebsiteOnWear("https://example.com").contains("\"success\":true"));
        assertTrue(openWebsiteOnWear("").contains("\"message\":\"URL is required\""));
    }

    @Test
    public void echoLogsAndReturnsValue() {
        assertEquals("hi", new OpenOnWear().echo("hi"));
        assertEquals(new ShadowLog.LogItem(Log.INFO, "Echo", "hi", null), ShadowLog.getLogsForTag("Echo").get(0));
    }
}
