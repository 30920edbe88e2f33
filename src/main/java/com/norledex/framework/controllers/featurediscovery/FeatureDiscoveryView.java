/*
 * Draws a full-screen overlay: an outer circle and a shape drawn by a helper are painted into an
 * offscreen bitmap, which is then copied onto the view's canvas. Every animator runs from 0 to 1
 * and reports its frames to onAnimationUpdate, which picks the maths by the current AnimateMode,
 * hands shape sizing to the helper chosen in setIconShape, and redraws. animateCollapse only has
 * something to play after animateExpand, because it reverses the animators that animateExpand
 * built. Drawing needs the bitmap made on the first layout and the helper set by setIconShape.
 * Hint texts are filled from the properties bundle when the view is attached.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.framework.R;
import com.norledex.tools.models.ValueGetter;
import com.norledex.tools.models.ValueSetter;

import java.util.ArrayList;

/**
 * The view is its own update listener for the expand and idle animators, so the per-frame state
 * changes for both run through onAnimationUpdate.
 */
public class FeatureDiscoveryView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    /**
     * onOnLayout receives the hint text container on every layout pass; onRequestDetach is called
     * at most once, from detach, with true only when the view was dismissed.
     */
    public interface Listener {
        void onOnLayout(LinearLayout textClickRegion);
        void onRequestDetach(boolean fullDetach);
    }

    /**
     * Fraction of the expand run after which the text animation starts. With 225 ms this gives a
     * 101 ms delay and a 123 ms text run, both cut down by the int casts.
     */
    private static final float ANIMATION_TEXT_START_POINT = 0.45f;

    private static final int EXPAND_DURATION = 225;
    /**
     * Each idle pulse waits 500 ms and then runs for 1000 ms.
     */
    private static final int IDLE_DURATION = 1000;
    private static final int IDLE_DELAY = 500;

    /**
     * These split the idle pulse: below 0.48 the first phase runs and above 0.52 the second, while
     * in between only the shared size update happens.
     */
    private static final float PULSE_EXPAND_SHRINK_FINISH_POINT = 0.48f;
    private static final float PULSE_SHRINK_EXPAND_START_POINT = 0.52f;

    /**
     * EXPAND and IDLE are started by their own methods. DISMISS and ACCEPT are only started
     * through animateCollapse, which plays the expansion backwards.
     */
    public enum AnimateMode {EXPAND, DISMISS, ACCEPT, IDLE}

    public Listener listener;
    /**
     * ARGB_8888 bitmap, sized to the view at the first layout. onDraw clears and repaints it on
     * every frame before copying it out, so erasing paints only cut holes in this bitmap, not in
     * the views drawn under it.
     */
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public final Paint bitmapPaint = new Paint();

    public Paint outerCirclePaint;
    public Paint rippleShapePaint;
    public Paint transparentShapePaint;
    public PointF focusCentre;
    public PointF outerCentre;
    public float outerCircleRadiusPx;
    public float transparentCircleRadiusPx;
    public float rippleCircleRadiusPx;
    public PointF transparentRectangleSize;
    public PointF rippleRectangleSize;
    public float roundedRectangleRadius;
    public float pulseTransparentCircleGrowthPx;
    public float pulseRippleCircleGrowthPx;
    public PointF pulseTransparentRectangleGrowth;
    public PointF pulseRippleRectangleGrowth;
    /**
     * Target alphas stored by the setters; animation frames scale the paint alpha against these
     * values, not against the paint's current alpha.
     */
    public int outerCircleAlpha;
    public int rippleShapeAlpha;
    /**
     * currentRadius is the radius onDraw uses for the outer circle, recomputed on each expand or
     * collapse frame from outerCircleRadiusPx.
     */
    public float currentRadius = 0f, extraOffset = 0f, extraScale = 0f;
    public final PointF focusOffset = new PointF(0f, 0f);
    public final PointF outerOffset = new PointF(0f, 0f);
    public final RectF focusBounds = new RectF(0, 0, 0, 0);
    public final RectF outerBounds = new RectF(0, 0, 0, 0);
    public ValueAnimator expandAnimator;
    public ValueAnimator textAnimator;
    public ValueAnimator idleAnimator;
    public AnimatorSet animatorSet;
    /**
     * Picks the branch in onAnimationUpdate. Each animate method sets it before starting its
     * animators, so frames that arrive afterwards use the new mode.
     */
    public AnimateMode animateMode;
    public FeatureDiscoveryAnimationListener animatorListener;
    public ArrayList<ValueAnimator.AnimatorUpdateListener> backgroundAnimationListeners;
    public ArrayList<ValueAnimator.AnimatorUpdateListener> textAnimationListeners;
    public ArrayList<Animator.AnimatorListener> textAnimatorListeners;
    /**
     * setIconShape sets both fields to the same helper object. onDraw and onAnimationUpdate cast
     * them to the drawing and calculator types, so that helper has to be both.
     */
    public Object drawOperation;
    public Object animationCalculator;
    public com.norledex.framework.controllers.featurediscovery.FeatureDiscovery.IconShape iconShape;

    /**
     * Read only in onAttachedToWindow, for the hint texts.
     */
    public FeatureDiscoveryProperties featureDiscoveryProperties;

    // region Constructors
    public FeatureDiscoveryView(@NonNull final Context context) {
        super(context);
        init();
    }

    public FeatureDiscoveryView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeatureDiscoveryView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Sets up the paints, touch handling and defaults shared by all three constructors. Touches go
     * to a gesture detector wrapping OutsideTapListener; when the detector returns false, the
     * clickable view's own touch handling still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void init() {
        //setWillNotDraw(false); is required to stop the parent ViewGroup doing a performance optimization that blocks calls to onDraw() for performance
        setWillNotDraw(false);
        setClickable(true);

        animatorListener = new FeatureDiscoveryAnimationListener(this);

        final GestureDetectorCompat mDetector = new GestureDetectorCompat(getContext(), new OutsideTapListener(this));
        setOnTouchListener((v, event) -> mDetector.onTouchEvent(event));

        outerCirclePaint = new Paint();
        outerCirclePaint.setAntiAlias(true);
        outerCirclePaint.setStyle(Paint.Style.FILL);
        outerCirclePaint.setColor(Color.TRANSPARENT);

        rippleShapePaint = new Paint();
        rippleShapePaint.setAntiAlias(true);
        rippleShapePaint.setStyle(Paint.Style.FILL);
        rippleShapePaint.setColor(Color.TRANSPARENT);

        transparentShapePaint = new Paint();
        transparentShapePaint.setAntiAlias(true);
        transparentShapePaint.setStyle(Paint.Style.FILL);
        transparentShapePaint.setColor(Color.TRANSPARENT);
        // The CLEAR transfer mode makes anything drawn with this paint erase the destination
        // pixels to transparent, whatever its colour.
        transparentShapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        //Set default points
        focusCentre = new PointF(400, 400);
        outerCentre = new PointF(400, 400);

        //Default outer circle size
        outerCircleRadiusPx = 10;
        rippleCircleRadiusPx = 10;
        transparentCircleRadiusPx = 10;
        roundedRectangleRadius = 60;
    }
    // endregion

    // region Animation Methods
    public void addBackgroundAnimationUpdateListener(final Object listener) {
        // Objects of other types are ignored without error, and the list is created on first use.
        // Background listeners are attached only when animateExpand or animateCollapse sets up
        // expandAnimator, so one added during a run takes effect at the next call.
        if (listener instanceof ValueAnimator.AnimatorUpdateListener) {
            if (backgroundAnimationListeners == null) {
                backgroundAnimationListeners = new ArrayList<>();
            }
            backgroundAnimationListeners.add((ValueAnimator.AnimatorUpdateListener) listener);
        }
    }

    public void addTextAnimationUpdateListener(final Object listener) {
        // Text listeners are attached only when animateExpand builds a new text animator;
        // animateCollapse reuses the animator together with the listeners it already has.
        if (listener instanceof ValueAnimator.AnimatorUpdateListener) {
            if (textAnimationListeners == null) {
                textAnimationListeners = new ArrayList<>();
            }
            textAnimationListeners.add((ValueAnimator.AnimatorUpdateListener) listener);
        }
    }

    public void addTextAnimatorListener(final Object listener) {
        // Receives start, end, cancel and repeat events of the text animator built by the next
        // animateExpand, including its reversed run on collapse.
        if (listener instanceof Animator.AnimatorListener) {
            if (textAnimatorListeners == null) {
                textAnimatorListeners = new ArrayList<>();
            }
            textAnimatorListeners.add((Animator.AnimatorListener) listener);
        }
    }

    /**
     * Replays the last expansion backwards under the given mode, so values fall toward 0. If
     * animateExpand has never run, expandAnimator is null and nothing happens. Any running pulse
     * is cancelled first so its frames stop.
     */
    public void animateCollapse(@NonNull final AnimateMode animateMode) {
        cancelAnimations();

        this.animateMode = animateMode;
        if (expandAnimator != null) {
            // Removing the lifecycle listeners before adding animatorListener again keeps it
            // registered only once, however often collapse runs.
            expandAnimator.removeAllListeners();
            expandAnimator.addUpdateListener(this);
            if (backgroundAnimationListeners != null) {
                for (final ValueAnimator.AnimatorUpdateListener listener : backgroundAnimationListeners) {
                    expandAnimator.addUpdateListener(listener);
                }
            }
            expandAnimator.addListener(animatorListener);
            // Clearing the 101 ms delay makes the text retract straight away instead of lagging
            // behind the circle.
            textAnimator.setStartDelay(0);
            textAnimator.reverse();
            expandAnimator.reverse();
        }
    }

    /**
     * Builds fresh animators on every call. The circle grows for 225 ms on a linear-out-slow-in
     * curve, and the text waits 101 ms and then runs 123 ms, so both end at about 224 ms.
     */
    public void animateExpand() {
        cancelAnimations();
        animateMode = AnimateMode.EXPAND;

        /*
         * Outer circle expand and text animation
         */
        expandAnimator = ValueAnimator.ofFloat(0f, 1f);
        expandAnimator.setDuration(EXPAND_DURATION);
        expandAnimator.addUpdateListener(this);
        if (backgroundAnimationListeners != null) {
            for (final ValueAnimator.AnimatorUpdateListener listener : backgroundAnimationListeners) {
                expandAnimator.addUpdateListener(listener);
            }
        }
        expandAnimator.addListener(animatorListener);
        expandAnimator.setInterpolator(new LinearOutSlowInInterpolator());

        /* Text animator, started part way through the outer circle expansion */
        textAnimator = ValueAnimator.ofFloat(0f, 1f);
        textAnimator.setStartDelay((int) (EXPAND_DURATION * ANIMATION_TEXT_START_POINT));
        textAnimator.setDuration((int) (EXPAND_DURATION * (1f - ANIMATION_TEXT_START_POINT)));
        if (textAnimationListeners != null) {
            for (final ValueAnimator.AnimatorUpdateListener listener : textAnimationListeners) {
                textAnimator.addUpdateListener(listener);
            }
        }
        if (textAnimatorListeners != null) {
            for (final Animator.AnimatorListener listener : textAnimatorListeners) {
                textAnimator.addListener(listener);
            }
        }
        textAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        /* Play outer circle expand and text animation */
        expandAnimator.start();
        textAnimator.start();
        /*
         * END OF Outer circle expand and text animation
         */
    }

    /**
     * Plays one pulse per call after a 500 ms delay. Its frames come only to this view, not to the
     * background listeners, and animatorListener is attached to the set rather than to the idle
     * animator.
     */
    public void animateIdle() {
        cancelAnimations();
        animateMode = AnimateMode.IDLE;

        idleAnimator = ValueAnimator.ofFloat(0f, 1f);
        idleAnimator.addUpdateListener(this);
        idleAnimator.setDuration(IDLE_DURATION);
        idleAnimator.setStartDelay(IDLE_DELAY);
        idleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet = new AnimatorSet();
        animatorSet.play(idleAnimator);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * Each animator is checked for null because which ones exist depends on which animate methods
     * have already run.
     */
    public void cancelAnimations() {
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        if (textAnimator != null) {
            textAnimator.cancel();
        }
        if (idleAnimator != null) {
            idleAnimator.cancel();
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Does nothing unless the view is attached. The listener is cleared after its callback, so a
     * second call gives no second notification. fullDetach is true only when the last collapse
     * mode was DISMISS.
     */
    public void detach() {
        if (ViewCompat.isAttachedToWindow(this)) {
            if (listener != null) {
                listener.onRequestDetach(animateMode == AnimateMode.DISMISS);
                listener = null;
            }
            final ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        }
    }
    // endregion

    // region Override Methods
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The switch needs animateMode to be set, which every animate method does before it
        // starts.
        final float value = (float) animation.getAnimatedValue();
        switch (animateMode) {
            case EXPAND:
                // Radius grows in step with value; for example, value 0.5 gives half of
                // outerCircleRadiusPx.
                currentRadius = value * outerCircleRadiusPx;
                ((FeatureDiscoveryViewAnimationCalculator) animationCalculator).performExpandAnimationCalculations(value);
                //Set the initial alpha to zero, then fade in
                if (value < 0.1f) {
                    outerCirclePaint.setAlpha(0);
                } else if (value < 0.5f) {
                    // Linear fade-in between 0.1 and 0.5. For example, value 0.3 with
                    // outerCircleAlpha 200 gives (0.2 / 0.4) × 200 = 100.
                    outerCirclePaint.setAlpha((int) (((value - 0.1f) / 0.4f) * outerCircleAlpha));
                } else {
                    outerCirclePaint.setAlpha(outerCircleAlpha);
                }
                break;
            case DISMISS:
                // Only frames from expandAnimator change state here. Because that animator is
                // reversed, value falls from 1 to 0 and the circle shrinks.
                if (animation == expandAnimator) {
                    currentRadius = value * outerCircleRadiusPx;
                    ((FeatureDiscoveryViewAnimationCalculator) animationCalculator).performDismissAnimationCalculations(value);
                    //Fade out
                    if (value < 0.15f) {
                        outerCirclePaint.setAlpha(0);
                    } else if (value < 0.85f) {
                        // Alpha goes down as value goes down: full at 0.85 and above, zero below
                        // 0.15, and linear across the roughly 0.7-wide span between them, giving
                        // about half of outerCircleAlpha at value 0.5.
                        outerCirclePaint.setAlpha((int) (((value - 0.15f) / 0.70000005f) * outerCircleAlpha));
                    } else {
                        outerCirclePaint.setAlpha(outerCircleAlpha);
                    }
                }
                break;
            case ACCEPT:
                if (animation == expandAnimator) {
                    currentRadius = AnalyticsUtils.scaleOffset(1f, value, 0.15f * outerCircleRadiusPx, outerCircleRadiusPx);
                    ((FeatureDiscoveryViewAnimationCalculator) animationCalculator).performAcceptAnimationCalculations(value);
                    //Fade out
                    outerCirclePaint.setAlpha((int) (outerCircleAlpha * value));
                }
                break;
            case IDLE:
                // Between 0.48 and 0.52 neither phase runs, so the shapes hold their size for that
                // short stretch.
                if (value < PULSE_EXPAND_SHRINK_FINISH_POINT) {
                    ((FeatureDiscoveryViewAnimationCalculator) animationCalculator).performIdleAnimationCalculationsP1(value);
                } else if (value > PULSE_SHRINK_EXPAND_START_POINT) {
                    ((FeatureDiscoveryViewAnimationCalculator) animationCalculator).performIdleAnimationCalculationsP2(value);
                    // Ripple alpha fades from rippleShapeAlpha to 0 over the second phase. For
                    // example, value 0.76 gives mult 0.5, so 200 becomes 100, and value 1.0 gives
                    // 0.
                    final float mult = (value - PULSE_SHRINK_EXPAND_START_POINT) / 0.48f;
                    rippleShapePaint.setAlpha(rippleShapeAlpha - (int) (mult * rippleShapeAlpha));
                }
                break;

        }

        ((FeatureDiscoveryViewAnimationCalculator) animationCalculator).onShapeSizeAnimationUpdate();

        // Runs after every branch, including the idle gap; invalidate schedules onDraw so the
        // values set above, and the helper's shape-size update, are painted on the next frame.
        invalidate();
    }

    /**
     * Fills the hint texts from the style bundle each time the view is attached. Missing entries
     * and views the layout lacks are skipped, so the layout's own text stays. The learn-more
     * button is shown and given the link's click handler only when a link entry exists.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if( featureDiscoveryProperties != null && featureDiscoveryProperties.getStyleOptions() != null) {
            Bundle styleOptions = featureDiscoveryProperties.getStyleOptions();
            ValueGetter.Text titleText = (ValueGetter.Text)styleOptions.getSerializable("KEY_TITLE_TEXT");
            ValueGetter.Text descriptionText = (ValueGetter.Text)styleOptions.getSerializable("KEY_DESCRIPTION_TEXT");
            ValueGetter.Text buttonText = (ValueGetter.Text)styleOptions.getSerializable("KEY_BUTTON_TEXT");
            ValueGetter.TextButton linkObject = (ValueGetter.TextButton)styleOptions.getSerializable("KEY_LINK_TEXT");

            ValueSetter.TextSetter setter = ValueSetter.create();
            if(titleText != null){
                TextView tv = (TextView)findViewById(R.id.onion_text_title);
                if(tv != null) {
                    setter.setText(titleText, tv);
                }
            }

            if(descriptionText != null){
                TextView tv = (TextView)findViewById(R.id.onion_text_description);
                if(tv != null) {
                    setter.setText(descriptionText, tv);
                }
            }

            if(buttonText != null){
                TextView tv = (TextView)findViewById(R.id.got_it_button);
                if(tv != null) {
                    setter.setText(buttonText, tv);
                }
            }

            if(linkObject != null){
                TextView tv = (TextView)findViewById(R.id.learn_more_button);
                if(tv != null) {
                    tv.setVisibility(View.VISIBLE);
                    setter.setText(linkObject.getText(), tv);
                    tv.setOnClickListener(linkObject.getOnClickListener());
                }
            }
        }
    }

    /**
     * Each frame clears the whole bitmap, draws the outer circle at currentRadius, lets the helper
     * draw its shape, then copies the bitmap at 0,0. It relies on onLayout having made the bitmap
     * and on setIconShape having set the helper.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        bitmapCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        bitmapCanvas.drawCircle(outerCentre.x, outerCentre.y, currentRadius, outerCirclePaint);

        ((FeatureDiscoveryViewDrawOperation) drawOperation).drawShape();

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    /**
     * Connects the got-it button to AcceptClickListener once inflation is done. The inflated
     * layout has to contain got_it_button, because the view found is used without a null check.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //get the gotIt button view
        final View txt = findViewById(com.norledex.framework.R.id.got_it_button);
        //add an onClick listener
        txt.setOnClickListener(new AcceptClickListener(this));
    }

    /**
     * The bitmap is made only at the first layout, at the size the view has then, and later passes
     * reuse it. The listener gets the hint text container on every pass, repeats included.
     */
    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
        if (listener != null) {
            listener.onOnLayout((LinearLayout) findViewById(com.norledex.framework.R.id.hint_text_holder));
        }
    }
    // endregion

    // region Getter & Setter Methods
    public PointF getFocusCentre() {
        return focusCentre;
    }

    /**
     * Keeps the caller's object itself, so changes the caller makes to it later also move the
     * focus.
     */
    public void setFocusCentre(final PointF focusCentre) {
        this.focusCentre = focusCentre;
    }

    public PointF getOuterCentre() {
        return outerCentre;
    }

    public void setOuterCentre(final PointF outerCentre) {
        this.outerCentre = outerCentre;
    }

    public com.norledex.framework.controllers.featurediscovery.FeatureDiscovery.IconShape getIconShape() {
        return iconShape;
    }

    /**
     * Installs one helper as both drawer and calculator: CircleShapeHelper for circles,
     * FeatureDiscoveryViewHelper for rectangles. A shape that is neither keeps the previous
     * helper, and a null shape throws at the isCircle call.
     */
    public void setIconShape(final com.norledex.framework.controllers.featurediscovery.FeatureDiscovery.IconShape iconShape) {
        this.iconShape = iconShape;
        if (iconShape.isCircle()) {
            drawOperation = animationCalculator = new CircleShapeHelper(this, 0);
        } else if (iconShape.isRectangle()) {
            drawOperation = animationCalculator = new FeatureDiscoveryViewHelper(this);
        }
    }

    public float getOuterCircleRadiusPx() {
        return outerCircleRadiusPx;
    }

    /**
     * Sets the full radius that expand and collapse frames scale currentRadius against; what is
     * drawn only changes on the next frame.
     */
    public void setOuterCircleRadiusPx(final float outerCircleRadiusPx) {
        this.outerCircleRadiusPx = outerCircleRadiusPx;
    }

    public float getRippleCircleRadiusPx() {
        return rippleCircleRadiusPx;
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public void setRippleCircleRadiusPx(final float rippleCircleRadiusPx) {
        this.rippleCircleRadiusPx = rippleCircleRadiusPx;
    }

    public float getTransparentCircleRadiusPx() {
        return transparentCircleRadiusPx;
    }

    public void setTransparentCircleRadiusPx(final float transparentCircleRadiusPx) {
        this.transparentCircleRadiusPx = transparentCircleRadiusPx;
    }

    public float getRoundedRectangleRadius() {
        return roundedRectangleRadius;
    }

    public PointF getTransparentRectangleSize() {
        return transparentRectangleSize;
    }

    public void setTransparentRectangleSize(final PointF transparentRectangleSize) {
        this.transparentRectangleSize = transparentRectangleSize;
    }

    public void setRoundedRectangleRadius(final float roundedRectangleRadius) {
        this.roundedRectangleRadius = roundedRectangleRadius;
    }

    public PointF getRippleRectangleSize() {
        return rippleRectangleSize;
    }

    public void setRippleRectangleSize(final PointF rippleRectangleSize) {
        this.rippleRectangleSize = rippleRectangleSize;
    }

    public float getPulseTransparentCircleGrowthPx() {
        return pulseTransparentCircleGrowthPx;
    }

    public void setPulseTransparentCircleGrowthPx(final float pulseTransparentCircleGrowthPx) {
        this.pulseTransparentCircleGrowthPx = pulseTransparentCircleGrowthPx;
    }

    public float getPulseRippleCircleGrowthPx() {
        return pulseRippleCircleGrowthPx;
    }

    public void setPulseRippleCircleGrowthPx(final float pulseRippleCircleGrowthPx) {
        this.pulseRippleCircleGrowthPx = pulseRippleCircleGrowthPx;
    }

    public PointF getPulseTransparentRectangleGrowth() {
        return pulseTransparentRectangleGrowth;
    }

    public void setPulseTransparentRectangleGrowth(final PointF pulseTransparentRectangleGrowth) {
        this.pulseTransparentRectangleGrowth = pulseTransparentRectangleGrowth;
    }

    public PointF getPulseRippleRectangleGrowth() {
        return pulseRippleRectangleGrowth;
    }

    public void setPulseRippleRectangleGrowth(final PointF pulseRippleRectangleGrowth) {
        this.pulseRippleRectangleGrowth = pulseRippleRectangleGrowth;
    }

    public AnimateMode getAnimateMode() {
        return animateMode;
    }

    /**
     * Stores the ceiling that EXPAND, DISMISS and ACCEPT frames scale the circle alpha against,
     * and applies it to the current paint straight away.
     */
    public void setOuterCircleAlpha(final int alpha) {
        this.outerCircleAlpha = alpha;
        outerCirclePaint.setAlpha(alpha);
    }

    /**
     * Stores the starting ripple alpha that the second idle phase fades down from, and applies it
     * to the current paint.
     */
    public void setRippleShapeAlpha(final int alpha) {
        this.rippleShapeAlpha = alpha;
        rippleShapePaint.setAlpha(alpha);
    }

    public Paint getOuterCirclePaint() {
        return outerCirclePaint;
    }

    /**
     * Replaces the paint used by onDraw and by the animation frames; an alpha set earlier through
     * setOuterCircleAlpha is applied only to the old paint, but the stored target is kept.
     */
    public void setOuterCirclePaint(final Paint outerCirclePaint) {
        this.outerCirclePaint = outerCirclePaint;
    }

    public Paint getRippleShapePaint() {
        return rippleShapePaint;
    }

    public void setRippleShapePaint(final Paint rippleShapePaint) {
        this.rippleShapePaint = rippleShapePaint;
    }

    public Paint getTransparentShapePaint() {
        return transparentShapePaint;
    }

    public void setTransparentShapePaint(final Paint transparentShapePaint) {
        this.transparentShapePaint = transparentShapePaint;
    }

    public FeatureDiscoveryProperties getFeatureDiscoveryProperties() {
        return featureDiscoveryProperties;
    }

    /**
     * Set this before the view is attached, because only onAttachedToWindow reads it to apply the
     * texts.
     */
    public void setFeatureDiscoveryProperties(FeatureDiscoveryProperties featureDiscoveryProperties) {
        this.featureDiscoveryProperties = featureDiscoveryProperties;
    }
    // endregion

}
