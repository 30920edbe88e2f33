/*
 * Backs the installment plan history list. It builds the RecyclerView adapter from the view
 * model's active installment history and supplies the outstanding total, the empty-state image,
 * the empty-state message and the remaining-installment text. The context is held weakly and
 * doubles as the interaction listener that receives item clicks. The empty-state image and message
 * both branch on viewModel.shouldShowErrorMessage(), so they always describe the same case.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.adapters.InstallmentPaymentHistoryAdapter;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentOptionsHolderClickListener;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.tools.system.SupportUtils;

import java.lang.ref.WeakReference;

public class InstallmentPaymentHistoryPresenter extends RecyclerBasePresenter {

    public final InstallmentPaymentHistoryViewModel viewModel;
    public final WeakReference<Context> contextReference;
    public final InstallmentPaymentInteractionListener interactionListener;

    public InstallmentPaymentHistoryPresenter(Context context, InstallmentPaymentHistoryViewModel viewModel) {
        this.contextReference = new WeakReference<>(context);
        // The context must implement InstallmentPaymentInteractionListener, or this cast throws
        // ClassCastException. A null context simply yields a null listener.
        this.interactionListener = (InstallmentPaymentInteractionListener) contextReference.get();
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter gets the history list and its click listener before prepare() runs.
        InstallmentPaymentHistoryAdapter adapter = new InstallmentPaymentHistoryAdapter(contextReference.get(), this.viewModel.getActiveInstallmentsHistory());
        adapter.setClickListener(new InstallmentPaymentOptionsHolderClickListener(interactionListener));
        adapter.prepare();
        return adapter;
    }

    @Override
    public InstallmentPaymentHistoryAdapter getAdapter() {
        // Narrows the base class's adapter to the concrete type. The result is null until an
        // adapter has been created.
        return (InstallmentPaymentHistoryAdapter) super.getAdapter();
    }

    public CharSequence getCurrentOutstandingAmount() {
        // The raw balance is wrapped in a Funds object only so that Funds.format can render it.
        Funds funds = new Funds();
        funds.setAmount(viewModel.getTotalOutstandingBalance());
        return Funds.format(funds);
    }

    public Drawable getEmptyListDrawable() {
        if (this.viewModel.shouldShowErrorMessage()) {
            return contextReference.get().getResources().getDrawable(R.drawable.ic_installment_payment_my_plans_error);
        } else {
            return contextReference.get().getResources().getDrawable(R.drawable.ic_installment_payment_my_plans_empty);
        }
    }

    public String getEmptyViewMessage() {
        // Both strings are loaded, and the error flag picks which one is shown.
        String errorMessage = contextReference.get().getString(R.string.installment_payment_options_error_5839_description);
        String standardMessage = contextReference.get().getString(R.string.installment_payments_my_plans_empty);
        return this.viewModel.shouldShowErrorMessage() ? errorMessage : standardMessage;
    }

    public CharSequence getRemainingInstallmentDescription() {
        // The resource text is converted from HTML, so markup in it is rendered rather than shown
        // as tags.
        return SupportUtils.convertHtml(contextReference.get().getResources().getString(R.string.installment_payments_my_plan_remaining_installment_description));
    }

    public void resetAdapter() {
        // Guards against resetting before the adapter exists.
        if (getAdapter() != null) {
            getAdapter().reset();
        }
    }
}
