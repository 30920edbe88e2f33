/*
 * Declares void tracking calls for merchant list, merchant details, learn-more, loading and
 * no-merchant screens. Each call takes one or two Strings: an accountId, page names or merchant
 * values.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface MyAccountDetailsPelnoDexAnalytics {

    void trackMyAccountDetailsPelnoDexInjection(String accountId);

    /**
     * Takes two Strings, from and to, in that order; swapping them still compiles.
     */
    void trackMyAccountDetailsPelnoDexMerchantListInjection(String from , String to);

    void trackMyAccountDetailsPelnoDexMerchantDetailsLearnMoreInjection(String fromPage);

    /**
     * The loading, merchant list and merchant details states each take the name of the previous
     * page.
     */
    void trackMyAccountDetailsPelnoDexLoadingPageState(String previousPage);

    void trackMyAccountDetailsPelnoDexMerchantListScreenState(String previousPage);

    void trackMyAccountDetailsPelnoDexMerchantDetailsScreenState(String previousPage);

    void trackMyAccountDetailsPelnoDexSelectedMerchantDetailsWebsiteAction(String merchantSelected);

    void trackMyAccountDetailsPelnoDexSelectedMerchantDetailsPhoneAction(String merchantSelected);

    void trackMyAccountDetailsPelnoDexLearnMoreScreenState(String merchantList);

    void trackMyAccountDetailsPelnoDexMerchantListLearnMoreInjection(String merchantList);

    void trackMyAccountDetailsPelnoDexNoMerchantScreenState(String merchantList);
}
