/*
 * Maps one-letter installment status codes to a label string resource and a background drawable;
 * the static getStatus(String) resolves a code, and the instance getters supply both resources for
 * display.
 */
package com.norledex.ebanking.types;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.norledex.ebanking.R;
import com.norledex.tools.basic.StringUtils;

import java.io.Serializable;

public enum InstallmentPaymentStatus implements Serializable
{
    ACTIVE("A", R.string.installment_payment_status_active, R.drawable.background_installment_active),

    EXPIRED("E", R.string.installment_payment_status_expired, R.drawable.background_installment_expired),

    IN_PROCESS("P", R.string.installment_payment_status_in_process, R.drawable.background_installment_in_process),

    UNKNOWN("", R.string.installment_payment_status_unknown, R.drawable.background_installment_unknown);


    private String code;
    @IdRes
    private int status;
    @ColorRes
    private int drawableId;

    InstallmentPaymentStatus(String code, @StringRes int status, @DrawableRes int drawableId)
    {
        this.code = code;
        this.drawableId = drawableId;
        this.status = status;
    }

    /**
     * Same name as the static lookup but takes no argument; it returns the label resource passed
     * in as status.
     */
    public int getStatus()
    {
        return status;
    }

    public int getDrawable()
    {
        return drawableId;
    }

    public static InstallmentPaymentStatus getStatus(String code)
    {
        // Empty codes go straight to UNKNOWN, whose own code is empty too, so the loop never has
        // to match it.
        if(StringUtils.isEmpty(code))
            return InstallmentPaymentStatus.UNKNOWN;

        // Case-insensitive, so "a" and "A" both give ACTIVE, while "X" gives UNKNOWN.
        for(InstallmentPaymentStatus status : InstallmentPaymentStatus.values())
            if(status.code.equalsIgnoreCase(code))
                return status;
        return InstallmentPaymentStatus.UNKNOWN;
    }
}
