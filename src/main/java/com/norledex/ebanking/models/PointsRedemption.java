/*
 * Carries one points-redemption record. It holds the account and record ids, the points redeemed
 * and left, two BigDecimal amounts and two timestamps kept as plain strings. It also holds a
 * merchant category, a terms-acceptance flag, a reference number, offer details and two message
 * texts. Every field is public and also has a plain getter and setter, so direct access and the
 * accessors read and write the same state.
 */
package com.norledex.ebanking.models;

import java.math.BigDecimal;

public class PointsRedemption
{
    public String accountId;

    public String id;

    /**
     * Point counts are ints and default to 0 when never set, so an unset count cannot be told
     * apart from zero.
     */
    public int redemptionPoints;

    public int remainingPoints;

    /**
     * redemptionAmount and amount are separate values with separate accessors; neither is computed
     * from the points in this class.
     */
    public BigDecimal redemptionAmount;

    /**
     * Times are kept as unparsed strings; nothing here parses or formats them.
     */
    public String redemptionTimeStamp;

    public BigDecimal amount;

    public String transactionTime;

    public String descriptionLine;

    public String merchantCategoryId;

    /**
     * Defaults to false until set.
     */
    public boolean termsAndConditionsAccepted;

    public String referenceNumber;

    /**
     * setOfferDetails stores the given reference as it is, so later changes to that object show
     * through this record.
     */
    public OfferDetails offerDetails;

    /**
     * One message for the amount and one for the points, each stored exactly as given.
     */
    public String redeemAmountMessage;

    public String redeemPointsMessage;

    public String getAccountId()
    {
        return accountId;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }

    public String getDescriptionLine()
    {
        return descriptionLine;
    }

    public String getId()
    {
        return id;
    }

    public String getMerchantCategoryId()
    {
        return merchantCategoryId;
    }

    public OfferDetails getOfferDetails()
    {
        return offerDetails;
    }

    public String getRedeemAmountMessage()
    {
        return redeemAmountMessage;
    }

    public String getRedeemPointsMessage()
    {
        return redeemPointsMessage;
    }

    public BigDecimal getRedemptionAmount()
    {
        return redemptionAmount;
    }

    public int getRedemptionPoints()
    {
        return redemptionPoints;
    }

    public String getRedemptionTimeStamp()
    {
        return redemptionTimeStamp;
    }

    public String getReferenceNumber()
    {
        return referenceNumber;
    }

    public int getRemainingPoints()
    {
        return remainingPoints;
    }

    public String getTransactionTime()
    {
        return transactionTime;
    }

    public boolean isTermsAndConditionsAccepted()
    {
        return termsAndConditionsAccepted;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public void setAmount(BigDecimal amount)
    {
        this.amount = amount;
    }

    public void setDescriptionLine(String descriptionLine)
    {
        this.descriptionLine = descriptionLine;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setMerchantCategoryId(String merchantCategoryId)
    {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setOfferDetails(OfferDetails offerDetails)
    {
        this.offerDetails = offerDetails;
    }

    public void setRedeemAmountMessage(String redeemAmountMessage)
    {
        this.redeemAmountMessage = redeemAmountMessage;
    }

    public void setRedeemPointsMessage(String redeemPointsMessage)
    {
        this.redeemPointsMessage = redeemPointsMessage;
    }

    public void setRedemptionAmount(BigDecimal redemptionAmount)
    {
        this.redemptionAmount = redemptionAmount;
    }

    public void setRedemptionPoints(int redemptionPoints)
    {
        this.redemptionPoints = redemptionPoints;
    }

    public void setRedemptionTimeStamp(String redemptionTimeStamp)
    {
        this.redemptionTimeStamp = redemptionTimeStamp;
    }

    public void setReferenceNumber(String referenceNumber)
    {
        this.referenceNumber = referenceNumber;
    }

    public void setRemainingPoints(int remainingPoints)
    {
        this.remainingPoints = remainingPoints;
    }

    public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted)
    {
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    public void setTransactionTime(String transactionTime)
    {
        this.transactionTime = transactionTime;
    }

}
