/*
 * Base visibility and placement settings inherited by SolutionGroup and SolutionLink: a visible
 * flag, segment targeting, an allSegments flag and a location string. The two sign-on checks read
 * location, ignoring case, to decide where an item applies.
 */
package com.norledex.ebanking.models.config.solutions;

import java.io.Serializable;
import java.util.List;

public class SolutionItem implements Serializable {

    private boolean visible;
    private List<String> availableSegments;
    private boolean allSegments;
    private String location;

    public final static String CONSOLIDATED_ACCOUNTS = "sso_cv";
    public final static String POST = "sso_post";
    public final static String PRE = "sso_pre";

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public List<String> getAvailableSegments() {
        return availableSegments;
    }

    public void setAvailableSegments(List<String> availableSegments) {
        this.availableSegments = availableSegments;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isAllSegments() {
        return allSegments;
    }

    public void setAllSegments(boolean allSegments) {
        this.allSegments = allSegments;
    }

    /**
     * A null location passes here and in isSolutionsPreSignOn, so an item without a location shows
     * in both places. For example, "SSO_CV" is true here but false for pre-sign-on, and "sso_both"
     * is true for both.
     */
    public boolean isSolutionsPostSignOn() {
        return POST.equalsIgnoreCase(location)
                || "sso_both".equalsIgnoreCase(location)
                || CONSOLIDATED_ACCOUNTS.equalsIgnoreCase(location)
                || location == null;
    }

    /**
     * Does not accept CONSOLIDATED_ACCOUNTS, so items placed only there never show before sign-on.
     */
    public boolean isSolutionsPreSignOn() {
        return PRE.equalsIgnoreCase(location) ||
                "sso_both".equalsIgnoreCase(location) ||
                location == null;
    }
}
