package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelConfig;

import java.util.Date;

/**
 * App-specific configuration values, reached through BANKING.getConfig().
 */
public interface BankingConfigIntegration {

	String getAppVersion();

	String getBrandName();

	String getFileProvider();

	/**
	 * Latest date a future-dated transaction may be set for.
	 */
	Date getMaxFutureTransactionDate();

	/**
	 * Returns the maximum number of months which should be included in computing a valid Date Arrangement.
	 *
	 * @param forLongTerm use only when executing a search within an Account Details, when true
	 *                    for ROL and HEL, identifies the maximum number of attached years.
	 * @return the maximum number of months.
	 */
	int getMaximumDateRangeInMonths(boolean forLongTerm);

	/**
	 * Returns the integer to use for getting the maximum number of years back for ROL and HEL accounts
	 * to search on their detail pages.
	 *
	 * @return the maximum number of years.
	 */
	public int getMaximumDateRangeInYears();

	/**
	 * Returns the real brand name.
	 *
	 * @return the real brand name.
	 */
	public String getRealBrandName();

	/**
	 * Configuration read when building the side panel.
	 */
	SidePanelConfig getSidepanelConfig();

	/**
	 * Clears the Apps most recent search query.
	 */
	public void clearRecentSearchQuery();
}
