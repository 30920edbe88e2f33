/*
 * Media player completion callback that releases the player when playback finishes; the variant 0
 * branch and the default branch both call release(), so every variant ends the same way.
 */
package com.norledex.talvolor.ui.fragment;

import android.media.MediaPlayer;

import kotlin.reflect.KProperty;

/**
 * Releases the player once playback has completed.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Picks the switch branch in onCompletion; every value leads to release().
     */
    public final int variant;

    public MediaCompletionListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0: {
                KProperty[] properties = CameraOverlayFragment.delegatedProperties;
                mediaPlayer.release();
                return;
            }
            default:
                mediaPlayer.release();
                return;
        }
    }
}
