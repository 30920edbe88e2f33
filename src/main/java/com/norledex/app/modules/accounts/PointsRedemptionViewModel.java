/*
 * Builds and holds the points-redemption state for one credit card transaction, exposing it as
 * LiveData for observers. setTransactionDetails copies fields from a Transaction into a new
 * PointsRedemption and picks the amount and a redeem message from the offer's savings type. It
 * then publishes the result through setActivePointsRedemption. The Integer points-balance field is
 * kept apart from the Float balance that setTransactionDetails takes, and that method never reads
 * the field.
 */
package com.norledex.app.modules.accounts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TypeOfSavings;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class PointsRedemptionViewModel extends ViewModel
{
  public final MutableLiveData<PointsRedemption> activePointsRedemptionData = new MutableLiveData<>();
  public Integer creditCardPointsBalance;

  public PointsRedemption getActivePointsRedemption() {
    return activePointsRedemptionData.getValue();
  }

  public Integer getCreditCardPointsBalance() {
    return creditCardPointsBalance;
  }

  public void setActivePointsRedemption(PointsRedemption pointsRedemption) {
    activePointsRedemptionData.setValue(pointsRedemption);
  }

  public void setCreditCardPointsBalance(Integer creditCardPointsBalance) {
    this.creditCardPointsBalance = creditCardPointsBalance;
  }

  /**
   * A null transaction still publishes an empty PointsRedemption. The Float parameter shadows the
   * field and must be non-null whenever the offer type is IMMEDIATE_DISCOUNTS.
   */
  public void setTransactionDetails(Transaction transaction, Float creditCardPointsBalance)
  {
    PointsRedemption pointsRedemption = new PointsRedemption();

    if (transaction != null) {
      pointsRedemption.setDescriptionLine(transaction.getDescriptionLine1());
      pointsRedemption.setAccountId(transaction.getAccountId());
      pointsRedemption.setId(transaction.getId());
      pointsRedemption.setRedemptionAmount(transaction.getRedemptionAmount());
      pointsRedemption.setRedemptionPoints(transaction.getRedemptionPoints());
      pointsRedemption.setMerchantCategoryId(transaction.getMerchantCategoryId());

      // Debit wins over credit. For example, debit 25.00 with credit 5.00 gives an amount of
      // 25.00, and when both are null the amount is zero.
      if (transaction.getDebit() != null) {
        pointsRedemption.setAmount(transaction.getDebit());
      } else if (transaction.getCredit() != null) {
        pointsRedemption.setAmount(transaction.getCredit());
      } else {
        pointsRedemption.setAmount(new BigDecimal(0));
      }

      // When the time is null, the field keeps whatever default PointsRedemption gives it.
      if (transaction.getTransactionTime() != null) {
        pointsRedemption.setTransactionTime(transaction.getTransactionTime());
      }

      OfferDetails offerDetails = transaction.getOfferDetails();
      pointsRedemption.setOfferDetails(offerDetails);

      if (offerDetails != null)
      {
        if (offerDetails.getTypeofSavings() == TypeOfSavings.IMMEDIATE_DISCOUNTS)
        {
          BigDecimal transactionRedemptionAmount = transaction.getRedemptionAmount();
          BigDecimal transactionAmount = transaction.getAmount();
          // longValue drops the fraction, so a balance of 1500.7 against 2000 redemption points
          // leaves -500, which selects the partial message below.
          long remainingPoints = creditCardPointsBalance.longValue() - transaction.getRedemptionPoints();
  
          // The full discount message appears only when the redeemed amount equals the transaction
          // amount and remaining points are not negative. compareTo ignores scale, so 10.0 and 10.00 count
          // as equal. Any other case shows the partial discount percentage.
          if (transactionRedemptionAmount.compareTo(transactionAmount) == 0 && remainingPoints >= 0)
          {
            // NumberFormat uses the default locale's grouping, so 2000 discounted points shows as
            // 2,000 in a US locale.
            pointsRedemption.setRedeemPointsMessage(String.format(
                StringProvider.getString(R.string.myaccounts_credit_card_redeem_with_points_details_instant_full_discount_message),
                NumberFormat.getInstance().format(offerDetails.getDiscountedPoints())));
          }
          else
          {
            pointsRedemption.setRedeemPointsMessage(String.format(
                StringProvider.getString(R.string.myaccounts_credit_card_redeem_with_points_details_instant_partial_discount_message),
                offerDetails.getDiscountPercentage()));
          }
        }
        else if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE)
        {
          // Savings types other than these two leave the redeem message unset.
          pointsRedemption.setRedeemPointsMessage(String.format(
              StringProvider.getString(R.string.myaccounts_credit_card_redeem_with_points_details_end_of_day_rebate_message),
              offerDetails.getEODRebatePoints()));
        }
      }
    }

    // LiveData.setValue must run on the main thread, so this method must be called there too.
    setActivePointsRedemption(pointsRedemption);
  }
}
