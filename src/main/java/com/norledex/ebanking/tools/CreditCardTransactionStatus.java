/*
 * Maps each credit card transaction filter radio button to a filter value and the code string that
 * goes with it. The lookup turns a checked-button id from a RadioGroup back into a filter.
 */
package com.norledex.ebanking.tools;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.norledex.ebanking.R;

public enum CreditCardTransactionStatus
{
    ALL     (R.id.credit_card_transaction_status_all,     "both"),
    POSTED  (R.id.credit_card_transaction_status_posted,  "posted"),
    PENDING (R.id.credit_card_transaction_status_pending, "pending");


    CreditCardTransactionStatus(int radioButtonId, @NonNull String code)
    {
        this.radioButtonId = radioButtonId;
        this.code          = code;
    }


    /**
     * No selection (RadioGroup.NO_ID) and an id that matches no constant both give ALL, so a
     * caller always gets a usable filter.
     */
    public static CreditCardTransactionStatus getTransactionStatusByRadioButtonId(int radioButtonId)
    {
        if (radioButtonId == RadioGroup.NO_ID)
        {
            return ALL;
        }

        for (CreditCardTransactionStatus transactionStatus : CreditCardTransactionStatus.values())
        {
            if (transactionStatus.radioButtonId == radioButtonId)
            {
                return transactionStatus;
            }
        }

        return ALL;
    }


    /**
     * Returns the code string given to the constant, which is distinct from the enum name.
     */
    @NonNull
    public String getCode()
    {
        return code;
    }


    public final int    radioButtonId;
    @NonNull
    public final String code;
}
