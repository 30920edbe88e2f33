package com.lanlazo.misnap.utils;

/**
 * Told when a frame sequence animation has stopped (see {@link FramesSequenceAnimationTask}).
 */
public interface OnAnimationStoppedListener {
    void onAnimationStopped();
}
