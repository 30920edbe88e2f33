/*
 * Money-request flavour of the base e-transfer. It adds a decline reason, a recipient memo, a
 * one-time-contact flag and a terms flag, and it sets its transfer type so that isMoneyRequest
 * holds.
 */
package com.norledex.ebanking.models.rallaren.requestmoney;

import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer;
import com.norledex.tools.models.DateData;

import java.io.Serializable;

/**
 * Repeats Serializable and DateData, which the base class already supplies.
 */
public class EmtRequestMoneyTransfer extends EmtBaseMoneyTransfer implements Serializable, DateData {
    private String declineReason;
    private String recipientMemo;
    /**
     * Separate from the base class's isOneTimeRecipient flag; setting one leaves the other
     * unchanged.
     */
    private boolean oneTimeContact;
    private boolean termAndCondition;

    /**
     * The base constructor first sets the regular type, and this line then replaces it with
     * MONEY_REQUEST.
     */
    public EmtRequestMoneyTransfer() {
        setTransferType(TYPE_MONEY_REQUEST);
    }

    public String getDeclineReason() {
        return declineReason;
    }

    public String getRecipientMemo() {
        return recipientMemo;
    }

    public boolean isOneTimeContact() {
        return oneTimeContact;
    }

    public boolean isTermAndCondition() {
        return termAndCondition;
    }

    public void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    public void setOneTimeContact(boolean oneTimeContact) {
        this.oneTimeContact = oneTimeContact;
    }

    public void setRecipientMemo(String recipientMemo) {
        this.recipientMemo = recipientMemo;
    }

    public void setTermAndCondition(boolean termAndCondition) {
        this.termAndCondition = termAndCondition;
    }
}
