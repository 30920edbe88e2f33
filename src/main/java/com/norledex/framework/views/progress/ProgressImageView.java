/*
 * An ImageView that uses a CircleProgressDrawable as its background and crops a bitmap image to a
 * circle. The constructor reads styled attributes and then calls update. update clamps the percent
 * to 0..100 and either animates from 0 up to it or applies it at once. Every animation frame and
 * every direct update goes through applyPercent, which picks the ring colour from five bands and
 * passes the colour and percent to the drawable. Listeners registered through
 * addAnimationUpdateListener are attached only to animators created after they are added.
 */
package com.norledex.framework.views.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.norledex.framework.R;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class ProgressImageView extends ImageView
        implements ValueAnimator.AnimatorUpdateListener {

    /**
     * A barColour of 0 means the gradient bands are used. Any other value makes the bar a single
     * colour, so a colour value of exactly 0 cannot be chosen as that single colour.
     */
    public final static int DEFAULT_BAR_COLOUR                      = 0;

    private static final int DEFAULT_ANIMATION_DURATION             = 1000;

    public int lowColourPoint, midLowColourPoint, midHiColourPoint, hiColourPoint,
        lowColour, midColour, hiColour, animationDuration, animationDelay, barColour, barBackgroundColour,
        strokeWidth;
    public boolean animateOnCreate;
    public final CircleProgressDrawable progressDrawable = new CircleProgressDrawable();
    public ValueAnimator animator;
    public ArrayList<ValueAnimator.AnimatorUpdateListener> animatorUpdateListeners;
    public float percent;

    @SuppressWarnings("UnnecessaryThis")
    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.progressImageViewStyle);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background is set before the edit-mode return, so the layout preview still shows the
        // default ring.
        setBackgroundDrawable(progressDrawable);

        if (isInEditMode()) {
            return;
        }

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressImageView, defStyleAttr, R.style.Default_ProgressImageView);

        // Read as an int and stored as a float, so the attribute cannot carry fractional percents.
        percent = typedArray.getInt(R.styleable.ProgressImageView_percent, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ProgressImageView_strokeWidth, 40);
        lowColourPoint = typedArray.getInt(R.styleable.ProgressImageView_lowColourPoint, 10);
        midLowColourPoint = typedArray.getInt(R.styleable.ProgressImageView_midLowColourPoint, 55);
        midHiColourPoint = typedArray.getInt(R.styleable.ProgressImageView_midHiColourPoint, 65);
        hiColourPoint = typedArray.getInt(R.styleable.ProgressImageView_hiColourPoint, 90);
        lowColour = typedArray.getInt(R.styleable.ProgressImageView_lowColour, Color.RED);
        midColour = typedArray.getInt(R.styleable.ProgressImageView_midColour, Color.YELLOW);
        hiColour = typedArray.getInt(R.styleable.ProgressImageView_hiColour, Color.GREEN);
        barBackgroundColour = typedArray.getInt(R.styleable.ProgressImageView_barBackgroundColour, Color.LTGRAY);
        animationDuration = typedArray.getInt(R.styleable.ProgressImageView_animationDuration, DEFAULT_ANIMATION_DURATION);
        animateOnCreate = typedArray.getBoolean(R.styleable.ProgressImageView_animateOnCreate, false);
        animationDelay = typedArray.getInt(R.styleable.ProgressImageView_animationDelay, 400);
        barColour = typedArray.getInt(R.styleable.ProgressImageView_barColour, DEFAULT_BAR_COLOUR);

        typedArray.recycle();

        setClickable(false);

        if (barColour != DEFAULT_BAR_COLOUR) {
            lowColour   = barColour;
            // applyPercent tests percent < lowColourPoint first, so 101 puts every clamped percent
            // (0..100) in the first band, and the bar is always lowColour.
            lowColourPoint = 101;
        }

        progressDrawable.setStrokeWidth(strokeWidth);
        progressDrawable.getPaintBackground().setColor(barBackgroundColour);

        // The percent is cast back to int here, and update clamps it.
        update(animateOnCreate, (int) percent, animationDuration, animationDelay);
        // By this point the superclass constructor has set any image from the attributes, so that
        // image is cropped here.
        circularizeImage();
    }

    public void update(boolean animated, int percent) {
        update(animated, percent, animationDuration, animationDelay);
    }

    public void update(boolean animated, int percent, int duration) {
        update(animated, percent, duration, animationDelay);
    }

    public void update(boolean animated, int percent, int duration, int startDelay) {

        // For example, 150 becomes 100 and -5 becomes 0.
        float percentF = Math.min(100, Math.max(0, percent));

        // Cancels any running animator, so two animators do not both write to the drawable.
        cancelAnimations();

        // When AccessibilityUtils.isAccessibilityEnabled returns true, the value is applied at
        // once even if animation was requested.
        if (animated && !AccessibilityUtils.isAccessibilityEnabled(getContext())) {
            // The animation always starts from 0, not from the percent currently shown.
            animator = ValueAnimator.ofFloat(0.0f, percentF);
            animator.setDuration(duration);
            // This view is added before the external listeners, so applyPercent has already run
            // when they see each frame.
            animator.addUpdateListener(this);

            if (animatorUpdateListeners != null) {
                for (ValueAnimator.AnimatorUpdateListener animationUpdateListener : animatorUpdateListeners) {
                    animator.addUpdateListener(animationUpdateListener);
                }
            }

            animator.setStartDelay(startDelay);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
        else {
            applyPercent(percentF);
        }
    }

    public void updateNoDelay(int percent) {
        update(true, percent, animationDuration, 0);
    }

    public void updateNoDelay(int percent, int duration) {
        update(true, percent, duration, 0);
    }

    public static int interpolateColour(int start, int end, float value, int startColour, int endColour) {
        // The ratio is the position of value between start and end. For example, start 10, end 55
        // and value 32.5 give 0.5.
        float ratio = (value - (float) start) / (float) (end - start);
        float iRatio = 1.0f - ratio;

        // Each channel is blended linearly, and the input alpha is dropped. Red to yellow at ratio
        // 0.5 gives r 255, g 127 (127.5 truncated) and b 0.
        int r = (int) ((float) ((startColour >> 16) & 0xFF) * iRatio + (float) ((endColour >> 16) & 0xFF) * ratio);
        int g = (int) ((float) ((startColour >> 8) & 0xFF) * iRatio + (float) ((endColour >> 8) & 0xFF) * ratio);
        int b = (int) ((float) ((startColour) & 0xFF) * iRatio + (float) ((endColour) & 0xFF) * ratio);

        // always fully opaque
        return 0xFF000000 | r << 16 | g << 8 | b;
    }

    public final void applyPercent(float percent) {

        this.percent = percent;

        int colour;
        // With the default points, percents below 10 are red, 10 to 55 fade red to yellow, 55 to
        // 65 are yellow, 65 to 90 fade yellow to green, and 90 and above are green. For example,
        // 77.5 gives a ratio of 0.5 between yellow and green.
        if (percent < lowColourPoint) {
            colour = lowColour;
        } else if (percent < midLowColourPoint) {
            colour = interpolateColour(lowColourPoint, midLowColourPoint, percent, lowColour, midColour);
        } else if (percent < midHiColourPoint) {
            colour = midColour;
        } else if (percent < hiColourPoint) {
            colour = interpolateColour(midHiColourPoint, hiColourPoint, percent, midColour, hiColour);
        } else {
            colour = hiColour;
        }

        progressDrawable.getPaintProgress().setColor(colour);
        // setCurPercent invalidates the drawable, so the colour and the sweep show together.
        progressDrawable.setCurPercent(this.percent);
    }

    @SuppressWarnings("unused")
    public void addAnimationUpdateListener(Object animationUpdateListener) {
        if (animationUpdateListener instanceof ValueAnimator.AnimatorUpdateListener) {
            if (animatorUpdateListeners == null) {
                animatorUpdateListeners = new ArrayList<>();
            }

            animatorUpdateListeners.add((ValueAnimator.AnimatorUpdateListener) animationUpdateListener);
        }
    }

    /**
     * The animator reference is kept after cancelling.
     */
    public void cancelAnimations() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void circularizeImage() {
        Drawable drawable = getDrawable();

        if (drawable instanceof BitmapDrawable) {
            Bitmap sourceBitmap = ((BitmapDrawable) drawable).getBitmap();

            int w = sourceBitmap.getWidth();
            int h = sourceBitmap.getHeight();

            Bitmap roundedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(roundedBitmap);

            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(sourceBitmap, 0, 0, paint);

            super.setImageBitmap(roundedBitmap);
        }
    }

    public int getBarColour() {
        return barColour;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator was built with ofFloat, so the animated value is a Float.
        applyPercent((float) animator.getAnimatedValue());
    }

    @SuppressWarnings("unused")
    public void redraw() {
        // percent is truncated to int, so 42.7 redraws as 42.
        update(false, (int) percent);
    }

    /**
     * The change shows at the next applyPercent, not at once. Because lowColourPoint stays at 101,
     * this method cannot bring the gradient back.
     */
    public void setBarColour(int barColour) {
        this.lowColour   = barColour;
        lowColourPoint = 101;
        this.barColour   = barColour;
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        circularizeImage();
    }
}
