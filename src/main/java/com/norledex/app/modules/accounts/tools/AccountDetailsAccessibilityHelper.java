/*
 * Turns the account details screen's main views, and the views of some fragments, on or off for
 * clicks and accessibility with one flag. It finds each view on the given activity and passes it
 * to AccessibilityUtils.setViewAccessibility. The floating action button is also shown when the
 * flag is true and hidden when it is false.
 */
package com.norledex.app.modules.accounts.tools;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.pelnodex.fragments.PelnoDexMerchantDetailsFragment;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AccountDetailsAccessibilityHelper {

    /**
     * Does nothing for a null activity. Any of the four views may be absent from the layout, and
     * the null that findViewById then returns is passed on to AccessibilityUtils unchanged. Only
     * the button is null-checked before show or hide.
     */
    public void setAccountDetailsAccessibility(@Nullable final FragmentActivity act,
                                        boolean isClickable) {
        if(act != null) {
            final View actionBar = act.findViewById(R.id.actionbar);
            final View headerLayout = act.findViewById(R.id.header_container);
            final View contentLayout = act.findViewById(R.id.content_layout);
            final FloatingActionButton fab = act.findViewById(R.id.account_details_fab);

            AccessibilityUtils.setViewAccessibility(contentLayout, isClickable);
            AccessibilityUtils.setViewAccessibility(actionBar, isClickable);
            AccessibilityUtils.setViewAccessibility(headerLayout, isClickable);
            AccessibilityUtils.setViewAccessibility(fab, isClickable);
            if (fab != null) {
                if (isClickable) {
                    fab.show();
                } else {
                    fab.hide();
                }
            }
            // The merchant details fragment is found only if it was added under its canonical
            // class name as tag. If it is not there, only the activity's own views change.
            String tag = PelnoDexMerchantDetailsFragment.class.getCanonicalName();
            if (act.getSupportFragmentManager() != null) {
                Fragment frag = act.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag != null) {
                    AccessibilityUtils.setViewAccessibility(frag.getView(), isClickable);
                }
            }
        }
    }

    /**
     * Works like the fragment step above, but finds the fragment by the id of the container it
     * sits in. A null activity or an empty container leaves everything untouched.
     */
    public void setFragmentAccessibility(final FragmentActivity act,
                                  final @IdRes int fragmentContainer,
                                  boolean isClickable) {
        if(act != null) {
            if (act.getSupportFragmentManager() != null) {
                Fragment frag = act.getSupportFragmentManager().findFragmentById(fragmentContainer);
                if (frag != null) {
                    AccessibilityUtils.setViewAccessibility(frag.getView(), isClickable);
                }
            }
        }
    }
}
