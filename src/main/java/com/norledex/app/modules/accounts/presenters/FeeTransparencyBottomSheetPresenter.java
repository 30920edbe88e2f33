/*
 * Turns a Transaction into the text a fee bottom sheet shows. getAmountContentDescription builds a
 * spoken amount from debit, credit or display amount. getTag picks the transaction's single tag,
 * and shouldShowOverdraftContent uses it to gate getContent, getLink and getLinkContent. Those
 * three read string resources named by the tag, or return an empty string when the gate fails.
 */
package com.norledex.app.modules.accounts.presenters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norledex.app.R;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionTags;
import com.norledex.tools.basic.CurrencyUtils;

public class FeeTransparencyBottomSheetPresenter
{
    @NonNull
    public final Context context;

    public FeeTransparencyBottomSheetPresenter(@NonNull Context context)
    {
        this.context = context;
    }

    @NonNull
    public CharSequence getAmountContentDescription(@NonNull Transaction transaction)
    {
        // Debit is checked before credit, so a transaction carrying both is described as a debit.
        // The debit is negated so it is read as a negative amount. With neither present, the
        // display amount is formatted instead.
        if (transaction.getDebit() != null)
        {
            return context.getString(R.string.accessibility_myaccounts_graphdetails_debit, CurrencyUtils.formatCurrency(transaction.getDebit().negate(), "", 2));
        } else if (transaction.getCredit() != null) {
            return context.getString(R.string.accessibility_myaccounts_graphdetails_credit, CurrencyUtils.formatCurrency(transaction.getCredit(), "", 2));
        } else {
            return CurrencyUtils.formatCurrency(transaction.getDisplayAmount().toString());
        }
    }

    @NonNull
    public String getContent(@NonNull Transaction transaction)
    {
        if (shouldShowOverdraftContent(transaction))
        {
            return context.getResources().getString(getTag(transaction).getContentResId());
        }
        return "";
    }

    @NonNull
    public String getLink(@NonNull Transaction transaction)
    {
        if (shouldShowOverdraftContent(transaction))
        {
            return context.getResources().getString(getTag(transaction).getLinkResId());
        }
        return "";
    }

    @NonNull
    public String getLinkContent(@NonNull Transaction transaction)
    {
        if (shouldShowOverdraftContent(transaction))
        {
            return context.getResources().getString(getTag(transaction).getLinkContentResId());
        }
        return "";
    }

    @NonNull
    public String getLinkContentDescription(@NonNull Transaction transaction)
    {
        String link = context.getResources().getString(R.string.myaccounts_fee_transparency_bottom_sheet_link);
        // When the transaction has no qualifying tag, getLinkContent is empty, so the result is
        // just a space followed by the fixed link label.
        return getLinkContent(transaction) + " " + link;
    }

    @NonNull
    public TransactionTags getTag(@NonNull Transaction transaction)
    {
        // Only a list of exactly one tag counts. An empty list, or a list such as [A, B], gives
        // NONE, so no overdraft content is shown.
        if (transaction.getTransactionTags().size() == 1)
        {
            return transaction.getTransactionTags().get(0);
        }
        return TransactionTags.NONE;
    }

    public boolean shouldShowOverdraftContent(@NonNull Transaction transaction)
    {
        // SERVICE_CHARGE is excluded as well as NONE, so a lone service-charge tag yields empty
        // content, link and link text.
        return getTag(transaction) != TransactionTags.NONE && getTag(transaction) != TransactionTags.SERVICE_CHARGE;
    }
}
