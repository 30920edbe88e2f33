/*
 * Shows an information screen about password changes inside the shared masthead and button-bar
 * shell, with a single back button in the right slot of the button bar. A boolean resource decides
 * whether the banking safety tips button is shown. When it is shown, a click asks the flow
 * callbacks to open more banking tips; when it is not, the button is hidden and takes no layout
 * space. onCreateView must run before onViewCreated, because onViewCreated reads the bindings it
 * creates.
 */
package com.norledex.password.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import mobile.app.password.fragments.BaseViewModelFragment;
import mobile.app.password.fragments.InformationBackClickListener;
import app.shared.password.callbacks.PasswordFlowCallbacks;

import com.norledex.android.mobi.R;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;
import com.norledex.password.databinding.FragmentPasswordChangeInformationBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasswordChangeInformationFragment extends BaseViewModelFragment {

    /**
     * Null until onCreateView inflates it into the shell's scroll view.
     */
    public FragmentPasswordChangeInformationBinding contentBinding;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TertiaryButtonComponent bankingSafetyTipsButton = contentBinding.passwordChangeInformationBankingSafetyTips;
        // When the resource is true, a click calls onMoreBankingTipsClicked through the inherited
        // passwordChangeListener, typed here as PasswordFlowCallbacks. When it is false, GONE
        // hides the button and it takes no layout space.
        if (getBooleanResource(R.bool.should_show_banking_safety_tips)) {
            bankingSafetyTipsButton.setOnClickListener(
                    clickedView -> {
                        // The listener is read at click time; if it is null, the click is ignored.
                        PasswordFlowCallbacks listener = passwordChangeListener;
                        if (listener != null)
                            listener.onMoreBankingTipsClicked();
                    }
            );
        } else {
            bankingSafetyTipsButton.setVisibility(View.GONE);
        }

        LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding layoutBinding = getLayoutBinding();
        InformationBackClickListener buttonClickListener = new InformationBackClickListener(this);
        BindingDialogHeaderIconModel model = new BindingDialogHeaderIconModel();
        model.headerTitle = new InfoText(R.string.password_change_information_title);
        model.isDescriptionBarVisible = false;
        model.navigationType = MastheadNavigationType.BACK.getId();
        BindingButtonbarModel buttonBar = new BindingButtonbarModel();
        buttonBar.layoutType = 3;
        buttonBar.layoutType = 9;
        BindingButtonModel backButton = new BindingButtonModel();
        backButton.textInfo = new InfoText(R.string.password_change_information_back_button);
        backButton.onClickListener = buttonClickListener;
        // Only the right slot is filled, so the bar shows a single button.
        buttonBar.right = backButton;
        model.buttonbar = buttonBar;
        layoutBinding.setModel(model);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Same pattern as the other screens: the shell is returned unattached and the content is
        // attached inside the shell's scroll view.
        setLayoutBinding(
                LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding.inflate(
                        inflater,
                        container,
                        false
                )
        );
        contentBinding = FragmentPasswordChangeInformationBinding.inflate(
                inflater,
                getLayoutBinding().scrollview,
                true
        );
        return getLayoutBinding().getRoot();
    }
}
