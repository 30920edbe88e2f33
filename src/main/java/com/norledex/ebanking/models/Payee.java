/*
 * Models a payee that a Payment can target, extending Receiver with account, naming, merchant and
 * last-payment details. Two payees are equal when their ids are equal, and the display name
 * prefers the nickname over the name. Last-payment text is produced only when isValidLastPayment
 * holds and is an empty string otherwise. The content descriptions and the title come from the
 * format service obtained through SERVICES.
 */
package com.norledex.ebanking.models;

import android.text.TextUtils;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.interfaces.Receiver;
import com.norledex.ebanking.types.Frequency;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * Represents a payee.
 * This class is serializable, therefore, consider this when adding new instance variables.
 */
public class Payee extends Receiver implements Comparable<Payee>, Serializable {

	private String id;
	private String preferenceId;
	private String merchantId;
	private String account;
	private String nickname;
	private String name;
	private ArrayList<Frequency> upcomingRecurringFrequencies;
	private String accountFormat;
	private Date lastPaymentDate;
	private BigDecimal lastPaymentAmount;
	private String billImageUrl;
	private String billImage;

	public Payee() {
	}

	/**
	 * Sets only id, name and account; every other field stays null.
	 */
	public Payee(String id, String name, String account) {
		super();
		this.id = id;
		this.name = name;
		this.account = account;
	}

	@Override
	public int compareTo(Payee payee) {
		if (this.getId().equals(payee.getId())) {
			return 1;
		}
		return 0;
	}

	/**
	 * Copy constructor
	 * 
	 * @param another The Payee to copy from
	 */
	public Payee(Payee another) {
		// Copies field references, so the upcomingRecurringFrequencies list is shared with the
		// source and changing it through one payee changes it for both.
		super();
		this.id = another.getId();
		this.preferenceId = another.getPreferenceId();
		this.merchantId = another.getMerchantId();
		this.account = another.getAccount();
		this.nickname = another.getNickname();
		this.name = another.getName();
		this.upcomingRecurringFrequencies = another.getUpcomingRecurringFrequencies();
		this.lastPaymentDate = another.getLastPaymentDate();
		this.lastPaymentAmount = another.getLastPaymentAmount();
		this.billImageUrl = another.getBillImageUrl();
		this.billImage = another.getBillImage();
		this.accountFormat = another.getAccountFormat();
	}

	@Override
	public boolean equals(Object object) {
		if ( null != object && object instanceof Payee ) {
			// Identity rests on id alone and calls equals on this payee's id, so that id must be
			// non-null; name, account and the other fields may differ between equal payees.
			return this.getId().equals(((Payee) (object)).getId());
		}
		else {
			return false;
		}
	}

	public String getAccount() {
		return account;
	}

	public String getAccountFormat() {
		return accountFormat;
	}

	@Override
	public String getAccountNumber() {
		return account;
	}

	public String getBillImage() {
		return billImage;
	}

	public String getBillImageUrl() {
		return billImageUrl;
	}

	public String getContentDescription() {
		// The text comes from the format service obtained through SERVICES, which receives this
		// payee and builds the description from it.
		return SERVICES.getFormat().getDescriptionPayee(this);
	}

	public CharSequence getContentDescriptionLastPayment() {
		return SERVICES.getFormat().getDescriptionLastPayment(this);
	}

	public String getContentDescriptionShort() {
		return SERVICES.getFormat().getDescriptionPayeeShort(this);
	}

	@Override
	public String getDisplayName() {
		// Example: a null or empty nickname gives the name, while the nickname "Hydro" gives
		// "Hydro".
		if (TextUtils.isEmpty(nickname)) {
			return getName();
		}
		else {
			return nickname;
		}
	}

	public CharSequence getFormattedLastPaymentAmount() {
		// Returns an empty string rather than null when there is no valid last payment, so the
		// result can be shown directly.
		if (isValidLastPayment()) {
			return CurrencyUtils.formatCurrency(lastPaymentAmount);
		}
		return "";
	}

	public String getFormattedLastPaymentDate() {
		// Formats with the short date format from DateUtils and uses the same empty-string
		// fallback as the amount.
		if (isValidLastPayment()) {
			return DateUtils.formatDate(lastPaymentDate, DateUtils.getShortFormat());
		}
		return "";
	}

	@Override
	public String getId() {
		return id;
	}

	public BigDecimal getLastPaymentAmount() {
		return lastPaymentAmount;
	}

	public Date getLastPaymentDate() {
		return lastPaymentDate;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getName() {
		return name;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPreferenceId() {
		return preferenceId;
	}

	@Override
	public int getTitle() {
		return SERVICES.getFormat().getPayeeTitle();
	}

	public ArrayList<Frequency> getUpcomingRecurringFrequencies() {
		return upcomingRecurringFrequencies;
	}

	public boolean isValidLastPayment() {
		// Requires both the date and the amount to be set and the amount to be strictly positive;
		// for example, an amount of 0.00 makes both formatted last-payment getters return an empty
		// string.
		return lastPaymentDate != null && lastPaymentAmount != null && lastPaymentAmount.compareTo(BigDecimal.ZERO) > 0;
	}

	@Override
	public String getFormattedBalance() {
		// Always returns null, because a payee has no balance field to format.
		return null;
	}

	@Override
	public String getContentDescriptionBalance() {
		// Always null, in line with getFormattedBalance.
		return null;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccountFormat(String accountFormat) {
		this.accountFormat = accountFormat;
	}

	public void setAccountNumber(String number) {
		this.account = number;
	}

	public void setBillImage(String billImage) {
		this.billImage = billImage;
	}

	public void setBillImageUrl(String billImageUrl) {
		this.billImageUrl = billImageUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
		this.lastPaymentAmount = lastPaymentAmount;
	}

	public void setLastPaymentDate(Date lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPreferenceId(String preferenceId) {
		this.preferenceId = preferenceId;
	}

	public void setUpcomingRecurringFrequencies(ArrayList<Frequency> upcomingRecurringFrequencies) {
		this.upcomingRecurringFrequencies = upcomingRecurringFrequencies;
	}

}
