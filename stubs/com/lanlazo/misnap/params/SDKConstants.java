// Stand-in for the mobile cheque capture SDK (not served by the registry): its constants.
// No click sound ships with the stand-in; the capture event that plays it never comes.
package com.lanlazo.misnap.params;

public final class SDKConstants {
    public static final int CAMERA_CLICK_SOUND = 0;

    private SDKConstants() {
    }
}
