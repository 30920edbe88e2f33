/*
 * Handles selection changes on the installment term tiles. Selecting a tile stores the term view's
 * tag as the active term code, along with the tile position, in the fragment's view model. It then
 * passes the resulting active term to the presenter's adapter. Selection and deselection both
 * restyle the tile through the fragment's applyTermStyle.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.ComponentState;
import com.norledex.component.tile.TileComponent;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;

public final class InstallmentTermSelectionListener implements TileComponent.SelectionListener
{
    public final InstallmentPaymentOptionsPresenter presenter;

    public final InstallmentPaymentOptionsFragment fragment;

    public InstallmentTermSelectionListener(InstallmentPaymentOptionsFragment fragment, InstallmentPaymentOptionsPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    /**
     * Only the style changes here; the view model keeps its stored code and position.
     */
    @Override
    public final void onDeselected(View itemView, int position) {
        InstallmentPaymentOptionsFragment.applyTermStyle(fragment, itemView, false);
    }

    @Override
    public final void onSelected(View itemView, int position) {
        String tag;
        InstallmentPaymentTerm installmentPaymentTerm;
        // The update is skipped only when an initial selection is flagged and the same position is
        // chosen again. For example, with hasInitialSelection true and current position 2,
        // selecting tile 2 only restyles it. With the flag false, every selection updates.
        if (!fragment.hasInitialSelection || position != fragment.viewModel.getCurrentPosition()) {
            fragment.binding.tileComponent.getModel().setComponentState(ComponentState.DEFAULT);
            View findViewById = itemView.findViewById(R.id.installment_payment_term);
            // A tile whose term view has no tag yields the string "null" here.
            tag = String.valueOf(findViewById.getTag());
            fragment.viewModel.setActiveTermCode(tag);
            fragment.viewModel.setCurrentPosition(position);

            // Read after the new code and position are stored on the view model.
            installmentPaymentTerm = fragment.viewModel.getActiveInstallmentPayment().getActiveTerm();
            presenter.getAdapter().updateInstallmentTerms(installmentPaymentTerm);
        }
        // Runs in both cases, so a repeated selection still gets the selected style.
        InstallmentPaymentOptionsFragment.applyTermStyle(fragment, itemView, true);
    }
}
