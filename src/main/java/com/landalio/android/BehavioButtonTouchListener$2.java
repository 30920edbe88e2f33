/*
 * Callback that passes a boolean result straight on to the timing flag of the
 * BehavioButtonTouchListener it was created for.
 */
package com.landalio.android;

import com.landalio.ResultCallbackHost;

public class BehavioButtonTouchListener$2 implements ResultCallbackHost.ResultCallback {
    public static int stateIncrement = 1;
    public static int stateModulus = 2;
    public final BehavioButtonTouchListener listener;

    public BehavioButtonTouchListener$2(BehavioButtonTouchListener bbtl) {
        this.listener = bbtl;
    }

    public static int getStateSeed() {
        return 42;
    }

    @Override
    public void onResult(boolean active) {
        // The flag goes through unchanged, keyed by the captured listener.
        BehavioButtonTouchListener.setTimingActive(this.listener, active);
    }
}
