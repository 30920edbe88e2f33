/*
 * Dismissable pop-up that shows the active merchant transaction held in the parent's
 * AccountDetailsViewModel and forwards user actions to the host activity through
 * MerchantInfoListener. onAttach takes the host context as the listener, and onAttachViewModels
 * subscribes to the view model's merchant, loading and problem data. onViewCreated builds the
 * presenter, binds it together with the view model to the layout, and routes clicks to onClick.
 * Whether a dismissal clears the view model depends on resetDataOnDismiss: onCancel sets it, and
 * onDismiss clears it.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCreditCardMerchantInfoBinding;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.tools.MerchantInfoPresenter;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.ebanking.types.ShopWithPointsRedemptionType;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.ViewModelProviders;

import org.jetbrains.annotations.NotNull;

public class MerchantInfoFragment extends BaseFragment implements
        View.OnClickListener {

    public FragmentCreditCardMerchantInfoBinding binding;
    public AccountDetailsViewModel viewModel;
    /**
     * Built in onViewCreated from the shared view model and the banking session info and rules.
     */
    public MerchantInfoPresenter presenter;
    /**
     * The host context, cast in onAttach and cleared in onDetach.
     */
    public MerchantInfoListener listener;
    /**
     * When true, onDismiss resets the view model to defaults; onCancel sets it, and
     * dismissRetainData and onDismiss clear it.
     */
    public boolean resetDataOnDismiss;

    public interface MerchantInfoListener {

        /**
         * Called when the merchant info pop-up should be closed.
         */
        void onMerchantInfoBackPressed();

        /**
         * Shows the merchant location.
         */
        void showMerchantLocation();

        /**
         * Dials the merchant phone number.
         *
         * @param phone            the phone number to dial.
         * @param isDomesticNumber if the number is a domestic number.
         */
        void dialMerchantPhoneNumber(String phone, boolean isDomesticNumber);

        /**
         * Called when the user does not recognize the merchant transaction.
         */
        void dontRecognizeMerchantTransaction();

        /**
         * Send the dispute transaction data
         * @param id account id
         * @param tranTime transaction time
         * @param paymentIndicator fit id of the transaction, null when it is pending
         * @param cardType visa or mc
         */
        void onDisputeMerchantClick(String id, String tranTime, String paymentIndicator, String cardType);

        /**
         * Dials the dispute phone number
         * @param phone - the phone number.
         */
        void dialDisputePhoneNumber(String phone);

        /**
         * Method called when the pop-up is dismissed.
         */
        void onDismiss();

        /**
         * Method called when the transaction record is requested.
         */
        void onRequestMerchantInfo();

        /**
         * Method called when the pending transaction info button is clicked.
         */
        void onPendingTransactionInfoButtonClickAction();

        /**
         * On redeem with points
         */
        void onRedeemWithPoints();

        /**
         * Navigate to Pop up click
         */
        void onNavigatePopUpClicked();

        /**
         * launch Pre-checked Installment Payment
         *
         * @param fitId fit id of the active transaction
         */
        void launchPrecheckedInstallmentPayment(@Nullable final String fitId);

        /**
         * Call when ConvertToInstallmentClicked
         */
        void onConvertToInstallmentClicked();

    }

    /**
     * Dismisses the pop-up without resetting the view model data.
     */
    public void dismissRetainData() {
        // Cleared before dismissing because onDismiss reads this flag to decide whether to reset
        // the view model.
        resetDataOnDismiss = false;
        super.dismiss();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host context must implement MerchantInfoListener, or this cast throws
        // ClassCastException.
        listener = (MerchantInfoListener) context;
    }

    @Override
    public void onAttachViewModels() {
        // The view model comes from the parent, so this pop-up shares its transaction state with
        // the screen that opened it.
        viewModel = ViewModelProviders.ofParent(this).get(AccountDetailsViewModel.class);
        // Observers owned by this fragment are removed before each new one is added, so running
        // this again does not register duplicates.
        viewModel.getActiveCleansedMerchantLiveData().removeObservers(this);
        viewModel.getActiveCleansedMerchantLiveData().observe(this, new MerchantInfoObserver(this, 0));
        // When isPopupShow is set, it is cleared and the pop-up is dismissed; the loading and
        // problem observers are still attached afterwards.
        if (viewModel.isPopupShow) {
            viewModel.isPopupShow = false;
            dismiss();
        }
        viewModel.getLoadingLiveData().removeObservers(this);
        viewModel.getLoadingLiveData().observe(this, new MerchantInfoObserver(this, 1));
        viewModel.getActiveProblemsLiveData().removeObservers(this);
        viewModel.getActiveProblemsLiveData().observe(this, new MerchantInfoObserver(this, 2));
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Set once the cancel is handled, so the dismissal that follows a cancel resets the view
        // model data.
        resetDataOnDismiss = true;
    }

    /**
     * Dispatches on the id of the tapped view. The dispute, not-recognized, pending status and
     * drag bar actions are ignored while the view model is loading. The address needs an available
     * location, the phone needs a non-empty number, and the close button works in any state.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == binding.merchantAddress.getId()) {
            if (presenter.isMerchantLocationAvailable()) {
                listener.showMerchantLocation();
            }
        } else if (view.getId() == binding.merchantPhone.getId()) {
            final String phone = viewModel.getActiveCleansedMerchant().getPhoneNumber();
            if (StringUtils.isNotEmpty(phone)) {
                final MerchantAddress address = viewModel.getActiveCleansedMerchant().getMerchantAddress();
                // The merchant address decides whether the number is dialed as domestic.
                listener.dialMerchantPhoneNumber(phone, presenter.isDomesticNumber(address));
            }
        } else if (view.getId() == binding.doesNotRecognizeTransaction.getId()) {
            if (!viewModel.isLoading()) {
                listener.dontRecognizeMerchantTransaction();
            }
        } else if (view.getId() == binding.merchantDispute.getId()){
            if (!viewModel.isLoading()) {
                String serviceFitId = viewModel.getActiveTransaction().getAccountId();
                // The card type comes from the first digit of the card number: for example,
                // 4111... gives visa, 5500... gives mc, and any other start gives an empty string.
                String cardType = viewModel.getActiveTransaction().getCreditCardNumber().startsWith("4") ? "visa" : viewModel.getActiveTransaction().getCreditCardNumber().startsWith("5") ? "mc" : "";
                String tranTime = viewModel.getActiveTransaction().getTransactionTime();
                // Pending transactions are disputed without a fit id; posted ones pass the
                // transaction's fit id.
                if (viewModel.getActiveTransaction().isPendingIndicator()) {
                    listener.onDisputeMerchantClick(serviceFitId, tranTime, null, cardType);
                } else {
                    listener.onDisputeMerchantClick(serviceFitId, tranTime, viewModel.getActiveTransaction().getFitId(), cardType);
                }
            }
        } else if (view.getId() == binding.transactionStatusPending.getId()) {
            if (!viewModel.isLoading()) {
                // Nothing happens when the status label reads the credit string.
                if (!binding.transactionStatusPending.getText().toString().equals(getString(R.string.credit))) {
                    listener.onPendingTransactionInfoButtonClickAction();
                }
            }
        } else if (view.getId() == binding.merchantInfoDragBar.getId()) {
            if (!viewModel.isLoading()) {
                listener.onMerchantInfoBackPressed();
            }
        } else if (view.getId() == binding.merchantInfoCloseButton.getId()) {
            listener.onMerchantInfoBackPressed();
        } else if (view.getId() == binding.extraDescriptionSection.getId()
                && binding.getDataModel() != null && binding.getDataModel().getActiveTransaction() != null
                && binding.getDataModel().getActiveTransaction().getPointsRedemptionStatusType() == ShopWithPointsRedemptionType.ELIGIBLE) {
            // Taken when the extra description section is tapped and the transaction is eligible
            // for points redemption. This test comes before the precheck ones, so an eligible
            // transaction never reaches them.
            listener.onRedeemWithPoints();
        } else if (view.getId() == binding.extraDescriptionSection.getId()
                && binding.getDataModel() != null && binding.getDataModel().getActiveTransaction() != null
                && binding.getDataModel().getActiveTransaction().getTransactionPrecheckStatus() == PrecheckStatus.CHECK
                && !binding.getDataModel().getActiveTransaction().isShouldShowPaceit()) {
            // With a CHECK precheck status and isShouldShowPaceit false, the listener is told of
            // the pop-up navigation first, and then the pre-checked installment payment is
            // launched with the active transaction's fit id.
            listener.onNavigatePopUpClicked();
            listener.launchPrecheckedInstallmentPayment(viewModel.getActiveTransaction().getFitId());
        } else if (view.getId() == binding.extraDescriptionSection.getId()
                && binding.getDataModel() != null && binding.getDataModel().getActiveTransaction() != null
                && binding.getDataModel().getActiveTransaction().getTransactionPrecheckStatus() == PrecheckStatus.CHECK
                && binding.getDataModel().getActiveTransaction().isShouldShowPaceit()) {
            // The same precheck status with isShouldShowPaceit true leads to conversion instead;
            // any other state of the section does nothing.
            listener.onConvertToInstallmentClicked();
        } else if (view.getId() == binding.relRedeemWithPoints.getId()) {
            listener.onRedeemWithPoints();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreditCardMerchantInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host context once the fragment is detached.
        listener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (resetDataOnDismiss) {
            // Resets only when onCancel set the flag. The flag is then cleared, so a later
            // dismissal resets again only if it is cancelled again.
            viewModel.setToDefaults();
        }
        resetDataOnDismiss = false;
        listener.onDismiss();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel must already be set by onAttachViewModels, because it is passed to the
        // presenter and bound to the layout.
        presenter = new MerchantInfoPresenter(getActivity(), viewModel, BANKING.getSessionInfo(), BANKING.getRules());
        presenter.setInstallmentPaymentHistoryFragmentVisibility(viewModel.isInstallmentPaymentHistoryFragmentVisible());
        binding.setDataModel(viewModel);
        binding.setPresenter(presenter);

        // The pending status label is clickable only when the presenter reports that no credit is
        // visible.
        if (!presenter.isCreditVisible()) {
            binding.transactionStatusPending.setOnClickListener(this);
        }
        binding.merchantAddress.setOnClickListener(this);
        binding.merchantPhone.setOnClickListener(this);
        binding.doesNotRecognizeTransaction.setOnClickListener(this);
        binding.merchantInfoDragBar.setOnClickListener(this);
        binding.merchantInfoCloseButton.setOnClickListener(this);
        binding.merchantDispute.setOnClickListener(this);
        binding.relRedeemWithPoints.setOnClickListener(this);
        // Asks the host to fetch the merchant record once the bindings and click handlers are in
        // place.
        listener.onRequestMerchantInfo();
        // Transactions already converted to installments hide the extra description section and
        // get no click handler for it.
        if (binding.getDataModel().getActiveTransaction().getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.CONVERTED) {
            binding.extraDescriptionSection.setVisibility(View.GONE);
        } else {
            binding.extraDescriptionSection.setVisibility(View.VISIBLE);
            binding.extraDescriptionSection.setOnClickListener(this);
        }
    }
}
