/*
 * Shows the details of the installment payment selected in an activity-scoped view model, inside a
 * header-and-scroll layout with its own toolbar. onAttach takes the host activity as the
 * interaction listener and onAttachViewModels takes the shared view model; onViewCreated reads
 * both to build the header model and a presenter, binds them, and wires the clicks. Most taps go
 * straight to the listener, while the positive button first opens a cancel confirmation dialog
 * under a fixed tag that onPause also dismisses.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.modules.accounts.fragments.BackButtonClickListener;
import runnables.DispatchRunnable;

import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.app.R;
import com.norledex.app.databinding.LayoutInstallmentPaymentDetailsBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.ViewModelProviders;

public class InstallmentPaymentDetailsFragment extends BaseFragment implements View.OnClickListener {
    public LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding descriptionBinding;
    public LayoutInstallmentPaymentDetailsBinding detailsBinding;
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance other screens in
     * that activity used to pick the installment; left null if no activity is attached when
     * onAttachViewModels runs.
     */
    public InstallmentPaymentHistoryViewModel historyViewModel;
    /**
     * Only set when the host context implements the interface; onViewCreated and each onClick
     * branch call it without a null check, and onDetach clears it.
     */
    public InstallmentPaymentInteractionListener interactionListener;
    public InstallmentPaymentDetailsPresenter presenter;

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        if (getActivity() != null) {
            this.historyViewModel = ViewModelProviders.of(getActivity()).get(InstallmentPaymentHistoryViewModel.class);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InstallmentPaymentInteractionListener) {
            this.interactionListener = (InstallmentPaymentInteractionListener) context;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Ids are tested in order; the banner is matched last against the banner layout's own id,
        // and that branch can only fire if onViewCreated gave the banner this listener.
        if (v.getId() == R.id.positive) {
            SimpleAlertFragment alertMessage = new AlertFragmentFactory.Builder().addTitle(R.string.installment_payments_cancel_dialog_title).addMessage(R.string.installment_payments_cancel_dialog_message_body).addButton(R.id.positive, R.string.installment_payments_cancel_dialog_button_label_cancel_installment, 0).addButton(R.id.negative, R.string.installment_payments_cancel_dialog_button_label_not_now, 0).setLayoutId(R.layout.fragment_verification).create();
            // The same listener instance is set for both the left and right buttons and holds the
            // dialog it belongs to.
            InstallmentPaymentCancelClickListener listener = new InstallmentPaymentCancelClickListener(this, alertMessage);
            alertMessage.setLeftButtonListener(listener);
            alertMessage.setRightButtonListener(listener);
            // Dismissing whatever is under the tag first keeps at most one cancel dialog shown;
            // onPause uses the same tag.
            AlertFragmentFactory.dismissPreviousMessage(getFragmentManager(), "installment_payments_cancel_dialog");
            alertMessage.setShowsDialog(true);
            alertMessage.show(getFragmentManager(), "installment_payments_cancel_dialog");
            // The listener is notified right after the dialog is shown, before either dialog
            // button is pressed.
            this.interactionListener.onInstallmentPaymentCancellation();
            return;
        }
        if (v.getId() == R.id.right_button) {
            this.interactionListener.launchInstallmentPaymentFAQ();
            return;
        }
        if (v.getId() == R.id.action) {
            this.interactionListener.showMonthlyPaymentInfoPopup();
            return;
        }
        if (v.getId() == R.id.need_more_info_link) {
            this.interactionListener.showNeedMoreInfoLink();
        } else if (v.getId() == this.detailsBinding.bannerLayout.getId()) {
            this.interactionListener.launchDialerForAutoPayInstallmentPayment();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.descriptionBinding = LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding.inflate(inflater, container, false);
        // attachToRoot is true, so the details layout becomes a child of the description layout's
        // scroll view and only the outer root is returned.
        LayoutInstallmentPaymentDetailsBinding layoutInstallmentPaymentDetailsBinding = LayoutInstallmentPaymentDetailsBinding.inflate(inflater, this.descriptionBinding.scrollview, true);
        this.detailsBinding = layoutInstallmentPaymentDetailsBinding;
        return this.descriptionBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.interactionListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AlertFragmentFactory.dismissPreviousMessage(getFragmentManager(), "installment_payments_cancel_dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps repeated resumes from adding the same menu items twice.
        this.descriptionBinding.actionbar.getMenu().clear();
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.menu_masthead_actionbar, this.descriptionBinding.actionbar.getMenu(), requireActivity().getMenuInflater());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart passes false and onStop passes true, so each started period is bracketed by one
        // call of each.
        new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InstallmentPaymentFrameGenerator generator = new InstallmentPaymentFrameGenerator();
        // Depends on onAttach and onAttachViewModels having set the listener and view model; this
        // fragment is passed for the last two arguments.
        BindingDialogHeaderIconModel iconModel = generator.prepareDetailsFrame(getContext(), this.interactionListener.getAccountNickName(), this.interactionListener.getAccountNumber(), createBackListener(), this.historyViewModel.getSelectedInstallmentPayment(), this, this);
        InstallmentPaymentDetailsPresenter installmentPaymentDetailsPresenter = new InstallmentPaymentDetailsPresenter();
        this.presenter = installmentPaymentDetailsPresenter;
        // The presenter gets the selected installment and the account details before it is set on
        // the binding.
        installmentPaymentDetailsPresenter.setInstallmentPaymentHistory(this.historyViewModel.getSelectedInstallmentPayment());
        this.presenter.setSelectedAccountDetails(this.interactionListener.getAccount().getDetails());
        this.detailsBinding.setPresenter(this.presenter);
        TextView textView = this.detailsBinding.needMoreInfoLink;
        // underline the link text
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        // Posted to the container's queue, so it runs on the main thread after onViewCreated
        // returns instead of during it.
        this.descriptionBinding.actionbarContainer.post(new DispatchRunnable(this, 9));
        this.detailsBinding.monthlyPayment.getActionView().setOnClickListener(this);
        this.detailsBinding.needMoreInfoLink.setOnClickListener(this);
        this.detailsBinding.planSetup.getActionView().setOnClickListener(new BackButtonClickListener(this, 24));
        this.detailsBinding.planSetup.getActionView().setContentDescription(getString(R.string.accessibility_plan_setup_info_button));
        // Example: an actionable banner on a device without a dialer gets no listener, so tapping
        // it does nothing.
        if (this.presenter.isBannerActionable() && Utils.isPhoneDialerAvailable(getActivity())) {
            this.detailsBinding.bannerLayout.setOnClickListener(this);
        }
        this.descriptionBinding.setModel(iconModel);
        this.descriptionBinding.actionbar.setOnMenuItemClickListener(this);
    }
}
