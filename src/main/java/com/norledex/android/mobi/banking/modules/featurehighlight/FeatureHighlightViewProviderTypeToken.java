package com.norledex.android.mobi.banking.modules.featurehighlight;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Used to pull the correct data type from shared prefs in
 * {@link FeatureHighlightViewProvider#setFeatureHighlightDeviceSeen(String)}. Its type
 * must match the one read in {@link FeatureHighlightViewProvider#hasExceededSeenLimit(String)}.
 * */
class FeatureHighlightViewProviderTypeToken extends TypeToken<HashMap<String, Integer>> {
    /**
     * Must stay the same map type as FeatureHighlightCountsTypeToken, since both read the one
     * preference key.
     */
    public FeatureHighlightViewProviderTypeToken() {}
}
