/*
 * Shows the PelnoDex "learn more" screen inside the shared PelnoDex frame, with the account's name
 * and number in the header. The activity-scoped PelnoDexViewModel supplies the account and records
 * which fragment opened this screen. While this screen is started, it takes accessibility focus
 * from the account details and from that calling fragment, and it hands focus back to the calling
 * fragment when it stops. Cancelling the dialog sends a back press to the activity.
 */
package com.norledex.app.modules.accounts.pelnodex.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentPelnodexLearnMoreBinding;
import com.norledex.app.databinding.LayoutFramePelnodexBinding;
import com.norledex.app.modules.accounts.pelnodex.models.PelnoDexViewModel;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexClickListener;
import com.norledex.app.modules.accounts.pelnodex.tools.PelnoDexFrameGenerator;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

import app.lambdas.ViewClickHandler;

public class PelnoDexLearnMoreFragment extends PelnoDexBaseFragment {

    public PelnoDexViewModel viewModel;
    public PelnoDexClickListener clickListener;
    public CardManagementHelper cardManagementHelper;

    /**
     * Only delegates back navigation to the activity. It does not change any visibility flags in
     * the view model.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Only act if the view model is still available.
        if (viewModel != null) {
            // Let the activity handle the back navigation.
            FragmentActivity fragmentActivity = requireActivity();
            // Runs before super.onCancel, so the activity handles the back press while this dialog
            // is still attached.
            fragmentActivity.onBackPressed();
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class fills frameBinding here. Every getFrameBinding() call below depends on
        // this running first.
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated straight into the frame's container with attach set to true, so the frame root
        // returned below already holds this content.
        FragmentPelnodexLearnMoreBinding.inflate(inflater, getFrameBinding().container, true);
        // Created here so that it exists before onStart uses it.
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // viewModel is left in place, so onCancel and onStop can still read it after detach.
        clickListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The order matters: account details are hidden from accessibility first, then the calling
        // fragment, and finally this fragment is made important.
        // updateCallingFragmentAccessibility reads viewModel, which onViewCreated sets before
        // onStart runs.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        updateCallingFragmentAccessibility(false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), PelnoDexLearnMoreFragment.class, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores only the calling fragment, the one that stays on screen when this screen
        // closes.
        updateCallingFragmentAccessibility(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the host activity does not implement PelnoDexClickListener.
        clickListener = (PelnoDexClickListener) getActivity();
        // Scoped to the activity, so it is the same instance the other PelnoDex screens and the
        // activity use.
        viewModel = ViewModelProviders.of(requireActivity()).get(PelnoDexViewModel.class);

        // Show buttonbar
        View buttonbar = getFrameBinding().buttonbar;
        if (buttonbar != null) {
            // Unlike the other PelnoDex screens shown here, this one makes the frame's button bar
            // visible.
            buttonbar.setVisibility(View.VISIBLE);
        }

        // set frame model
        LayoutFramePelnodexBinding layoutFramePelnodexBinding = getFrameBinding();
        // getAccount() must not be null, or this throws before the frame is set up.
        String displayName = viewModel.getAccount().getDisplayName();
        String accountNumber = viewModel.getAccount().getAccountNumber();
        PelnoDexFrameGenerator generator = new PelnoDexFrameGenerator(displayName, accountNumber);
        // Uses the learn-more variant of the frame, with a ViewClickHandler in place of the back
        // listener that the other screens pass.
        BindingDialogHeaderIconModel frameModel = generator.preparePelnoDexLearnMoreFrame(R.string.myaccounts_cardmanagement_pelnodex_header, DisplayUtils.isPhoneLayout(getContext()), new ViewClickHandler(this, 6));
        layoutFramePelnodexBinding.setModel(frameModel);

        // Runs after the frame model is bound, so the description and focus apply to the header
        // that is already filled in.
        setActionBarContentDescription(viewModel.getAccount());
        requestFocusToFirstViewElement();
    }

    /**
     * Sets the accessibility of the fragment that opened Learn More, based on the
     * calling fragment stored in the view model.
     *
     * @param reinstateImportantForAccessibility = true to reinstate it, false to remove it
     */
    public final void updateCallingFragmentAccessibility(boolean reinstateImportantForAccessibility) {
        // Compares canonical class names. A merchant-details caller selects that fragment. Any
        // other value, including null, falls back to the merchant list.
        String callingFragmentCanonicalName = viewModel.getPelnoDexLearnMoreCallingFragment();
        if (PelnoDexMerchantDetailsFragment.class.getCanonicalName().equals(callingFragmentCanonicalName)) {
            cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), PelnoDexMerchantDetailsFragment.class, reinstateImportantForAccessibility);
        } else {
            cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), PelnoDexMerchantListFragment.class, reinstateImportantForAccessibility);
        }
    }
}
