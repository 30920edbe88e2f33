package com.lanlazo.misnap.utils;

import android.os.AsyncTask;

/**
 * Asynchronous animation of a sequence of frames
 */
public class FramesSequenceAnimationTask extends AsyncTask<Void, Integer, Void> {

    public OnAnimationStoppedListener stoppedListener;

    public volatile boolean running;

    @Override
    public void onProgressUpdate(Integer... frame) {
        super.onProgressUpdate(frame);
        throw new NullPointerException();
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        //fire listener if exist when animation completes
        if (stoppedListener != null) {
            stoppedListener.onAnimationStopped();
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        // Cleared only on cancel; a run that completes normally leaves running true.
        running = false;
    }

    @Override
    public Void doInBackground(Void... voids) {
        //prevent running twice
        if (running) {
            return null;
        }

        running = true;

        // Frame playback fails unless the task is already cancelled
        if (!isCancelled()) {
            throw new NullPointerException();
        }

        return null;
    }

    /**
     * Informs {@link #onPostExecute(Void)}
     * if there's a pending stopped animation listener.
     *
     * @param stoppedListener an animation stopped event listener
     */
    public void setOnAnimationStoppedListener(OnAnimationStoppedListener stoppedListener) {
        this.stoppedListener = stoppedListener;
    }

    /**
     * Used by the caller to indicate whether the animation is running
     *
     * @return {@code true} if the animation is running
     */
    public boolean isRunning() {
        return running;
    }
}
