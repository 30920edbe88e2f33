/*
 * Shows one merchant's details inside the shared PelnoDex frame. A
 * PelnoDexMerchantDetailsPresenter built from the view model feeds the content binding. Taps on
 * the phone number, the website, the learn-more link and a header action go through
 * PelnoDexMerchantDetailsClickListener, while the host activity supplies the listener interfaces
 * and the panel manipulator. While this screen is started, the account details and the merchant
 * list are hidden from accessibility. Stopping restores the list, and cancelling flips the view
 * model's visibility flags back from details to list.
 */
package com.norledex.app.modules.accounts.pelnodex.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentPelnodexMerchantDetailsBinding;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantDetailsPresenter;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexClickListener;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexFrameGenerator;
import com.norledex.app.modules.accounts.listeners.PelnoDexLearnMoreListener;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.ViewModelProviders;

import app.accessibility.AccessibilityStateDelegate;
import app.pelnodex.ui.PelnoDexMerchantDetailsClickListener;

/**
 * Needs an AccountDetailsCreditCardActivity host, because onViewCreated casts the activity to that
 * type as well as to the listener interfaces.
 */
public class PelnoDexMerchantDetailsFragment extends PelnoDexBaseFragment {

    /**
     * Kept so that onViewCreated can reach the content views that onCreateView inflated into the
     * frame container.
     */
    public FragmentPelnodexMerchantDetailsBinding binding;
    public PelnoDexViewModel viewModel;
    public MerchantDetailsListener merchantDetailsListener;
    public PelnoDexClickListener clickListener;
    public CardManagementHelper cardManagementHelper;
    /**
     * Stays null when no activity is attached in onViewCreated.
     */
    public AccountCreditCardDetailsPanelStateManipulator panelStateManipulator;
    public PelnoDexLearnMoreListener learnMoreListener;

    /**
     * Both flags are set together, so the view model sees the list as the visible screen once
     * details are dismissed.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Only act if the view model is still available.
        if (viewModel != null) {
            viewModel.setPelnoDexMerchantDetailsVisible(false);
            viewModel.setPelnoDexMerchantListVisible(true);
        }
        // The view model is updated before the base cancel handling runs.
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Attached to the frame container, so the frame root returned below already contains the
        // details content.
        binding = FragmentPelnodexMerchantDetailsBinding.inflate(inflater, getFrameBinding().container, true);

        // Created here so that onStart can use it before the user interacts.
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Clears every activity-backed listener, so none of them outlives the detach. viewModel is
        // kept for onCancel.
        merchantDetailsListener = null;
        clickListener = null;
        learnMoreListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list underneath is hidden from accessibility, so touch exploration only reaches this
        // screen while it is shown.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), PelnoDexMerchantListFragment.class, false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), PelnoDexMerchantDetailsFragment.class, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the list is reinstated. The account details stay as onStart left them.
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), PelnoDexMerchantListFragment.class, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Obtained through ofParent(this), not from the activity as the learn-more and loading
        // screens do. This decides which view model instance the flags in onCancel reach.
        viewModel = ViewModelProviders.ofParent(this).get(PelnoDexViewModel.class);
        // The host activity must implement MerchantDetailsListener, PelnoDexClickListener and
        // PelnoDexLearnMoreListener, or these casts throw.
        merchantDetailsListener = (MerchantDetailsListener) getActivity();
        // Also throws ClassCastException if the activity does not implement PelnoDexClickListener.
        clickListener = (PelnoDexClickListener) getActivity();

        learnMoreListener = (PelnoDexLearnMoreListener) getActivity();

        // A null activity casts to null without error, so the null check below is what prevents a
        // crash here.
        AccountDetailsCreditCardActivity activity = (AccountDetailsCreditCardActivity) getActivity();
        if (activity != null) {
            panelStateManipulator = activity.getPanelStateManipulator();
        }

        // set frame model
        String displayName = viewModel.getAccount().getDisplayName();
        // viewModel.getAccount() must not be null at this point.
        String accountNumber = viewModel.getAccount().getAccountNumber();
        PelnoDexFrameGenerator generator = new PelnoDexFrameGenerator(displayName, accountNumber);
        // Passes both the back listener and a click handler, so the header carries two actions.
        BindingDialogHeaderIconModel frameModel = generator.preparePelnoDexMerchantDetailsFrame(R.string.myaccounts_cardmanagement_pelnodex_merchant_details, DisplayUtils.isPhoneLayout(getContext()), createBackListener(), new PelnoDexMerchantDetailsClickListener(this, 3));
        getFrameBinding().setModel(frameModel);

        // set presenter
        PelnoDexMerchantDetailsPresenter pelnoDexMerchantDetailsPresenter = new PelnoDexMerchantDetailsPresenter(viewModel, getContext());
        // The presenter reads from the same view model instance obtained above.
        binding.setPresenter(pelnoDexMerchantDetailsPresenter);

        // Only make the merchant phone number clickable if a phone dialer is available
        TextView merchantPhone = binding.merchantPhone;
        // Without a dialer, the phone text gets no click handling or link movement and stays plain
        // text.
        if(Utils.isPhoneDialerAvailable(requireContext())) {
            merchantPhone.setLinksClickable(true);
            merchantPhone.setMovementMethod(LinkMovementMethod.getInstance());
            // Set after the movement method, so a tap is handled by both the link span and this
            // listener.
            merchantPhone.setOnClickListener(new PelnoDexMerchantDetailsClickListener(this, 0));
        }

        // click listeners
        binding.merchantWebsite.setOnClickListener(new PelnoDexMerchantDetailsClickListener(this, 1));

        // The learn-more link opens the learn-more screen, which later needs to know that this
        // fragment was its caller.
        binding.pelnoDexMerchantDetailsLearnMore.setOnClickListener(new PelnoDexMerchantDetailsClickListener(this, 2));

        setActionBarContentDescription(viewModel.getAccount());
        requestFocusToFirstViewElement();
        // Set after the focus request on the frame's title view, which changes how accessibility
        // services read it.
        getFrameBinding().descriptionTitle.setAccessibilityDelegate(new AccessibilityStateDelegate(6));
    }

    /**
     * Implemented by the host activity, which is cast to this interface in onViewCreated. The
     * merchant can be null, so implementations must handle that case.
     */
    public interface MerchantDetailsListener {
        void onMerchantPhoneNumberClicked(@Nullable PelnoDexMerchant merchant);

        void onMerchantWebsiteClicked(@Nullable PelnoDexMerchant merchant);
    }
}
