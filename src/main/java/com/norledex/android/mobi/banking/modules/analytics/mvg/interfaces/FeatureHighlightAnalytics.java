package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Feature highlight tracking. The generic call takes a feature name; the e-transfer dynamic limit
 * highlight has a dedicated method.
 */
public interface FeatureHighlightAnalytics {

    void trackFeatureHighlightState(String featureName);

    /**
     *  Tracks the highlight view associated with dynamic rallaren limit feature.
     */
    void trackFeatureHighLightRallarenDynamicLimit();
}
