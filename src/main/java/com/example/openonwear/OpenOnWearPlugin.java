/*
 * Exposes a Capacitor method that asks connected Wear OS devices to open a web link. It checks the
 * url argument, builds a browsable view intent, starts it remotely and settles the call when the
 * returned future completes.
 */
package com.example.openonwear;

import android.content.Intent;
import android.net.Uri;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.common.util.concurrent.ListenableFuture;

@CapacitorPlugin(name = "OpenOnWear")
public class OpenOnWearPlugin extends Plugin {

    @PluginMethod
    public void openWebsiteOnWear(PluginCall call) {
        String url = call.getString("url");
        // A missing or empty url rejects the call before any intent is built.
        if (url == null || url.isEmpty()) {
            call.reject("URL is required");
            return;
        }

        try {
            Intent activityIntent = new Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setData(Uri.parse(url));

            // The helper runs its work on the bridge's executor.
            RemoteActivityHelper remoteActivityHelper =
                    new RemoteActivityHelper(getContext(), getBridge()::execute);

            // A null node id targets every connected node.
            ListenableFuture<Void> result = remoteActivityHelper.startRemoteActivity(activityIntent, null);
            result.addListener(() -> {
                try {
                    // get() rethrows a remote failure, so the call is rejected instead of
                    // resolved.
                    result.get();
                    call.resolve();
                } catch (Exception e) {
                    call.reject("Failed to open link on Wear OS: " + e.getMessage());
                }
            }, getBridge()::execute);
        } catch (Exception e) {
            // Catches exceptions thrown while setting up or starting the remote request.
            call.reject("Failed to open link on Wear OS: " + e.getMessage());
        }
    }
}
