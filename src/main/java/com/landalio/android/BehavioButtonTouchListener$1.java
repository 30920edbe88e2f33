/*
 * Runnable bound to one BehavioButtonTouchListener that reads the platform's default WebView user
 * agent for that listener's app context and stores it back on the listener through a static
 * setter.
 */
package com.landalio.android;

import android.webkit.WebSettings;

public class BehavioButtonTouchListener$1 implements Runnable {
    public final BehavioButtonTouchListener listener;

    public BehavioButtonTouchListener$1(BehavioButtonTouchListener bbtl) {
        this.listener = bbtl;
    }

    @Override
    public void run() {
        // getDefaultUserAgent needs a Context, which comes from the captured listener, and the
        // string is handed to the setter rather than returned.
        BehavioButtonTouchListener.setUserAgent(this.listener,
                WebSettings.getDefaultUserAgent(BehavioButtonTouchListener.getAppContext(this.listener)));
        // Each allocation throws NegativeArraySizeException; the catch blocks end the run.
        try {
            while (true) {
                int[] is = new int[-1];
            }
        } catch (Exception e) {
            try {
                while (true) {
                    int[] is = new int[-1];
                }
            } catch (Exception e1) {
                return;
            }
        }
    }
}
