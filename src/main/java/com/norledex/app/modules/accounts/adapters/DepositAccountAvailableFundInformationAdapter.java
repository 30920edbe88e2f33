/*
 * Builds the rows for a deposit account's funds screen from an Account and an optional deposit
 * detail. prepare reads the shared account and depositDetail fields and asks the account rules
 * once whether the account is dormant. It then appends one row model per figure to the list it is
 * given, choosing a dormant or regular formatter for each value. setAccount and
 * setAccountDetailDeposit only replace those fields, so the rows change only after prepare runs
 * again. The info-button text and the value color come from the Context kept by the constructor
 * and the color it resolves.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.DepositAccountInformationViewHolderFactory;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

/**
 * Shows one deposit account's funds breakdown as up to four rows, always in this order: balance, funds
 * on hold, overdraft limit, available funds. The order the rows are added is the order they are
 * displayed.
 */
public class DepositAccountAvailableFundInformationAdapter extends BaseFactoryRecyclerAdapter {
    /**
     * Public and not final, so setAccount or a direct assignment can swap it. prepare reads
     * whichever account is held at the moment it runs.
     */
    @NonNull public Account account;
    /**
     * Read only inside prepare. While it is null, the two middle rows are skipped.
     */
    @Nullable public AccountDetailDeposit depositDetail;
    /**
     * Resolved once in the constructor as a plain color int, so a later change to the context's
     * resources is not picked up. Every row uses this same value color.
     */
    public final int textColor;
    /**
     * Kept so that prepare can load the info-button strings each time it rebuilds the rows.
     */
    public final Context context;

    public DepositAccountAvailableFundInformationAdapter(@NonNull final Context context, @NonNull final Account account, @Nullable final AccountDetailDeposit depositDetail) {
        this.account = account;
        this.depositDetail = depositDetail;
        this.textColor = ContextCompat.getColor(context, R.color.text_medium);
        this.context = context;
        factory = new DepositAccountInformationViewHolderFactory();
    }

