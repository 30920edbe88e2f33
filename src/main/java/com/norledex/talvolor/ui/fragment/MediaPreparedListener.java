/*
 * Prepared callback that applies one volume to both stereo channels and then starts playback; the
 * variant 0 branch and the default branch do identical work.
 */
package com.norledex.talvolor.ui.fragment;

import android.media.MediaPlayer;

import kotlin.reflect.KProperty;

/**
 * Sets the player volume and starts playback once the media is prepared.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int variant;
    /**
     * Widened to float for MediaPlayer.setVolume, whose levels run from 0.0 to 1.0, so 0 gives
     * silence and 1 gives 1.0f, full level, on both channels.
     */
    public final int volume;

    /**
     * Arguments come as volume first and variant second, the reverse of the field order.
     */
    public MediaPreparedListener(int volume, int variant) {
        this.variant = variant;
        this.volume = volume;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int volume = this.volume;
        switch (this.variant) {
            case 0: {
                KProperty[] properties = CameraOverlayFragment.delegatedProperties;
                float level = volume;
                mediaPlayer.setVolume(level, level);
                // start() is valid only once the player is prepared, which is why it runs inside
                // this callback.
                mediaPlayer.start();
                return;
            }
            default: {
                float level = volume;
                mediaPlayer.setVolume(level, level);
                mediaPlayer.start();
                return;
            }
        }
    }
}
