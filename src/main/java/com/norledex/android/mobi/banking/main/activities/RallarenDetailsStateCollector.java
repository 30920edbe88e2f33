/*
 * A one-shot 500 ms timer. When it finishes, it starts the stored intent on the activity, applies
 * fade animations, then starts a ButtonReenabler.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.content.Intent;
import android.os.CountDownTimer;

import com.norledex.android.mobi.banking.R;

import app.ui.callbacks.ButtonReenabler;

/**
 * Starts the given intent with a fade transition once the short timer finishes.
 */
public final class RallarenDetailsStateCollector extends CountDownTimer {

    public final MainActivity activity;
    public final Intent intent;

    public RallarenDetailsStateCollector(MainActivity activity, Intent intent) {
        // The interval equals the total duration, so onFinish fires about half a second after
        // start() is called.
        super(500L, 500L);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onFinish() {

        Intent intent2 = intent;
        activity.startActivity(intent2);
        // overridePendingTransition must follow startActivity so that it applies to this
        // transition.
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

        ButtonReenabler buttonReenabler = new ButtonReenabler(activity);
        buttonReenabler.start();
    }

    @Override
    public void onTick(long l) {
    }
}
