/*
 * When the animation starts, the overlay's hint view becomes visible and the bubble's message is
 * posted as a TextToSpeechEvent on the default EventBus, so speech begins with the animation. When
 * it ends, the view is hidden and the overlay's hint update runnable is posted on its handler
 * after the smart-hint update period, so the next hint check waits for each animation to finish.
 */
package com.norledex.talvolor.ui.workflow;

import android.view.View;
import android.view.animation.Animation;

import com.lanlazo.misnap.events.TextToSpeechEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * An implementation of {@link android.view.animation.Animation.AnimationListener} for showing and hiding smart hints.
 *
 */
public final class HintBubbleAnimationListener implements Animation.AnimationListener {
    public final CameraOverlay.HintBubble bubble;

    /**
     * Initializes the animation listener
     *
     * @param bubble The HintBubble that contains context information
     */
    public HintBubbleAnimationListener(CameraOverlay.HintBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        bubble.overlay.hintView.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new TextToSpeechEvent(bubble.message));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View hintView = bubble.overlay.hintView;
        if (hintView != null) {
            hintView.setVisibility(View.INVISIBLE);
        }
        bubble.overlay.handler.postDelayed(bubble.overlay.hintUpdateRunnable, bubble.overlay.settings.getSmartHintUpdatePeriod());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // ignored
    }
}
