package com.norledex.framework.controllers.featurediscovery;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.norledex.framework.R;
import com.norledex.tools.basic.DisplayUtils;

/**
 * Controller to apply a feature discovery prompt to a given target view or focus point.
 *
 */

public class FeatureDiscovery implements FeatureDiscoveryView.Listener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * Set only by the constructor or by init() from the properties; when non-null, init()
     * recomputes the focus point from its centre on screen.
     */
    public View targetView;

    public PointF focusPoint;

    public PointF adjustedFocus;

    public PointF outerCentre;

    public PointF shapeStartPoint;

    public PointF shapeEndPoint;

    public PointF shapeSizePoint;

    // Rectangle shapes: padded target size, and the pulse growth of the transparent and ripple shapes.
    public PointF targetCentre;

    public PointF targetOffset;

    public PointF tempCentre;

    public int innerCircleColour;

    public int outerCircleColour;

    public float outerCircleAlpha;

    public float innerCircleAlpha;

    public float innerCircleRadius;

    public float innerShapePadding;

    public float outerCircleRadius;

    public float outerCirclePadding;

    public float descriptionMargin;

    public float centreScreenOuterOffset;

    public float pulseTransparentGrowthRatio;

    public float pulseTransparentGrowthPx;

    public float pulseInnerGrowthRatio;

    public float pulseRippleGrowthPx;

    public float edgeThresholdVertical;

    public float edgeThresholdHorizontal;

    public int groupWidth;

    public int groupHeight;

    public int centreX;

    public int centreY;

    public float targetWidth;

    public float targetHeight;

    public float targetTop;

    public boolean laidOut;

    public LinearLayout layout;

    public int layoutHeight;

    public int layoutWidth;

    public float layoutLeft;

    public float layoutTop;

    public int marginLeft;

    public int marginRight = 0;

    public int marginTop;

    public int titleTextAlpha;

    public int descriptionTextAlpha;

    public int buttonTextAlpha;

    public int buttonBackgroundAlpha;

    public TextView titleView;

    public TextView descriptionView;

    public Button gotItButton;

    public float roundedRectangleRadius;

    public IconShape iconShape = IconShape.CIRCLE;

    public FeatureDiscoveryDimensionCalculator dimensionCalculator;

    public FeatureDiscoveryProperties properties;

    public FeatureDiscoveryView view;

    /**
     * Create a new feature discovery prompt for a target view
     *
     * @param targetView        View this controller will apply feature discovery to
     */
    public FeatureDiscovery(@NonNull View targetView) {
        super();
        this.marginLeft = 0;
        this.marginRight = 0;
        this.innerCircleColour = Color.WHITE;
        this.innerCircleAlpha = 0.5f;
        this.outerCircleColour = Color.RED;
        this.outerCircleAlpha = 0.96f;
        this.iconShape = FeatureDiscovery.IconShape.CIRCLE;

        this.targetView = targetView;
    }

    /**
     * Create a new feature discovery prompt for a focus point
     *
     * @param focusPoint        PointF that this controller will apply feature discovery to
     */
    public FeatureDiscovery(@NonNull PointF focusPoint) {
        super();
        this.marginLeft = 0;
        // All three constructors set the same defaults; init() later replaces the alphas and
        // colours with resource values, so these only hold before init() runs.
        this.marginRight = 0;
        this.innerCircleColour = Color.WHITE;
        this.innerCircleAlpha = 0.5f;
        this.outerCircleColour = Color.RED;
        this.outerCircleAlpha = 0.96f;
        this.iconShape = FeatureDiscovery.IconShape.CIRCLE;

        this.focusPoint = focusPoint;
    }

    public FeatureDiscovery(@NonNull FeatureDiscoveryProperties properties) {
        this.marginLeft = 0;
        this.marginRight = 0;
        this.innerCircleColour = Color.WHITE;
        this.innerCircleAlpha = 0.5f;
        this.outerCircleColour = Color.RED;
        this.outerCircleAlpha = 0.96f;
        this.iconShape = FeatureDiscovery.IconShape.CIRCLE;

        this.properties = properties;
    }


    /**
     * Keeps the text colour's RGB and swaps only its alpha, so the entry animation can fade text
     * without losing its colour. Example: 0xFF336699 with alpha 128 gives 0x80336699.
     */
    public static void applyTextAlpha(TextView view, int alpha) {

        int originalColour = view.getCurrentTextColor();

        int updatedTextColor = Color.argb(alpha, Color.red(originalColour), Color.green(originalColour), Color.blue(originalColour));

        view.setTextColor(updatedTextColor);
    }

    public static final String TAG_STOP_SHOWING_FEATURE_DISCOVERY = "TAG_STOP_SHOWING_FEATURE_DISCOVERY";

    /**
     * True when the focus lies within the threshold of any group edge. Relies on groupWidth,
     * groupHeight and the thresholds, which are zero until init() has run.
     */
    public final boolean isFocusAtEdge() {

        return (focusPoint.y < edgeThresholdVertical || focusPoint.y > groupHeight - edgeThresholdVertical)
                || (focusPoint.x < edgeThresholdHorizontal || focusPoint.x > groupWidth - edgeThresholdHorizontal);

    }

    /**
     * Attaches this instance of feature discovery to the given group view
     *
     * @param group     ViewGroup that the feature discovery prompt will attach to
     */
    public void init(ViewGroup group) {

        // Properties only fill the target or focus when neither was set through a constructor, so
        // an explicit view or point is never overridden.
        if (properties != null) {

            //If this was created from FeatureDiscoveryProperties,
            //use those properties to set the target/focus
            if (targetView == null && focusPoint == null) {

                targetView = properties.getTargetView();
                focusPoint = properties.getFocusCentre();

            }

        }

        //Update the focus/target and other fields as necessary
        //Requires a targetview, not just a focus point
        if (targetView != null) {

            // A target view always overrides any focus point, including one given in the
            // properties.
            focusPoint = FeatureDiscoveryUtils.findCentreOfView(targetView);

            //Update the height/width fields
            targetWidth = (float) targetView.getWidth();
            targetHeight = (float) targetView.getHeight();
            //Keep the top of the target on screen
            int[] loc = new int[2];
            // Screen coordinates, matching findCentreOfView, so targetTop and the focus point
            // share one origin.
            targetView.getLocationOnScreen(loc);

            targetTop = loc[1];
        }


        //Pick the dimension calculator for the icon shape
        if (iconShape.isCircle()) {

            // The second argument picks the shape mode; the calculator for both shape families is
            // the same class.
            dimensionCalculator = new ShapeDimensionCalculator(this, 0);
        } else if (iconShape.isRectangle()) {

            dimensionCalculator = new ShapeDimensionCalculator(this, 1);
        }

        //Add the view to the group
        //Set the listener to this so we can apply the initial alpha to the textviews
        view = (FeatureDiscoveryView) LayoutInflater.from(group.getContext()).inflate(R.layout.view_feature_discovery, group, false);
        view.setListener(this);
        view.setIconShape(iconShape);
        view.setFeatureDiscoveryProperties(properties);
        // Adding the view leads to onOnLayout once the description holder is laid out, and the
        // remaining geometry is computed there from the fields set below.
        group.addView(view);

        Resources resources = view.getContext().getResources();
        TypedValue valueHelper = new TypedValue();

        //Get the resource values
        resources.getValue(R.dimen.feature_discovery_text_opacity, valueHelper, true);
        // The value read here is discarded; the text fade uses each view's own alpha instead.
        valueHelper.getFloat();

        resources.getValue(R.dimen.feature_discovery_outer_circle_opacity, valueHelper, true);
        this.outerCircleAlpha = valueHelper.getFloat();

        resources.getValue(R.dimen.feature_discovery_inner_circle_opacity, valueHelper, true);
        this.innerCircleAlpha = valueHelper.getFloat();

        innerCircleRadius = resources.getDimension(R.dimen.feature_discovery_inner_circle_radius);
        innerShapePadding = resources.getDimension(R.dimen.feature_discovery_inner_shape_padding);
        outerCirclePadding = resources.getDimension(R.dimen.feature_discovery_outer_circle_padding);
        descriptionMargin = resources.getDimension(R.dimen.feature_discovery_description_layout_margin);

        //The growth ratio of the pulse according to the inner circle radius
        //The transparent circle will grow to this giving a transparent pulse effect
        resources.getValue(R.dimen.feature_discovery_pulse_transparent_circle_growth_ratio, valueHelper, true);
        this.pulseTransparentGrowthRatio = valueHelper.getFloat();

        //The growth ratio of the ripple circle according to the inner circle radius
        //The ripple circle will grow to this giving a ripple pulse effect
        resources.getValue(R.dimen.feature_discovery_pulse_inner_circle_growth_ratio, valueHelper, true);
        this.pulseInnerGrowthRatio = valueHelper.getFloat();

        edgeThresholdVertical = resources.getDimension(R.dimen.feature_discovery_edge_of_screen_threshold_vertical);
        edgeThresholdHorizontal = resources.getDimension(R.dimen.feature_discovery_edge_of_screen_threshold_horizontal);
        centreScreenOuterOffset = resources.getDimension(R.dimen.feature_discovery_centre_screen_outer_circle_offset);

        //Load the default colours with full alpha
        innerCircleColour = ContextCompat.getColor(view.getContext(), R.color.feature_discovery_inner_circle_colour);
        outerCircleColour = ContextCompat.getColor(view.getContext(), R.color.feature_discovery_outer_circle_colour);

        // The resource colours are forced to full alpha because the circle alphas are applied
        // separately through the paints in onOnLayout.
        innerCircleColour = FeatureDiscoveryUtils.updateColourAlpha(innerCircleColour, 255);
        outerCircleColour = FeatureDiscoveryUtils.updateColourAlpha(outerCircleColour, 255);

        roundedRectangleRadius = resources.getDimension(R.dimen.feature_discovery_rounded_rectangle_radius);

        //Set the width and height of the view along with the centre offsets
        groupWidth = group.getWidth();
        groupHeight = group.getHeight();
        centreX = groupWidth / 2;
        centreY = groupHeight / 2;

        //With a target view the calculator sizes the inner shape,
        //otherwise the pulse growth comes from the ratios
        if (targetView != null) {

            // Growth amounts are computed before sizes; the calculator is expected to derive sizes
            // from them.
            dimensionCalculator.calculateInnerShapeGrowthAmounts();
            dimensionCalculator.calculateInnerShapeSizes();

        } else {

            // Example: a ratio of 1.5 with a 40px inner radius gives 60px of growth.
            pulseTransparentGrowthPx = pulseTransparentGrowthRatio * innerCircleRadius;
            pulseRippleGrowthPx = pulseInnerGrowthRatio * innerCircleRadius;

        }

        if (properties != null && properties.getStyleOptions() != null) {

            Bundle styleOptions = properties.getStyleOptions();

            // Read as Serializable while the builder stores it with putInt; the boxed Integer
            // comes back from either getter, and its alpha is forced to 255 like the defaults.
            Integer targetColour = (Integer) styleOptions.getSerializable(FeatureDiscoveryProperties.KEY_OUTER_CIRCLE_COLOUR);

            if (targetColour != null) {
                outerCircleColour = FeatureDiscoveryUtils.updateColourAlpha(targetColour, 255);
            }
        }

    }

    /**
     * Returns if this controller's view is currently attached to a view window
     *
     * @return  boolean if feature discovery view is attached
     */
    public boolean isShowing() {

        return view != null && ViewCompat.isAttachedToWindow(view);
    }

    /**
     * Plays the collapse animation of the view, which then requests to be detached.
     */
    public void dismiss() {

        if (view != null) {
            // Detaching happens later through onRequestDetach once the collapse animation ends,
            // not here.
            view.animateCollapse(FeatureDiscoveryView.AnimateMode.DISMISS);
        }
    }

    /**
     * Listener interface of this controller
     */
    public interface Listener {

        void onFeatureDiscoveryViewDetach(boolean isRollback);
    }

    //Listener that is attached to the feature discovery controller
    public Listener listener;

    /**
     * Set a listener on this controller
     *
     * @param listener      A feature discovery listener
     */
    public void setListener(Listener listener) {

        this.listener = listener;
    }

    /**
     * Set icon shape on this controller
     *
     * @param shape      Icon shape of the feature discovery
     */
    public void setIconShape(IconShape shape) {

        if (shape != null) {

            iconShape = shape;
        }
    }

    /**
     * Called when {@link FeatureDiscoveryView} has dismissed itself and should be detached from its parent.
     *
     * @param isRollback boolean if this call originated from a rollback request
     */
    @Override
    public void onRequestDetach(boolean isRollback) {

        //Notify the listener that the view has been detached, then drop it
        if (listener != null) {

            // The listener is cleared after one call, so a second detach request notifies nobody.
            listener.onFeatureDiscoveryViewDetach(isRollback);
            //Detach the listener
            listener = null;
        }
    }

    /**
     * Called when the description layout has been laid out. Positions the prompt and starts
     * the expand animation.
     *
     * @param linearLayout  LinearLayout, the description holder of the prompt
     */
    @Override
    public void onOnLayout(LinearLayout linearLayout) {

        //Prevent any double layout calling
        if (!laidOut) {

            layout = linearLayout;

            titleView = (TextView) layout.findViewById(R.id.onion_text_title);
            descriptionView = (TextView) layout.findViewById(R.id.onion_text_description);
            gotItButton = (Button) layout.findViewById(R.id.got_it_button);

            //Update the height and width fields as well
            layoutWidth = linearLayout.getMeasuredWidth();
            layoutHeight = linearLayout.getMeasuredHeight();

            //Keep the location of the layout in the window
            int[] loc = new int[2];
            linearLayout.getLocationInWindow(loc);
            layoutLeft = (float) loc[0];
            layoutTop = (float) loc[1];

            // Set before the rest of the setup so a re-entrant layout pass during it returns
            // straight away.
            laidOut = true;

            //Update the pulse growth values in px on the view
            view.setPulseTransparentCircleGrowthPx(pulseTransparentGrowthPx);
            view.setPulseRippleCircleGrowthPx(pulseRippleGrowthPx);

            //Set the colours
            view.getOuterCirclePaint().setColor(outerCircleColour);
            view.setOuterCircleAlpha((int) (outerCircleAlpha * 255));
            view.getRippleShapePaint().setColor(innerCircleColour);
            view.setRippleShapeAlpha((int) (innerCircleAlpha * 255));

            //Set the rounded rectangle radius
            view.setRoundedRectangleRadius(roundedRectangleRadius);

            //Get the initial colour alphas so we can apply the entry animation as needed and turn off the views
            titleTextAlpha = Color.alpha(titleView.getCurrentTextColor());
            descriptionTextAlpha = Color.alpha(descriptionView.getCurrentTextColor());
            buttonTextAlpha = Color.alpha(gotItButton.getCurrentTextColor());
            buttonBackgroundAlpha = gotItButton.getBackground().getAlpha();

            applyTextAlpha(titleView, 0);
            applyTextAlpha(descriptionView, 0);
            applyTextAlpha(gotItButton, 0);
            gotItButton.getBackground().setAlpha(0);

            // The geometry below is worked out as if the focus sits in the top-right quarter.
            // Points on the left or bottom are mirrored first and mirrored back after the
            // calculator runs. Example: with a 1080px width, x = 200 becomes 880.
            boolean focusOnLeft = focusPoint.x < centreX;
            boolean focusOnBottom = focusPoint.y > centreY;

            //If this is on bottom, we need to reverse the focus point!
            if (focusOnBottom) {

                focusPoint.y = groupHeight - focusPoint.y;
            }

            //If this is on the left, we need to reverse the focus point!
            if (focusOnLeft) {

                focusPoint.x = groupWidth - focusPoint.x;

                //Only reverse the layout left if we have a tablet
                if (DisplayUtils.isTabletLayout(view.getContext())) {

                    // On tablets the panel's left edge is mirrored too, so the panel keeps its
                    // place relative to the focus.
                    layoutLeft = groupWidth - (layoutLeft + layoutWidth);
                }
            }

            //Register the view to listen to the text animation updates
            view.addTextAnimationUpdateListener(this);
            view.addTextAnimatorListener(this);

            //If this is on the edge, the outer circle stays centred on the focus point
            if (isFocusAtEdge()) {

                adjustedFocus = new PointF();
                adjustedFocus.x = focusPoint.x;
                adjustedFocus.y = focusPoint.y;

                outerCentre = new PointF();
                outerCentre.x = focusPoint.x;
                outerCentre.y = focusPoint.y;

                if (DisplayUtils.isTabletLayout(view.getContext())) {

                    //Keep the description panel on screen if centring it would push it past the right edge
                    if (groupWidth - adjustedFocus.x < (layoutWidth / 2 - centreScreenOuterOffset + descriptionMargin)) {

                        layoutLeft = groupWidth - descriptionMargin - layoutWidth;

                    } else {
                        //Centre the description panel around the X of the pulse and offset slightly based on coordinates
                        layoutLeft = adjustedFocus.x - centreScreenOuterOffset - (layoutWidth / 2);
                    }

                    marginLeft = (int) layoutLeft;

                } else {
                    //just leave the original and stick to defaults
                    marginLeft = marginRight = (int) descriptionMargin;
                }

            } else {

                adjustedFocus = new PointF();
                adjustedFocus.x = focusPoint.x;
                adjustedFocus.y = focusPoint.y;

                outerCentre = new PointF();

                // The calculator is expected to fill outerCentre, which stays at (0,0) here until
                // it does.
                dimensionCalculator.calculateCentreScreenOuterCirclePosition();

                if (DisplayUtils.isTabletLayout(view.getContext())) {

                    //Centre the description panel under the outer circle
                    marginLeft = (int) (layoutLeft = outerCentre.x - (layoutWidth / 2));
                } else {
                    //just leave the original and stick to defaults
                    marginLeft = marginRight = (int) descriptionMargin;
                }

            }

            //The padding is calculated with the mirrored coordinates
            dimensionCalculator.calculateDescriptionHolderPadding();

            //Undo the mirroring so all points and margins are back in screen coordinates

            if (focusOnLeft) {

                // Reverses the earlier mirroring in the same axes. marginTop is mirrored whenever
                // the focus was on the bottom, so the calculator must have set it in mirrored
                // space.
                focusPoint.x = groupWidth - focusPoint.x;
                adjustedFocus.x = groupWidth - adjustedFocus.x;
                outerCentre.x = groupWidth - outerCentre.x;

                if (DisplayUtils.isTabletLayout(view.getContext())) {
                    layoutLeft = groupWidth - (layoutLeft + layoutWidth);
                    marginLeft = groupWidth - (marginLeft + layoutWidth);
                }
            }

            if (focusOnBottom) {

                focusPoint.y = groupHeight - focusPoint.y;
                adjustedFocus.y = groupHeight - adjustedFocus.y;
                outerCentre.y = groupHeight - outerCentre.y;

                marginTop = groupHeight - (marginTop + layoutHeight);
            }

            // From here the layout position is taken only from the final margins.
            layoutLeft = (float) marginLeft;
            layoutTop = (float) marginTop;

            //Calculate the outer circle radius for the focus location
            if (isFocusAtEdge()) {

                dimensionCalculator.calculateEdgeOfScreenOuterCircleRadius();
            } else {
                dimensionCalculator.calculateCentreScreenOuterCircleRadius();
            }

            view.setFocusCentre(adjustedFocus);
            view.setOuterCentre(outerCentre);

            //Update the appropriate sizes in the view
            view.setRippleCircleRadiusPx(innerCircleRadius);
            view.setTransparentCircleRadiusPx(innerCircleRadius);

            //Allows the calculated dimensions to be set in the view for that specific shape
            dimensionCalculator.setShapeSpecificValuesToView();

            view.setOuterCircleRadiusPx(outerCircleRadius);

            //Update the linear layout margins and fire off the view animation
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
            // Assumes the description holder sits directly inside a FrameLayout; any other parent
            // makes this cast fail.
            layoutParams.setMargins(marginLeft, marginTop, marginRight, 0);

            layout.invalidate();
            layout.requestLayout();
            view.animateExpand();
        }

    }

    /**
     * Called on text update, after every update of the text animator.
     * Use the animator to help update the views colour alphas accordingly
     *
     * @param valueAnimator ValueAnimator, the animator object feeding values
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // The views are only set in onOnLayout, so any animation frames before that are ignored.
        if (titleView != null && descriptionView != null) {

            //The animated value is the current progress of the text animation
            float currentPercentage = (Float) valueAnimator.getAnimatedValue();

            //Based on the percentage,
            //apply the alpha respectively to each views text
            applyTextAlpha(titleView, Math.max(0, Math.min((int) (titleTextAlpha * currentPercentage), 255)));
            applyTextAlpha(descriptionView, Math.max(0, Math.min((int) (descriptionTextAlpha * currentPercentage), 255)));
            applyTextAlpha(gotItButton, Math.max(0, Math.min((int) (buttonTextAlpha * currentPercentage), 255)));
            gotItButton.getBackground().setAlpha(Math.max(0, Math.min((int) (buttonBackgroundAlpha * currentPercentage), 255)));
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * There is no null check here, unlike the update callback; it depends on onOnLayout having run
     * before the text animator ends.
     */
    @Override
    public void onAnimationEnd(Animator animation) {

        //Restore the original alphas of each view
        applyTextAlpha(titleView, titleTextAlpha);
        applyTextAlpha(descriptionView, descriptionTextAlpha);
        applyTextAlpha(gotItButton, buttonTextAlpha);
        gotItButton.getBackground().setAlpha(buttonBackgroundAlpha);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Enum of the different shapes used to create the cutout to reveal the target below
     *
     */
    public enum IconShape {

        CIRCLE, RECTANGLE, ROUNDED_RECTANGLE;

        public boolean isCircle() {

            return this == CIRCLE;
        }

        /**
         * Both rectangle kinds share one calculator mode; the rounding comes only from the radius
         * set on the view.
         */
        public boolean isRectangle() {

            return this == RECTANGLE || this == ROUNDED_RECTANGLE;
        }
    }
}
