/*
 * Drives the press effect of a CircleAnimatedButton: the circle grows while a finger is down and
 * shrinks back to zero on release or cancel, each over 200 ms.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.MotionEvent;
import android.view.View;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

public final class CircleTouchListener implements View.OnTouchListener {
    public final CircleAnimatedButton button;

    public CircleTouchListener(CircleAnimatedButton button) {
        this.button = button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Grows from the current radius to half the width plus 30; a 200-pixel-wide button
                // ends at 130.
                CircleAnimation animation = new CircleAnimation(button, 0);
                animation.from = button.getWidth() / 2.0f + 30.0f;
                animation.to = button.radius;
                animation.setDuration(200L);
                button.startAnimation(animation);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_BUTTON_RELEASE: {
                CircleAnimation animation = new CircleAnimation(button, 0);
                // Starts at the current radius, so a release during the growth shrinks from
                // wherever the circle is at that moment.
                animation.from = 0.0f;
                animation.to = button.radius;
                animation.setDuration(200L);
                button.setAnimation(animation);
                button.startAnimation(animation);
                // Hides the keyboard on every release or cancel of the button.
                SelroRaDelegates.getRequestor().hideKeyboard(button);
                break;
            }
            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the button's own touch handling,
        // including its click, still runs.
        return false;
    }
}
