/*
 * Extends the generic transaction model for payments to a Payee, fixing the category to BILL and
 * letting an optional Funds object override the amount. It also keeps view flags: two collapse
 * flags for the multiple view and its dialog, both starting true. It further holds an end-date
 * selection flag and an error identifier.
 */
package com.norledex.ebanking.models;

import java.math.BigDecimal;

public class Payment extends TransactionModel<Payee> {

	private boolean isCollapsedOnMultipleView = true, isCollapsedOnMultipleViewDialog = true;
	private boolean isEndDateSelected;
	private Funds amountFund;
	private String errorIdentifier;

	@Override
	public BigDecimal getAmount() {
		// When amountFund is set it takes precedence over the amount stored in the parent model;
		// getFormattedAmount follows the same rule, so the two always agree on their source.
		if (amountFund == null) {
			return super.getAmount();
		}
		else {
			return amountFund.getAmount();
		}
	}

	public Funds getAmountFund() {
		return amountFund;
	}

	@Override
	public TransactionCategory getCategory() {
		return TransactionCategory.BILL;
	}

	public String getErrorIdentifier() {
		return errorIdentifier;
	}

	@Override
	public CharSequence getFormattedAmount() {
		if (amountFund == null) {
			return super.getFormattedAmount();
		}
		else {
			return amountFund.getFormattedAmount();
		}
	}

	public boolean isCollapsedOnMultipleView() {
		return isCollapsedOnMultipleView;
	}

	public boolean isCollapsedOnMultipleViewDialog() {
		return isCollapsedOnMultipleViewDialog;
	}

	public boolean isEndDateSelected() {
		return isEndDateSelected;
	}

	public void setAmountFund(Funds amountFund) {
		this.amountFund = amountFund;
	}

	public void setEndDateSelected(boolean isEndDateSelected) {
		this.isEndDateSelected = isEndDateSelected;
	}

	public void setErrorIdentifier(String errorIdentifier) {
		this.errorIdentifier = errorIdentifier;
	}

	public void setIsCollapsedOnMultipleView(boolean isCollapsedOnMultipleView) {
		this.isCollapsedOnMultipleView = isCollapsedOnMultipleView;
	}

	public void setIsCollapsedOnMultipleViewDialog(boolean isCollapsedOnMultipleViewDialog) {
		this.isCollapsedOnMultipleViewDialog = isCollapsedOnMultipleViewDialog;
	}
}