    /**
     * Clears the list first so that calling this again replaces the rows instead of adding a
     * second set. Both funds-on-hold and overdraft rows read depositDetail, so they are left out
     * while depositDetail is null.
     */
    @Override
    public void prepare(@NonNull List<ViewHolderModel> viewHolderModels) {
        // Builds the balance, funds on hold, overdraft limit and available funds rows; dormant accounts use dormant formatting.
        viewHolderModels.clear();

        // Evaluated once per prepare call, so all rows in one pass share the same dormant or
        // regular formatting. A change in dormant status shows only on the next prepare.
        boolean dormantAccount = SERVICES.getRules().getAccountRules().isDormantAccount(account);

        // Only the visible value differs between the two branches. The accessibility description
        // uses formatContentDescription in both, so screen readers hear the same text whether or
        // not the account is dormant.
        if (dormantAccount) {
            // Every row uses view type 403 and is told apart by its own view id. That id is also
            // set as the custom id on the row data.
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_balance, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_balance)
                            .setTitle(R.string.myaccounts_details_balance_title)
                            .setValue(Funds.formatDormantAccountFunds(account.getBalance()), Funds.formatContentDescription(account.getBalance()))
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_balance_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        } else {
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_balance, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_balance)
                            .setTitle(R.string.myaccounts_details_balance_title)
                            .setValue(Funds.format(account.getBalance()), Funds.formatContentDescription(account.getBalance()))
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_balance_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        }

        // Example: a non-dormant account with no deposit detail yields two rows, balance then
        // available funds. Once a detail is set and prepare runs again, the list grows to four
        // rows, with funds on hold and overdraft limit between them.
        if (depositDetail != null) {
        //Funds on hold row
        if (dormantAccount) {
            // The visible value comes from a ViewContentUtils helper, but the description comes
            // from Funds.formatAbsoluteContentDescription. The shown text and the spoken text are
            // therefore produced by different helpers.
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_funds_on_hold, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_funds_on_hold)
                            .setTitle(R.string.myaccounts_details_funds_on_hold_title, R.string.myaccounts_details_funds_on_hold_description)
                            .setValue(ViewContentUtils.getFormattedDormantAccountFundOnHold(depositDetail.getFundsOnHold()), Funds.formatAbsoluteContentDescription(depositDetail.getFundsOnHold()))
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_funds_on_hold_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        } else {
            // The regular state uses getFormattedFundOnHold in place of the dormant helper. The
            // content description is built the same way as in the dormant branch.
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_funds_on_hold, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_funds_on_hold)
                            .setTitle(R.string.myaccounts_details_funds_on_hold_title, R.string.myaccounts_details_funds_on_hold_description)
                            .setValue(ViewContentUtils.getFormattedFundOnHold(depositDetail.getFundsOnHold()), Funds.formatAbsoluteContentDescription(depositDetail.getFundsOnHold()))
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_funds_on_hold_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        }

        //Overdraft limit row
        if (dormantAccount) {
            // In both states the overdraft value goes through the not-applicable formatters for
            // its text and its description, so dormancy does not change how this row reads.
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_overdraft_limit, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_overdraft_limit)
                            .setTitle(R.string.myaccounts_details_overdraft_limit_title, R.string.myaccounts_details_overdraft_limit_description)
                            .setValue(ViewContentUtils.getFormattedOverDraftFundWithNotApplicable(depositDetail.getOverdraftLimit()), Funds.formatAbsoluteContentDescriptionNotApplicable(depositDetail.getOverdraftLimit()))
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_overdraft_limit_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        } else {
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_overdraft_limit, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_overdraft_limit)
                            .setTitle(R.string.myaccounts_details_overdraft_limit_title, R.string.myaccounts_details_overdraft_limit_description)
                            .setValue(ViewContentUtils.getFormattedOverDraftFundWithNotApplicable(depositDetail.getOverdraftLimit()), Funds.formatAbsoluteContentDescriptionNotApplicable(depositDetail.getOverdraftLimit()))
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_overdraft_limit_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        }
        }

        // The available-funds row is always added last, after any detail rows. It is the only row
        // whose title and value are both set to bold.
        if (dormantAccount) {
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_available_fund, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_available_fund)
                            .setTitle(R.string.myaccounts_details_available_funds_title, R.string.myaccounts_details_available_funds_description, Typeface.DEFAULT_BOLD)
                            .setValue(Funds.formatDormantAccountAvailableFund(account.getAvailable()), Funds.formatContentDescription(account.getAvailable()), Typeface.DEFAULT_BOLD)
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_available_funds_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        } else {
            // Reads account.getAvailable() directly rather than working it out from balance, holds
            // or overdraft. The figure shown is whatever the account object carries.
            viewHolderModels.add(
                    new ViewHolderModelImpl(403,
                            R.id.myaccounts_details_available_fund, new TitleSubtitleValueData.Builder()
                            .setCustomId(R.id.myaccounts_details_available_fund)
                            .setTitle(R.string.myaccounts_details_available_funds_title, R.string.myaccounts_details_available_funds_description, Typeface.DEFAULT_BOLD)
                            .setValue(Funds.format(account.getAvailable()), Funds.formatContentDescription(account.getAvailable()), Typeface.DEFAULT_BOLD)
                            .setValueColor(textColor)
                            .setInfoButtonData(R.drawable.ic_info, context.getString(R.string.myaccounts_details_available_funds_info))
                            .setInfoButtonVisibility(View.VISIBLE)
                            .build()));
        }
    }

    /**
     * Only assigns the field. Row models that were already built keep the old account's formatted
     * strings until prepare runs again.
     */
    public void setAccount(@NonNull Account account) {
        this.account = account;
    }

    /**
     * A null value is accepted here; prepare then leaves out the funds-on-hold and overdraft rows
     * until a non-null value is set and the rows are rebuilt.
     */
    public void setAccountDetailDeposit(@Nullable AccountDetailDeposit depositDetail) {
        this.depositDetail = depositDetail;
    }
}
