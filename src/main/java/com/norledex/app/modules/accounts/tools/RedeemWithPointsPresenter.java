/*
 * Exposes a points redemption held by the view model as formatted, bindable values for a details
 * screen. Most getters read viewModel.getActivePointsRedemption() and pass amounts or point counts
 * through SERVICES.getFormat() or CurrencyUtils, so an active redemption must be set before the
 * screen binds. When the card's points balance is null, the balance getters return the placeholder
 * "-", and the content-description getters swap that placeholder for a spoken not-available
 * string.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.ebanking.SERVICES;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;

import java.util.Date;

/**
 * Presenter for the credit card redeem with points details screen (serves both redeem with points and redemption confirmation).
 */
public class RedeemWithPointsPresenter extends BaseObservable
{
	public final PointsRedemptionViewModel viewModel;

	public RedeemWithPointsPresenter(PointsRedemptionViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	@NonNull
	public String getStatementCredit()
	{
		return SERVICES.getFormat().getFormattedAmount(viewModel.getActivePointsRedemption().getRedemptionAmount()).toString();
	}

	public CharSequence getTransactionValue()
	{
		return CurrencyUtils.formatCurrency(viewModel.getActivePointsRedemption().getAmount());
	}

	public CharSequence getAvailablePointsContentDescription(@NonNull Context context) {
		CharSequence result = getAvailablePoints();
		// Compares against the exact "-" placeholder that getAvailablePoints returns for a null
		// balance, so changing one string without the other breaks the swap.
		if (result.equals("-")) {
			result = context.getString(R.string.myaccounts_credit_card_redeem_with_points_details_points_not_available);
		}
		return result;
	}

	public CharSequence getAvailablePoints() {
		Integer availablePoints = viewModel.getCreditCardPointsBalance();
		if (availablePoints == null) {
			return "-";
		}
		return SERVICES.getFormat().getFormattedPoints(String.valueOf(availablePoints));
	}

	public String getRedeemAmountMessage() {
		return viewModel.getActivePointsRedemption().getRedeemAmountMessage();
	}

	public int getRedeemAmountMessageVisibility() {
		// Hides the message view only when the redemption has no amount message; an empty string
		// still counts as present and stays VISIBLE.
		return getRedeemAmountMessage() == null ? View.GONE : View.VISIBLE;
	}

	public String getRedeemPointsMessage() {
		return viewModel.getActivePointsRedemption().getRedeemPointsMessage();
	}

	public Date getFormattedRedemptionTime()
	{
		return DateUtils.convertDate(viewModel.getActivePointsRedemption().getRedemptionTimeStamp());
	}

	public int getRedeemPointsMessageVisibility() {
		return getRedeemPointsMessage() == null ? View.GONE : View.VISIBLE;
	}

	public String getPointsRequired()
	{
		int redemptionPoints = viewModel.getActivePointsRedemption().getRedemptionPoints();
		return SERVICES.getFormat().getFormattedPoints(String.valueOf(redemptionPoints));
	}

	/**
	 * Subtracts the redemption's points from the live balance before formatting; for example, a
	 * balance of 5000 and a redemption of 1200 give 3800, and a result below zero is formatted as
	 * is.
	 */
	public String getRemainingPoints() {
		int redemptionPoints = viewModel.getActivePointsRedemption().getRedemptionPoints();

		Integer remainingPoints = viewModel.getCreditCardPointsBalance();

		if (remainingPoints == null) {
			return "-";
		}
		remainingPoints = remainingPoints - redemptionPoints;
		return SERVICES.getFormat().getFormattedPoints(String.valueOf(remainingPoints));
	}

	public CharSequence getRemainingPointsContentDescription(@NonNull Context context) {
		CharSequence result = getRemainingPoints();
		if (result.equals("-")) {
			result = context.getString(R.string.myaccounts_credit_card_redeem_with_points_details_points_not_available);
		}
		return result;
	}

	public boolean isTermsAndConditionsChecked()
	{
		return viewModel.getActivePointsRedemption().isTermsAndConditionsAccepted();
	}

	public String getMerchantName()
	{
		return viewModel.getActivePointsRedemption().getDescriptionLine();
	}

	/**
	 * Unlike getRemainingPoints, this reads the remaining count stored on the redemption itself
	 * rather than the live balance, so it never returns the "-" placeholder.
	 */
	public String getPointsRemainingForConfirmationScreen() {
		int remainingPoints = viewModel.getActivePointsRedemption().getRemainingPoints();
		return SERVICES.getFormat().getFormattedPoints(String.valueOf(remainingPoints));
	}
}
