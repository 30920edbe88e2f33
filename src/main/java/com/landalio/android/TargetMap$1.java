/*
 * A Runnable that keeps a TargetMap and an Activity and, when run, reads the platform's default
 * WebView user agent for that Activity and stores it on the map through TargetMap.setUserAgent.
 */
package com.landalio.android;

import android.app.Activity;
import android.webkit.WebSettings;

public class TargetMap$1 implements Runnable {
    public static int modulus = 2;
    public static int counter = 1;
    public final TargetMap val$targetMap;
    public final Activity val$activity;

    public TargetMap$1(TargetMap targetMap, Activity activity) {
        this.val$targetMap = targetMap;
        this.val$activity = activity;
    }

    public static int getFiftyFour() {
        return 54;
    }

    @Override
    public void run() {
        int fiftyFour = getFiftyFour();
        // (1 + 54) * 54 = 2970, which is even, so with modulus 2 the check leaves counter
        // unchanged.
        if ((counter + fiftyFour) * fiftyFour % modulus != 0) {
            counter = getFiftyFour();
        }
        TargetMap.setUserAgent(this.val$targetMap, WebSettings.getDefaultUserAgent(this.val$activity));
    }
}
