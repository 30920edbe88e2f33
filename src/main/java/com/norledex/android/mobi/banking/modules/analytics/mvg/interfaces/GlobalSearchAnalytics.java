package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Global search tracking. The injection and landing calls share the same description; keep both if
 * callers rely on each.
 */
public interface GlobalSearchAnalytics {

    /**
     * The user is viewing this page when he has triggered the global search either via FAB or Menu
     */
    void trackGlobalSearchFabInjection();

    /**
     * The user is viewing this page when he has triggered the global search either via FAB or Menu
     */
    void trackGlobalSearchLandingState();

    /**
     * The user has pressed a help centre button
     */
    void trackHelpCentreEntryAction();

    /**
     * The user has pressed a button from the search results presented
     *
     * @param searchTerm
     * @param searchResultsCount
     * @param buttonTitle
     */
    void trackGlobalSearchItemAction(String searchTerm, int searchResultsCount, String buttonTitle);

    /**
     * The user has cancelled the search
     *
     * @param searchTerm
     * @param searchResultsCount
     */
    void trackGlobalSearchCancelAction(String searchTerm, int searchResultsCount);
}
