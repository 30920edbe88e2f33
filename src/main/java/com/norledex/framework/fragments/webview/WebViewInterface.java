package com.norledex.framework.fragments.webview;

/**
 * Interface for Activities or parent fragments hosting WebViews
 */
public interface WebViewInterface {

    void finish();

    /**
     * The default empty base url makes a relative url like "acct" resolve to "/acct".
     */
    default String getBaseUrl() {
        return "";
    }

    /**
     * Resolving resource ids is left to the implementer, for example an Activity's own getString.
     */
    String getString(int resourceId);

    default void onPreLoadUrl() {
    }

    default void showNetworkErrorDialog() {
    }
}
