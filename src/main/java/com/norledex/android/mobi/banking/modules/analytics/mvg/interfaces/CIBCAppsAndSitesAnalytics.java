package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Tracking for the CIBC apps and sites page: one state call for viewing the page and one action
 * call for taps.
 */
public interface CIBCAppsAndSitesAnalytics {

    /**
     * Tracks when user clicks on various actions in CIBC Apps And Sites Page.
     * @param sHierarchy
     */
    void trackCibcAppsAndSitesAction(String sHierarchy);

    /**
     * Tracks when user is on CIBC Apps And Sites Page.
     */
    void trackCibcAppsAndSitesState();
}
