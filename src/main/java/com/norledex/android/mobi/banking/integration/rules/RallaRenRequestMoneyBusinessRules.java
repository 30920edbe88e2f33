/*
 * Gives the request-money due-date limit in days and whether a fee applies.
 */
package com.norledex.android.mobi.banking.integration.rules;

public interface RallaRenRequestMoneyBusinessRules {

	int getMaxNumberOfDaysForDueDate();

	boolean hasChargeFee();
}
