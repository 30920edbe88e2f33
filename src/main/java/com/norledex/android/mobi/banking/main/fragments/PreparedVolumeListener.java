/*
 * Once a MediaPlayer finishes preparing, sets both channels to the stored volume converted to
 * float and starts playback, so start only runs after preparation. Both mode branches behave
 * identically.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.media.MediaPlayer;

public final class PreparedVolumeListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final int volume;

    public PreparedVolumeListener(int volume, int mode) {
        this.mode = mode;
        this.volume = volume;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                mediaPlayer.setVolume((float) this.volume, (float) this.volume);
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.setVolume((float) this.volume, (float) this.volume);
                mediaPlayer.start();
                return;
        }
    }
}
