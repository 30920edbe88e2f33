/*
 * Rewrites the accounts header's content description each time an accessibility event is
 * initialized for the host view. Screen readers then hear the header text followed by either the
 * current selection or a none-selected phrase.
 */
package com.norledex.app.modules.movemoney.shared;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.norledex.app.R;
import com.norledex.ebanking.models.Account;

public final class AccountsFragmentAccessibilityDelegate extends View.AccessibilityDelegate
{
    public final AccountsFragment fragment;

    /**
     * Constructs a new delegate instance.
     * @param fragment the accounts fragment supplying the data.
     */
    public AccountsFragmentAccessibilityDelegate(AccountsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
    {
        super.onInitializeAccessibilityEvent(host, event);
        AccountsFragment thisFragment = fragment;
        // getString needs the fragment attached to a context, so nothing changes while it is
        // detached.
        if (thisFragment.isAdded())
        {
            Account selectedAccount = thisFragment.getSelectedAccount();
            if (selectedAccount == null)
            {
                // The header text and the none phrase are joined directly, with no separator added
                // here.
                thisFragment.headerView.setContentDescription(
                        thisFragment.headerView.getText() + thisFragment.getString(R.string.accessibility_selected_none));
            }
            else
            {
                thisFragment.headerView.setContentDescription(
                        thisFragment.getString(R.string.accessibility_selected_current, thisFragment.headerView.getText(),
                                               selectedAccount.getContentDescriptionShort()));
            }
        }
    }
}
