package com.norledex.framework.controllers.featurediscovery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the highlights for one page, parsed by Gson from the "page" and "features" keys.
 */
public class FeatureHighlights implements Serializable
{
    @SerializedName("page")
    private String page;
    @SerializedName("features")
    private List<FeatureHighlight> features;

    public FeatureHighlights() {

        super();
        //need to initialize the list empty for when the  feature highlights for this page are empty
        features = new ArrayList<>();
    }

    /**
     * @return The features
     */
    public List<FeatureHighlight> getFeatureHighlights() {
        // This is never null after construction, though JSON with "features": null can still
        // overwrite it.
        return features;
    }


    /**
     * @return The page
     */
    public String getPage() {
        return page;
    }

    /**
     *
     * @param page
     *     The page
     */
    public void setPage(String page) {
        this.page = page;
    }
}
