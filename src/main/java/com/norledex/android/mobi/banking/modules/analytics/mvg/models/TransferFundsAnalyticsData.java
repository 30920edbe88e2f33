/*
 * Holds the analytics payloads for the funds-transfer flow: the details, verification and
 * confirmation states, an exchange-rate state, an error state, and the action and injection
 * payloads for links and prompts within the flow. Gson fills each field from the JSON key in its
 * annotation, leaving any absent key null. Some fields have both accessors while others have only
 * a getter whose name drops the field's prefix, such as getError for stateError.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackInjectionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferFundsAnalyticsData implements Serializable {

	/**
	 * The three new-transfers state keys share a prefix and differ only in their last segment,
	 * which getDetails, getVerify and getConfirm follow one to one.
	 */
	@SerializedName("state_new-transfers_details")
	private TrackStateAnalyticsData details;

	@SerializedName("state_new-transfers_verification")
	private TrackStateAnalyticsData verify;

	@SerializedName("state_new-transfers_confirmation")
	private TrackStateAnalyticsData confirm;

	@SerializedName("injection_interac-e-transfers")
	private TrackInjectionAnalyticsData injectionInteracRallaRen;

	@SerializedName("injection_bill-payments")
	private TrackInjectionAnalyticsData injectionBillPayments;

	@SerializedName("action_transfer-funds_link-another-account")
	private TrackActionAnalyticsData actionLinkAnotherAccount;

	@SerializedName("action_expired-exchange-rate")
	private TrackInjectionAnalyticsData actionLinkExpiredExchangeRate;

	/**
	 * The field name speaks of an FX rate while the key is new-transfers_decline; the key string
	 * is what Gson matches.
	 */
	@SerializedName("action_new-transfers_decline")
	private TrackActionAnalyticsData actionDeclineFxRate;

	@SerializedName("action_cash-advance-fee_download")
	private TrackActionAnalyticsData actionCashAdvanceFee;

	@SerializedName("state_transfer-funds-error")
	private TrackStateAnalyticsData stateError;

	@SerializedName("state_new-transfers_exchange-rate")
	private TrackStateAnalyticsData exchangeRateDetails;

	

	public TrackStateAnalyticsData getDetails() {
		return details;
	}

	public void setDetails(TrackStateAnalyticsData details) {
		this.details = details;
	}

	public TrackStateAnalyticsData getVerify() {
		return verify;
	}

	public void setVerify(TrackStateAnalyticsData verify) {
		this.verify = verify;
	}

	public TrackStateAnalyticsData getConfirm() {
		return confirm;
	}

	public void setConfirm(TrackStateAnalyticsData confirm) {
		this.confirm = confirm;
	}

	/**
	 * Returns the field injectionInteracRallaRen. That field, injectionBillPayments and
	 * actionLinkAnotherAccount have getters without setters.
	 */
	public TrackInjectionAnalyticsData getInteracRallaRen() {
		return injectionInteracRallaRen;
	}

	/**
	 * These getter names drop the field's injection or action prefix, so getBillPayments reads
	 * injectionBillPayments and getLinkAnotherAccount reads actionLinkAnotherAccount.
	 */
	public TrackInjectionAnalyticsData getBillPayments() {
		return injectionBillPayments;
	}

	public TrackInjectionAnalyticsData getActionLinkExpiredExchangeRate() {
		return actionLinkExpiredExchangeRate;
	}

	public TrackActionAnalyticsData getLinkAnotherAccount() {
		return actionLinkAnotherAccount;
	}

	public TrackActionAnalyticsData getActionDeclineFxRate() {
		return actionDeclineFxRate;
	}

	public void setActionDeclineFxRate(TrackActionAnalyticsData actionDeclineFxRate) {
		this.actionDeclineFxRate = actionDeclineFxRate;
	}

	public TrackActionAnalyticsData getActionCashAdvanceFee() {
		return actionCashAdvanceFee;
	}

	public void setActionCashAdvanceFee(TrackActionAnalyticsData actionCashAdvanceFee) {
		this.actionCashAdvanceFee = actionCashAdvanceFee;
	}

	public TrackStateAnalyticsData getExchangeRateDetails() {
		return exchangeRateDetails;
	}

	public void setExchangeRateDetails(TrackStateAnalyticsData exchangeRateDetails) {
		this.exchangeRateDetails = exchangeRateDetails;
	}

	/**
	 * Reads stateError, the value under the transfer-funds-error state key; it stays null unless
	 * the JSON carried that key.
	 */
	public TrackStateAnalyticsData getError() {
		return stateError;
	}
	
}
