/*
 * Base dialog fragment for the replace lost/stolen card screens. It inflates a shared frame layout
 * with an action bar and a content container. Subclasses call onCreateView first so frameBinding
 * exists, then inflate their content into frameBinding.container and return the frame root. Each
 * resume rebuilds the toolbar menu and forwards its clicks to the hosting activity.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.app.R;
import com.norledex.app.databinding.LayoutFrameReplaceLostStolenCardBinding;
import com.norledex.ebanking.models.Account;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.AccessibilityUtils;

public class ReplaceLostStolenCardBaseFragment extends BaseFragment
{
    public LayoutFrameReplaceLostStolenCardBinding frameBinding;

    public LayoutFrameReplaceLostStolenCardBinding getFrameBinding()
    {
        return frameBinding;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the dialog do not dismiss it, so it closes only through back or its own
        // controls.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The frame is not attached to the container here. Subclasses attach their content into it
        // and return its root, not the view from super.
        frameBinding = LayoutFrameReplaceLostStolenCardBinding.inflate(inflater, container, false);
        return view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // requireActivity throws if the fragment is no longer attached to an activity.
        FragmentActivity activity = requireActivity();
        return activity.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // frameBinding must already be set by onCreateView. A null binding would fail here.
        if (frameBinding.actionbar != null)
        {
            // The menu is cleared before it is rebuilt, because onResume runs on every return to
            // the screen and would otherwise add its items again.
            frameBinding.actionbar.getMenu().clear();
            frameBinding.actionbar.setOnMenuItemClickListener(this);
            ToolbarExtensionsKt.setupGenericToolbarMenu(this,
                    R.menu.menu_masthead_actionbar,
                    frameBinding.actionbar.getMenu(),
                    requireActivity().getMenuInflater());
        }

    }

    public final void setActionBarContentDescription(final Account account)
    {
        if (account != null && frameBinding.actionbarContainer != null)
        {
            // The spoken label is the display name, a space, then the account number passed
            // through AccessibilityUtils.toCharactersReadIndividually. A null account leaves the
            // description untouched.
            String formatAccountNumber = AccessibilityUtils.toCharactersReadIndividually(account.getAccountNumber());
            String actionbarContentDescription = account.getDisplayName() + " " + formatAccountNumber;
            frameBinding.actionbarContainer.setContentDescription(actionbarContentDescription);
        }
    }

    public void setFrameBinding(LayoutFrameReplaceLostStolenCardBinding frameBinding)
    {
        this.frameBinding = frameBinding;
    }
}
