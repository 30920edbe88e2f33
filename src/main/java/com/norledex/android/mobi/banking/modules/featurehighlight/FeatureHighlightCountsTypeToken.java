package com.norledex.android.mobi.banking.modules.featurehighlight;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Used to pull the correct data type from shared prefs in
 * {@link FeatureHighlightViewProvider#hasExceededSeenLimit(String)}. Its type
 * must match the one written in {@link FeatureHighlightViewProvider#setFeatureHighlightDeviceSeen(String)}.
 * */
class FeatureHighlightCountsTypeToken extends TypeToken<HashMap<String, Integer>> {
    /**
     * Must stay the same map type as FeatureHighlightViewProviderTypeToken, which writes the
     * counts this token reads.
     */
    public FeatureHighlightCountsTypeToken() {}
}
