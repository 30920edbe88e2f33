/*
 * Details step of the replace lost/stolen card flow. The user picks lost or stolen and answers yes
 * or no about fraudulent transactions, each option a SubtitleComponentView. Clicks go to
 * ReplaceCardDetailsClickListener, told apart by integer indexes, and selections return through
 * three ReplaceCardDetailsObserver instances on view model LiveData. State lives in a
 * parent-scoped ReplaceLostStolenCardViewModel set in onAttachViewModels, which onViewCreated
 * needs already set. The host activity must implement ReplaceLostStolenCardListener.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import app.replacecard.ListenerRunnable;
import app.replacecard.ReplaceCardDetailsClickListener;
import app.replacecard.ReplaceCardDetailsObserver;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardDetailsBinding;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardFrameGenerator;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

public class ReplaceLostStolenCardDetailsFragment extends ReplaceLostStolenCardBaseFragment
{
    /**
     * Content binding inflated straight into the frame's container, so its views sit inside the
     * shared frame.
     */
    public FragmentReplaceLostStolenCardDetailsBinding binding;

    public ReplaceLostStolenCardPresenter presenter;
    public ReplaceLostStolenCardViewModel viewModel;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public ReplaceLostStolenCardListener listener;
    public CardManagementHelper cardManagementHelper;

    /**
     * These view references are cached in onViewCreated and used by the click listeners, the
     * observers and announceSubtitleComponent.
     */
    public LinearLayout lostCardButtonContainer;
    public LinearLayout lostCardFraudulentTransactionsContainer;
    public SubtitleComponentView lostCardButton;
    public SubtitleComponentView lostCardFraudulentTransactionsYesButton;
    public SubtitleComponentView lostCardFraudulentTransactionsNoButton;

    public LinearLayout stolenCardButtonContainer;
    public LinearLayout stolenCardFraudulentTransactionsContainer;
    public SubtitleComponentView stolenCardButton;
    public SubtitleComponentView stolenCardFraudulentTransactionsYesButton;
    public SubtitleComponentView stolenCardFraudulentTransactionsNoButton;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement the listener
        // interface.
        listener = (ReplaceLostStolenCardListener) context;
    }

    @Override
    public void onAttachViewModels()
    {
        super.onAttachViewModels();
        // The parent-scoped lookup lets other fragments that resolve from the same parent, such as
        // the verification step, read and write the same selections.
        viewModel = ViewModelProviders.ofParent(this).get(ReplaceLostStolenCardViewModel.class);
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog)
    {
        // viewModel can be null if the dialog is cancelled before view models are attached.
        // Otherwise cancelling clears the selection LiveData and marks details hidden, before
        // super handles the cancel.
        if (viewModel != null)
        {
            viewModel.resetMutableLiveDataVariables();
            viewModel.setReplaceLostStolenCardDetailsVisible(false);
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView must run first, because it creates frameBinding, whose container
        // receives this content with attachToParent set to true. The frame root is returned so the
        // frame and content show as one view.
        binding = FragmentReplaceLostStolenCardDetailsBinding.inflate(inflater, getFrameBinding().container, true);
        // The helper is created here because onStart and onStop, which use it, run after
        // onCreateView.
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
        // While this step is visible, the account details beneath are hidden from accessibility
        // services and this fragment is exposed. onStop restores the account details but leaves
        // this fragment's flag as set.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardDetailsFragment.class, true);

    }

    @Override
    public void onStop()
    {
        super.onStop();
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the view model already holds an account. A null account throws here.
        final String accountDisplayName = viewModel.getAccount().getDisplayName();
        final String accountNumber = viewModel.getAccount().getAccountNumber();
        // The frame generator receives two click handlers, both ReplaceCardDetailsClickListener,
        // distinguished only by the indexes 1 and 0.
        final BindingDialogHeaderIconModel iconModel = new ReplaceLostStolenCardFrameGenerator(accountDisplayName, accountNumber)
                .prepareReplaceLostStolenCardDetailsFrame(DisplayUtils.isPhoneLayout(getContext()),
                        R.string.myaccounts_cardmanagement_replaceloststolencard_header,
                        new ReplaceCardDetailsClickListener(this, 1),
                        new ReplaceCardDetailsClickListener(this, 0));


        getFrameBinding().setModel(iconModel);
        binding.setActiveModel(viewModel);
        presenter = new ReplaceLostStolenCardPresenter();
        binding.setPresenter(presenter);
        setActionBarContentDescription(viewModel.getAccount());

        // post defers the runnable until the action bar container has been through a layout pass.
        // It is only scheduled on phone layouts and when the frame exists.
        if (DisplayUtils.isPhoneLayout(getContext()) && frameBinding != null && frameBinding.actionbarContainer != null)
        {
            frameBinding.actionbarContainer.post(new ListenerRunnable(this, 0));
        }

        //ContentDescription and OnClick block starts
        lostCardButtonContainer = binding.replaceLostStolenCardDetailsLostCardButtonContainer;
        lostCardButton = binding.replaceLostStolenCardDetailsLostCardButton;
        lostCardFraudulentTransactionsContainer = binding.replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer;
        lostCardFraudulentTransactionsYesButton = binding.replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton;
        lostCardFraudulentTransactionsNoButton = binding.replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton;

        stolenCardButtonContainer = binding.replaceLostStolenCardDetailsStolenCardButtonContainer;
        stolenCardButton = binding.replaceLostStolenCardDetailsStolenCardButton;
        stolenCardFraudulentTransactionsContainer = binding.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer;
        stolenCardFraudulentTransactionsYesButton = binding.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton;
        stolenCardFraudulentTransactionsNoButton = binding.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton;

        // Without a context the icon descriptions are not set. announceSubtitleComponent reads
        // those descriptions, so it depends on this block having run.
        if (getContext() != null)
        {
            final String notSelectedCheckboxContentDescription = getContext().getString(R.string.myaccounts_cardmanagement_replaceloststolencard_details_checkbox_not_selected);
            // Each of the six option icons is made focusable for screen readers and starts
            // labelled as not selected.
            ViewCompat.setImportantForAccessibility(lostCardButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            lostCardButton.getDescriptionIconView().setContentDescription(notSelectedCheckboxContentDescription);

            ViewCompat.setImportantForAccessibility(stolenCardButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            stolenCardButton.getDescriptionIconView().setContentDescription(notSelectedCheckboxContentDescription);

            ViewCompat.setImportantForAccessibility(lostCardFraudulentTransactionsYesButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            lostCardFraudulentTransactionsYesButton.getDescriptionIconView().setContentDescription(notSelectedCheckboxContentDescription);

            ViewCompat.setImportantForAccessibility(lostCardFraudulentTransactionsNoButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            lostCardFraudulentTransactionsNoButton.getDescriptionIconView().setContentDescription(notSelectedCheckboxContentDescription);

            ViewCompat.setImportantForAccessibility(stolenCardFraudulentTransactionsYesButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            stolenCardFraudulentTransactionsYesButton.getDescriptionIconView().setContentDescription(notSelectedCheckboxContentDescription);

            ViewCompat.setImportantForAccessibility(stolenCardFraudulentTransactionsNoButton.getDescriptionIconView(), ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            stolenCardFraudulentTransactionsNoButton.getDescriptionIconView().setContentDescription(notSelectedCheckboxContentDescription);
        }

        // Indexes 0–2 map in order to the lost-card selection, the lost-card fraud answer and the
        // stolen-card fraud answer. No separate observer watches stolen-card selection. The
        // observers use the fragment, not the view, as lifecycle owner.
        viewModel.getLostCardSelectedLiveData().observe(this, new ReplaceCardDetailsObserver(this, 0));
        viewModel.getLostCardFraudulentTransactionsSelectedLiveData().observe(this, new ReplaceCardDetailsObserver(this, 1));
        viewModel.getStolenCardFraudulentTransactionsSelectedLiveData().observe(this, new ReplaceCardDetailsObserver(this, 2));

        // Indexes 2–4 cover the lost-card group (card, yes, no) and 5–7 the stolen-card group in
        // the same order.
        lostCardButton.setOnClickListener(new ReplaceCardDetailsClickListener(this, 2));
        lostCardFraudulentTransactionsYesButton.setOnClickListener(new ReplaceCardDetailsClickListener(this, 3));
        lostCardFraudulentTransactionsNoButton.setOnClickListener(new ReplaceCardDetailsClickListener(this, 4));

        stolenCardButton.setOnClickListener(new ReplaceCardDetailsClickListener(this, 5));
        stolenCardFraudulentTransactionsYesButton.setOnClickListener(new ReplaceCardDetailsClickListener(this, 6));
        stolenCardFraudulentTransactionsNoButton.setOnClickListener(new ReplaceCardDetailsClickListener(this, 7));
        //end of ContentDescription and OnClick block
    }

    public final void handleBackPress()
    {
        // Back is forwarded to the activity only when the flow was not launched from CV. Otherwise
        // the press is ignored here.
        if (getActivity() != null && !viewModel.getIsLaunchFromCV())
        {
            getActivity().onBackPressed();
        }
    }

    /**
     * Returns false while neither lost nor stolen is chosen (null). Otherwise it compares
     * isFraudulent with the fraud answer of whichever card type is chosen. Example: lost chosen,
     * lost fraud answer false, called with true gives true.
     */
    public final boolean isFraudulentSelectionMismatched(Boolean isFraudulent)
    {
        return viewModel.isLostCardSelected() != null &&
                ((viewModel.isLostCardSelected() && viewModel.isLostCardFraudulentTransactionsSelected() != isFraudulent) || !viewModel.isLostCardSelected() && viewModel.isStolenCardFraudulentTransactionsSelected() != isFraudulent);
    }

    public final void announceSubtitleComponent(final SubtitleComponentView component)
    {
        // The announcement is the icon's description, then the content text and subtitle text,
        // each added with a leading space only when that view exists. It relies on the icon
        // description set in onViewCreated.
        String announcement = component.getDescriptionIconView().getContentDescription().toString();

        if (component.getContentView() != null)
        {
            announcement += " " + component.getContentView().getText();
        }

        if (component.getSubtitleView() != null)
        {
            announcement += " " + component.getSubtitleView().getText();
        }

        AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), announcement, component);
    }


}
