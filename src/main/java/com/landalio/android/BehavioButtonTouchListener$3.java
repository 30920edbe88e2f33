/*
 * Runnable tied to one BehavioButtonTouchListener that looks up a session id for the listener's
 * app context and hands it to that listener. Before the lookup it runs the same static counter
 * check used by the other classes here.
 */
package com.landalio.android;

import com.landalio.SessionIdProvider;

public class BehavioButtonTouchListener$3 implements Runnable {
    public static int stateValue = 93;
    public static int stateIncrement = 1;
    public static int stateModulus = 2;
    public static int stateRemainder;
    public final BehavioButtonTouchListener listener;

    public BehavioButtonTouchListener$3(BehavioButtonTouchListener bbtl) {
        this.listener = bbtl;
    }

    public static int getStateSeed() {
        return 93;
    }

    @Override
    public void run() {
        BehavioButtonTouchListener owner = this.listener;
        // Updates the obfuscation state counters.
        int state = stateValue;
        // With the initial values, (1 + 93) * 93 = 8742, which is even, so the result 0 matches
        // the default remainder 0 and the block is skipped.
        if ((stateIncrement + state) * state % stateModulus != stateRemainder) {
            stateValue = 7;
            stateRemainder = getStateSeed();
        }
        // The id returned for the context is passed straight to setSessionActive on the captured
        // listener.
        BehavioButtonTouchListener.setSessionActive(owner, SessionIdProvider.Helper.getSessionId(BehavioButtonTouchListener.getAppContext(this.listener)));
    }
}
