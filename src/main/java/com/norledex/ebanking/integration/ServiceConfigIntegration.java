/*
 * Exposes app-wide settings read by the service layer: environment, versions, brand, locale limit,
 * default network error code, push support, and transaction and date-range limits.
 */
package com.norledex.ebanking.integration;

public interface ServiceConfigIntegration {

    boolean isProduction();

    String getEBankingVersion();

    String getBrandName();

    String getAppVersion();

    boolean isEnglishLocaleOnly();

    String getDefaultNetworkErrorCode();

    boolean hasPushNotification();

    int getMaxTransactionsETransfers();

    int getMaximumDateRangeInMonths(boolean isForDumpingData);
}
