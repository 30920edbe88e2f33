/*
 * Builds the rows of a recycler list that explains one installment payment term: a clickable,
 * underlined header, then three value rows for the monthly payment, the setup fee and the total
 * amount. The constructor keeps the term and installs InstallmentPaymentViewHolderFactory, and
 * prepare turns the current term into ViewHolderModelImpl entries. A missing amount is shown as a
 * formatted zero rather than skipped, so prepare always adds exactly four rows.
 * updateInstallmentTerms swaps the term and calls reset.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.InstallmentPaymentViewHolderFactory;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.basic.LocaleUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Adapter listing the installment payment options: a "more info" header, the monthly payment,
 * the setup fee and the total amount of the selected term.
 */
public class InstallmentPaymentOptionsAdapter extends BaseFactoryRecyclerAdapter {
    /**
     * Used in prepare to resolve the info-button strings and the setup fee subtitle.
     */
    public final Context context;
    /**
     * Not final, because updateInstallmentTerms replaces it. prepare dereferences it without a
     * null check, so it must be non-null whenever prepare runs.
     */
    public InstallmentPaymentTerm term;
    /**
     * Resolved once at construction from R.color.text_dark and applied to all three value rows.
     */
    public final int textColor;

    public InstallmentPaymentOptionsAdapter(Context context, InstallmentPaymentTerm term)
    {
        this.context = context;
        this.term = term;
        this.textColor = ContextCompat.getColor(context, R.color.text_dark);
        // Assigns the base class's factory field in the constructor, so it is in place before
        // prepare adds any rows.
        factory = new InstallmentPaymentViewHolderFactory();
    }

    /**
     * Appends rows in display order (header, monthly payment, setup fee, total) to the given list
     * without clearing it first.
     */
    @Override
    public void prepare(List<ViewHolderModel> viewModels) {
        TitleSubtitleButtonHeaderData headerClickable = new TitleSubtitleButtonHeaderData.Builder()
                .setCustomId(R.id.installment_payment_options_more_info)
                .setBottomDividerVisibility(View.VISIBLE)
                .shouldUnderlineData(true)
                .setTitle(R.string.installment_payment_options_need_more_info)
                .setTitleClickListener(true)
                .build();

        // View type 501 is used only for this header row; the three value rows below all share
        // 502.
        viewModels.add(new ViewHolderModelImpl(501, R.id.installment_payment_options_more_info, headerClickable));

        // Monthly Payment
        Funds monthlyPayment = this.term.getTermPaymentAmount();
        // A null payment is replaced by a new Funds with amount zero, so Funds.format always gets
        // an object and the row shows zero instead of being left out.
        if (monthlyPayment == null) {
            monthlyPayment = new Funds();
            monthlyPayment.setAmount(BigDecimal.ZERO);
        }
        TitleSubtitleValueData monthlyPaymentData = new TitleSubtitleValueData.Builder()
                .setCustomId(R.id.installment_payment_monthly_payment)
                .setTitle(R.string.installment_payment_options_monthly_payment_title)
                .setSubtitle(R.string.installment_payment_options_monthly_payment_description)
                .setSubtitleVisibility(View.VISIBLE)
                .setValue(Funds.format(monthlyPayment), Funds.format(monthlyPayment))
                .setInfoButtonVisibility(View.VISIBLE)
                .setInfoButtonData(
                        R.drawable.ic_info,
                        context.getString(R.string.installment_payment_options_monthly_payment_info_description))
                .setValueColor(this.textColor)
                .build();

        viewModels.add(new ViewHolderModelImpl(502, R.id.installment_payment_monthly_payment, monthlyPaymentData));

        // Setup Fee
        Funds setupFee = this.term.getTermSetupFeeAmount();
        Float feePercentage = this.term.getTermFeePercentage();
        // Builds the percentage text for the subtitle. A null value gives "-". In a French locale
        // the decimal point becomes a comma and a space goes before %; otherwise the float's own
        // text is followed by %. Example: 2.5 becomes "2,5 %" in French and "2.5%" otherwise.
        String feeValue = feePercentage == null ? "-" : LocaleUtils.isFrenchLocale() ? String.valueOf(feePercentage).replace(".", ",") + " %" : feePercentage.toString() + "%";
        // Same zero fallback as the monthly payment. The percentage is handled separately, so a
        // null fee amount with a known percentage still shows that percentage in the subtitle.
        if (setupFee == null) {
            setupFee = new Funds();
            setupFee.setAmount(BigDecimal.ZERO);
        }
        TitleSubtitleValueData setupFeeData = new TitleSubtitleValueData.Builder()
                .setCustomId(R.id.installment_payment_setup_fee)
                .setTitle(R.string.installment_payment_options_setup_fee_title)
                .setSubtitle(context.getString(R.string.installment_payment_options_setup_fee_description, feeValue))
                .setSubtitleVisibility(View.VISIBLE)
                .setValue(Funds.format(setupFee), Funds.format(setupFee))
                .setValueColor(this.textColor)
                .setInfoButtonVisibility(View.VISIBLE)
                .setInfoButtonData(
                        R.drawable.ic_info,
                        context.getString(R.string.installment_payment_options_setup_fee_info_description))
                .build();

        // Reuses view type 502; it differs from the monthly row only in its data and custom id.
        viewModels.add(new ViewHolderModelImpl(502, R.id.installment_payment_setup_fee, setupFeeData));

        // The total row has no subtitle, and it is the only value row that sets its divider
        // visible.
        Funds totalAmount = this.term.getTotalAmount();
        if (totalAmount == null) {
            totalAmount = new Funds();
            totalAmount.setAmount(BigDecimal.ZERO);
        }
        TitleSubtitleValueData totalAmountData = new TitleSubtitleValueData.Builder()
                .setCustomId(R.id.installment_payment_total_amount)
                .setTitle(R.string.installment_payment_options_total_amount_title)
                .setValue(Funds.format(totalAmount), Funds.format(totalAmount))
                .setValueColor(this.textColor)
                .setInfoButtonVisibility(View.VISIBLE)
                .setInfoButtonData(
                        R.drawable.ic_info,
                        context.getString(R.string.installment_payment_options_total_amount_info_description))
                .setDividerVisibility(View.VISIBLE)
                .build();

        // The total is the last row appended; nothing is added after it.
        viewModels.add(new ViewHolderModelImpl(502, R.id.installment_payment_total_amount, totalAmountData));
    }

    /**
     * Replaces the term and calls reset. Rows already built still hold the old term's values until
     * prepare runs again.
     */
    public void updateInstallmentTerms(InstallmentPaymentTerm term) {
        this.term = term;
        reset();
    }
}
