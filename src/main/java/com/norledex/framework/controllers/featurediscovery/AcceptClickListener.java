/*
 * Collapses the given FeatureDiscoveryView in ACCEPT mode whenever the registered view is clicked;
 * the clicked view itself is ignored.
 */
package com.norledex.framework.controllers.featurediscovery;

import android.view.View;

public final class AcceptClickListener implements View.OnClickListener {


    @Override
    public void onClick(View view) {
        this.view.animateCollapse(FeatureDiscoveryView.AnimateMode.ACCEPT);
    }

    public final FeatureDiscoveryView view;

    public AcceptClickListener(FeatureDiscoveryView view)
    {
        this.view = view;
    }
}
