/*
 * Maps a ValueAnimator's float value onto a CustomWaitAnimationFrame. Mode 0 scales textContainer;
 * every other mode fades imageView and slides it vertically. The reverse flag picks whether the
 * value is used directly or as 1 minus the value.
 */
package app.animation3;

import android.animation.ValueAnimator;

import com.norledex.android.mobi.selrora.views.CustomWaitAnimationFrame;

public final class WaitFrameScaleAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final boolean reverse;
    public final CustomWaitAnimationFrame frame;

    public WaitFrameScaleAlphaListener(CustomWaitAnimationFrame frame, boolean reverse, int mode) {
        this.mode    = mode;

        this.frame   = frame;
        this.reverse = reverse;
    }
    /**
     * The cast expects the animator to produce Float values; any other value type throws
     * ClassCastException.
     */
    @Override public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                float scale = (float) animation.getAnimatedValue();
                if (reverse) {
                    this.frame.textContainer.setScaleX(scale);
                    this.frame.textContainer.setScaleY(scale);
                }
                else {
                    // For example, a value of 0.25 gives a scale of 0.75, so the text shrinks as
                    // the animation runs.
                    this.frame.textContainer.setScaleX(1 - scale);
                    this.frame.textContainer.setScaleY(1 - scale);
                }
                return;
            }
            default: {
                float alpha = (float) animation.getAnimatedValue();
                if (reverse) {
                    this.frame.imageView.setAlpha(alpha);
                    // With reverse, a value of 0.25 gives alpha 0.25 and translationY 75, so the
                    // image fades in while rising to 0.
                    this.frame.imageView.setTranslationY((1 - alpha) * 100);
                }
                else {
                    this.frame.imageView.setAlpha(1 - alpha);
                    // Without reverse, a value of 0.25 gives alpha 0.75 and translationY -25, so
                    // the image fades out while moving up.
                    this.frame.imageView.setTranslationY(alpha * -100);
                }
                return;
            }
        }
    }
}
