/*
 * Declares void tracking calls for an account's floating action button and more-actions screen,
 * and for the online statement screen, search, clicks and downloads.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface MyAccountDSRAnalytics {

    // ******************** DSR - My account details ********************
    void trackInjectionDsrFab();
    void trackInjectionDsrFabClick(String accountDisplayUniqueId);
    void trackActionDsrFabClick(String accountDisplayUniqueId);
    void trackDsrMoreActionState(String accountDisplayUniqueId);

    // ******************** DSR - My online statement ********************
    void trackOnlineStatementState();
    void trackOnlineStatementCostcoAction();

    void trackOnlineStatementClickAction(String accountDisplayUniqueId);

    /**
     * Keyed by document name rather than the account display id that the statement click call
     * uses.
     */
    void trackOnlineStatementDownloadAction(String documentName);
    void trackOnlineStatementSearchState();
}
