/*
 * Supplies fixed limits for amounts, text lengths and dates as final instance fields. The two
 * dates are computed once, in the static initializer of Defaults, when that class is first loaded.
 */
package com.norledex.ebanking.models;

import com.norledex.tools.basic.DateUtils;

import java.util.Calendar;
import java.util.Date;

@Deprecated
public final class SessionConfig {

	public static final class Defaults {

		public static final Date MAX_TRANSACTION_SEARCH_DATE;

		public static final Date defaultMaxFutureTransactionDate;

		static {
			// The clock is read at class-load time only, so a long-running process keeps these
			// limits. For example, if the class loads on some day, the search limit is the end of
			// that day plus five days.
			Calendar calendar = DateUtils.setTimeToEndOfDay(Calendar.getInstance());
			calendar.add(Calendar.DAY_OF_YEAR, 5);
			MAX_TRANSACTION_SEARCH_DATE = calendar.getTime();
			// A new Calendar is needed because the first one was already moved five days ahead.
			calendar = DateUtils.setTimeToEndOfDay(Calendar.getInstance());
			calendar.add(Calendar.YEAR, 5);
			defaultMaxFutureTransactionDate = calendar.getTime();
		}

	}

	public final int maxCardNicknameLength = 15;

	public final String payeeImageUrlPrefix = null;

	public final float minTransferAmount = 0f;

	public final float maxTransferAmount = 50000f;

	public final float minPaymentAmount = 0.01f;

	public final float maxPaymentAmount = 50000f;

	public final float minEMTAmount = 10f;

	public final float maxEMTAmount = 2000f;

	public final int minEMTAnswerLength = 6;

	public final int maxEMTAnswerLength = 25;

	public final int maxAccountNameLength = 18;

	public final int maxAccountNumberLength = 20;

	public final String designation = null;

	/**
	 * Points at the single static Date from Defaults, so every SessionConfig shares that one
	 * mutable Date object.
	 */
	public final Date maxFutureTransactionDate = Defaults.defaultMaxFutureTransactionDate;

}
