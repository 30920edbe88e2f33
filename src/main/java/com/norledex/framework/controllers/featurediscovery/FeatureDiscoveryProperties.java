package com.norledex.framework.controllers.featurediscovery;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

/**
 * FeatureDiscoveryProperties will let you keep track of the target view / target point as well as the shape used when displaying the feature discovery.
 * It serves as a helper object to build your list of feature discovery steps.
 *
 * <p>
 *     Feature discovery can be initialized two ways: through a focus point as a PointF object
 *     or by providing a target view.
 *
 * </p>
 *
 */

public class FeatureDiscoveryProperties {

    public static final String KEY_TITLE_TEXT = "KEY_TITLE_TEXT";
    public static final String KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT";
    public static final String KEY_DESCRIPTION_TEXT = "KEY_DESCRIPTION_TEXT";
    public static final String KEY_TEXT_COLOUR = "KEY_TEXT_COLOUR";
    public static final String KEY_LINK_TEXT = "KEY_LINK_TEXT";

    public static final String KEY_OUTER_CIRCLE_COLOUR = "KEY_OUTER_CIRCLE_COLOUR";

    public View targetView;

    public PointF focusCentre;

    public FeatureDiscovery.IconShape shape;

    //Style options set through the builder, such as texts and colours
    public Bundle styleOptions;

    public PointF getFocusCentre() {
        return focusCentre;
    }

    public FeatureDiscovery.IconShape getShape() {
        return shape;
    }

    /**
     * Created lazily, so the builder can write options without checking for null and this never
     * returns null.
     */
    public Bundle getStyleOptions() {

        if (styleOptions == null) {
            styleOptions = new Bundle();
        }

        return styleOptions;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setFocusCentre(PointF focusCentre) {
        this.focusCentre = focusCentre;
    }

    public void setShape(FeatureDiscovery.IconShape shape) {
        this.shape = shape;
    }

    /**
     * A null here is replaced by an empty Bundle on the next getStyleOptions() call.
     */
    public void setStyleOptions(final Bundle styleOptions) {
        this.styleOptions = styleOptions;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
