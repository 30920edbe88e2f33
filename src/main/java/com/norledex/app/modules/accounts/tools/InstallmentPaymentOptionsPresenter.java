/*
 * Drives the installment options screen. It builds an adapter over the active term of the view
 * model's active installment payment, and exposes that payment's amount, merchant, date and
 * terms-and-conditions flag for display. The checkbox state is stored on the payment itself, while
 * the error-visibility flag lives only in this presenter. Option clicks are forwarded to the
 * interaction listener passed in.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.adapters.InstallmentPaymentOptionsAdapter;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentOptionsHolderClickListener;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.tools.basic.DateUtils;

import java.lang.ref.WeakReference;

public class InstallmentPaymentOptionsPresenter extends RecyclerBasePresenter {

    public final InstallmentPaymentViewModel viewModel;
    public final WeakReference<Context> contextReference;
    public final InstallmentPaymentInteractionListener interactionListener;
    /**
     * Starts false. It is kept here rather than on the payment.
     */
    public boolean termsAndConditionsErrorVisible;

    public InstallmentPaymentOptionsPresenter(Context context, InstallmentPaymentInteractionListener interactionListener, InstallmentPaymentViewModel viewModel) {
        this.contextReference = new WeakReference<>(context);
        this.interactionListener = interactionListener;
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Requires an active installment payment in the view model, since its active term seeds
        // the adapter.
        InstallmentPaymentOptionsAdapter adapter = new InstallmentPaymentOptionsAdapter(contextReference.get(), this.viewModel.getActiveInstallmentPayment().getActiveTerm());
        adapter.setClickListener(new InstallmentPaymentOptionsHolderClickListener(interactionListener));
        adapter.prepare();
        return adapter;
    }

    @Override
    public InstallmentPaymentOptionsAdapter getAdapter() {
        return (InstallmentPaymentOptionsAdapter) super.getAdapter();
    }

    public String getAmount() {
        // String.valueOf turns a null formatted amount into the text "null" rather than throwing.
        return String.valueOf(this.viewModel.getActiveInstallmentPayment().getAmount().getFormattedAmount());
    }

    public int getItemPerRow() {
        // The option grid always lays out three items per row.
        return 3;
    }

    public String getMerchantName() {
        return this.viewModel.getActiveInstallmentPayment().getMerchantName();
    }

    public String getTransactionDate() {
        return DateUtils.formatDate(this.viewModel.getActiveInstallmentPayment().getDate(), DateUtils.getShortFormat());
    }

    public boolean isTermsAndConditionsChecked() {
        // Read from the payment, so the checkbox reflects state that stays with the payment.
        return this.viewModel.getActiveInstallmentPayment().isTermsAndConditionsFlag();
    }

    public boolean isTermsAndConditionsErrorVisible() {
        return termsAndConditionsErrorVisible;
    }

    public void resetAdapter() {
        // Guards against resetting before the adapter has been created.
        if (getAdapter() != null) {
            getAdapter().reset();
        }
    }

    public void setTermsAndConditionsChecked(boolean termsAndConditionsChecked) {
        // Writes through to the active payment, pairing with the getter above.
        this.viewModel.getActiveInstallmentPayment().setTermsAndConditionsFlag(termsAndConditionsChecked);
    }

    public void setTermsAndConditionsErrorVisible(boolean termsAndConditionsErrorVisible) {
        this.termsAndConditionsErrorVisible = termsAndConditionsErrorVisible;
    }
}
