package com.norledex.app.modules.accounts.pelnodex.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.databinding.LayoutFramePelnodexBinding;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

import app.pelnodex.ui.DeferredViewAction;

/**
 * This Fragment sets up the layout_frame_pelnodex Top Header View
 * ("Card On File", fragment title and Close icon) that is consistent
 * across all Card on File Dialogs.
 */
public class PelnoDexBaseFragment extends BaseFragment {

    /**
     * This is the layout_frame_pelnodex shared by all DialogFragments of type PelnoDexBaseFragment .
     * If a Fragment will have a child View, placing it into layout_frame_pelnodex's "container"
     * Framelayout.
     */
    public LayoutFramePelnodexBinding frameBinding;

    /**
     * Overrides BaseFragment's dialog#setCanceledOnTouchOutside method to make cancelable false on touch outside of the dialog.
     *
     * @param savedInstanceState saved instance state.
     * @return dialog.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The user cannot dismiss these dialogs by tapping outside. They close only through cancel
        // or back.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The frame binding is inflated detached (attach false). Subclasses fill its container and
        // return its root in place of superView.
        View superView = super.onCreateView(inflater, container, savedInstanceState);

        // Inflate connected fragments into layout_frame_pelnodex container
        frameBinding = LayoutFramePelnodexBinding.inflate(inflater, container, false);

        return superView;
    }

    /**
     * On phone layouts, posts a deferred action to the action bar container.
     */
    public void requestFocusToFirstViewElement(){
        // Runs only on phone layouts, and only after onCreateView has created the frame binding.
        if (DisplayUtils.isPhoneLayout(getContext()) && frameBinding != null && frameBinding.actionbarContainer!=null) {
            frameBinding.actionbarContainer.post(new DeferredViewAction(PelnoDexBaseFragment.this, 0));
        }
    }

    /**
     * Set the content description for the action bar, to speak the displayed info for
     * touch exploration.
     * @param account account the card is tied to
     */
    public void setActionBarContentDescription(@Nullable Account account) {
        if (account != null) {
            // The account number is read one character at a time by screen readers, after the
            // display name.
            String accountNumberCharByChar = AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber());
            final String actionbarDescription = account.getDisplayName() +" "+accountNumberCharByChar;
            // frameBinding must already be set. Only the container is null-checked here.
            if (frameBinding.actionbarContainer != null) {
                frameBinding.actionbarContainer.setContentDescription(actionbarDescription);
            }
        }
    }

    public LayoutFramePelnodexBinding getFrameBinding() {
        return frameBinding;
    }

    public void setFrameBinding(LayoutFramePelnodexBinding frameBinding) {
        this.frameBinding = frameBinding;
    }
}
