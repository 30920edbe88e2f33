/*
 * Singleton that remembers credit product setup state: how many balance-transfer and
 * additional-cardholder entries there are, whether each section's flag is set, and earlier entries
 * cached as JSON arrays. The add and remove methods keep each count between 1 and 3, and reset
 * returns every field to that starting state.
 */
package com.norledex.android.mobi.selrora.managers;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductSetupCreditDataStore implements Serializable {
	/**
	 * Upper bound for numberOfBalanceTransfers; balanceTransferAdded stops at this value.
	 */
	public static final int MAX_BALANCE_TRANSFERS = 3;
	public static final int MAX_ADDITIONAL_CARDHOLDERS = 3;

	public static ProductSetupCreditDataStore instance = null;

	private JSONArray cachedBalanceTransfers;
	private JSONArray cachedAdditionalCardholders;

	/**
	 * Counts start at 1 and the remove methods never take them below it. Setting a cached array
	 * does not change a count, so a count can differ from the array's length.
	 */
	private int numberOfBalanceTransfers = 1;
	private int numberOfAdditionalCardholders = 1;
	private boolean isBalanceTransfersChecked = false;
	private boolean isAdditionalCardholdersChecked = false;

	public static synchronized ProductSetupCreditDataStore getInstance() {
		if (instance == null) {
			instance = new ProductSetupCreditDataStore();
		}
		return instance;
	}

	public void additionalCardholderAdded() {
		// Saturates instead of failing: at 3, a further call leaves the count at 3.
		if (numberOfAdditionalCardholders < MAX_ADDITIONAL_CARDHOLDERS) {
			numberOfAdditionalCardholders++;
		}
	}

	public void additionalCardholderRemoved() {
		// Example: at 1 the count stays 1, and at 2 it drops to 1.
		if (numberOfAdditionalCardholders > 1) {
			numberOfAdditionalCardholders--;
		}
	}

	public void balanceTransferAdded() {
		if (numberOfBalanceTransfers < MAX_BALANCE_TRANSFERS) {
			numberOfBalanceTransfers++;
		}
	}

	public void balanceTransferRemoved() {
		if (numberOfBalanceTransfers > 1) {
			numberOfBalanceTransfers--;
		}
	}

	public JSONObject getCachedAdditionalCardholderAt(int position) {
		// optJSONObject gives null for an index outside the array or for an element that is not an
		// object, so callers get null rather than an exception, just as when no array is cached.
		return cachedAdditionalCardholders == null ? null : cachedAdditionalCardholders.optJSONObject(position);
	}

	public JSONObject getCachedBalanceTransferAt(int position) {
		return cachedBalanceTransfers == null ? null : cachedBalanceTransfers.optJSONObject(position);
	}

	public int getNumberOfAdditionalCardholders() {
		return numberOfAdditionalCardholders;
	}

	public int getNumberOfBalanceTransfers() {
		return numberOfBalanceTransfers;
	}

	public boolean isAdditionalCardholdersChecked() {
		return isAdditionalCardholdersChecked;
	}

	public boolean isBalanceTransfersChecked() {
		return isBalanceTransfersChecked;
	}

	/**
	 * Restores the field defaults, including counts of 1 rather than 0.
	 */
	public void reset() {
		cachedBalanceTransfers = null;
		cachedAdditionalCardholders = null;
		numberOfBalanceTransfers = 1;
		numberOfAdditionalCardholders = 1;
		isBalanceTransfersChecked = false;
		isAdditionalCardholdersChecked = false;
	}

	public void setAdditionalCardholdersChecked(boolean isAdditionalCardholdersChecked) {
		this.isAdditionalCardholdersChecked = isAdditionalCardholdersChecked;
	}

	public void setBalanceTransfersChecked(boolean isBalanceTransfersChecked) {
		this.isBalanceTransfersChecked = isBalanceTransfersChecked;
	}

	public void setCachedAdditionalCardholders(JSONArray cachedAdditionalCardholders) {
		this.cachedAdditionalCardholders = cachedAdditionalCardholders;
	}

	public void setCachedBalanceTransfers(JSONArray cachedBalanceTransfers) {
		this.cachedBalanceTransfers = cachedBalanceTransfers;
	}
}
