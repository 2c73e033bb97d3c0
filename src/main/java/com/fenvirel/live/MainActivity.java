/*
 * Launches the Capacitor bridge activity with no customization of its own.
 */
package com.fenvirel.live;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
