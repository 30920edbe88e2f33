/*
 * Verification step of the replace lost/stolen card flow, shown over the details step. It shares
 * the parent-scoped ReplaceLostStolenCardViewModel and the base frame header. It shows where the
 * replacement goes: the email on file when pickup is required, otherwise the session user's
 * address. Cancelling returns to details by flipping the view model's visibility flags. Its
 * header, action bar and back clicks all go through ReplaceCardVerificationClickListener, told
 * apart by index.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import app.replacecard.ListenerRunnable;
import app.replacecard.ReplaceCardVerificationClickListener;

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
import com.norledex.app.databinding.FragmentReplaceLostStolenCardVerificationBinding;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardFrameGenerator;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

public class ReplaceLostStolenCardVerificationFragment extends ReplaceLostStolenCardBaseFragment
{
    public ReplaceLostStolenCardListener listener;
    public FragmentReplaceLostStolenCardVerificationBinding binding;

    public ReplaceLostStolenCardViewModel viewModel;
    public CardManagementHelper cardManagementHelper;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        listener = (ReplaceLostStolenCardListener) context;
    }

    @Override
    public void onAttachViewModels()
    {
        super.onAttachViewModels();
        viewModel = ViewModelProviders.ofParent(this).get(ReplaceLostStolenCardViewModel.class);
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Unlike cancelling the details step, this does not reset the selections. It hides
        // verification and shows details again, so the user's earlier answers are kept.
        if (viewModel != null)
        {
            viewModel.setReplaceLostStolenCardVerificationVisible(false);
            viewModel.setReplaceLostStolenCardDetailsVisible(true);
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // Same pattern as the details step: super creates frameBinding, this content is attached
        // into its container, and the frame root is returned.
        binding = FragmentReplaceLostStolenCardVerificationBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The details fragment underneath is hidden from accessibility services while this step is
        // on top, so focus cannot reach it.
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardDetailsFragment.class, false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardVerificationFragment.class, true);

    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Stopping restores accessibility to the details fragment so it becomes reachable again
        // after this step closes.
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardDetailsFragment.class, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final String accountDisplayName = viewModel.getAccount().getDisplayName();
        final String accountNumber = viewModel.getAccount().getAccountNumber();
        // The header handlers passed to the frame generator are
        // ReplaceCardVerificationClickListener instances with indexes 1 and 0.
        final BindingDialogHeaderIconModel iconModel = new ReplaceLostStolenCardFrameGenerator(accountDisplayName, accountNumber)
                .prepareReplaceLostStolenCardVerificationFrame(DisplayUtils.isPhoneLayout(getContext()),
                        R.string.myaccounts_cardmanagement_replaceloststolencard_header,
                        new ReplaceCardVerificationClickListener(this, 1),
                        new ReplaceCardVerificationClickListener(this, 0));


        getFrameBinding().setModel(iconModel);
        binding.setActiveModel(viewModel);
        setActionBarContentDescription(viewModel.getAccount());

        if (DisplayUtils.isPhoneLayout(getContext()) && frameBinding != null && frameBinding.actionbarContainer != null)
        {
            // Deferred until the action bar container has been laid out, and only on phone
            // layouts.
            frameBinding.actionbarContainer.post(new ListenerRunnable(this, 0));
        }

        ReplaceLostStolenCardPresenter presenter = new ReplaceLostStolenCardPresenter();
        binding.setPresenter(presenter);

        // The heading's subtitle is styled bold in code rather than through the layout.
        binding.replaceLostStolenCardVerificationHeading.setSubtitleTextAppearance(R.style.TextAppearance_Component_Message_Bold);

        // When pickup is required, the email on file is shown in the address field. Otherwise the
        // session user's full address is used. If there is no user or no address, the field keeps
        // its layout text.
        if (viewModel.mustPickupReplacementCard())
        {
            binding.address.setText(viewModel.emailOnFile());
        } else if (BANKING.getSessionInfo().getUser() != null && BANKING.getSessionInfo().getUser().getUserAddress() != null)
        {
            binding.address.setText(BANKING.getSessionInfo().getUser().getUserAddress().getFullAddress());
        }
    }

    @Override
    public View.OnClickListener createBackListener()
    {
        // Supplies the back-navigation handler, a ReplaceCardVerificationClickListener with index
        // 2, in place of the base fragment's default.
        return new ReplaceCardVerificationClickListener(this, 2);
    }

}
