/*
 * Releases a MediaPlayer when playback completes so its resources are freed. Every mode does the
 * same, and the player must not be used after this callback.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
    public final int mode;

    public ReleasePlayerListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                mediaPlayer.release();
                return;
            default:
                mediaPlayer.release();
                return;
        }
    }
}
