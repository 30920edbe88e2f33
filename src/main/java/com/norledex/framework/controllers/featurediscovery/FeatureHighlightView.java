/*
 * Pairs a target view with the icon shape the fragment passes to the group builder; with the
 * no-argument constructor both stay null.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.view.View;

public class FeatureHighlightView {

    public FeatureDiscovery.IconShape shape;
    public View view;

    public FeatureHighlightView()
    {}

    public FeatureHighlightView(View view, FeatureDiscovery.IconShape shape)
    {
        this.shape = shape;
        this.view = view;
    }

    public FeatureDiscovery.IconShape getShape() {
        return shape;
    }

    public View getView() {
        return view;
    }
}
