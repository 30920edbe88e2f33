/*
 * Binds a FrameLayout-rooted row layout with a heading group, group name, account count and drag
 * handle, plus two optional text views with ids balance and cad_accounts. Inflation paths funnel
 * into bind, which checks the required children one by one and builds the binding only when all
 * are present. The two optional views are looked up but may be null, so callers must null-check
 * balance and cadAccounts before use.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderAccountSortBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout accountGroupHeadingLayout;

    @NonNull
    public final TextView accountGroupName;

    /**
     * Nullable: bind stores whatever the lookup returns, so this is null when the inflated
     * hierarchy has no view with id balance.
     */
    @Nullable
    public final TextView balance;

    /**
     * Nullable for the same reason as balance; no check guards its lookup in bind.
     */
    @Nullable
    public final TextView cadAccounts;

    @NonNull
    public final TextView countAccounts;

    @NonNull
    public final ImageView dragButton;

    @NonNull
    public static HolderAccountSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderAccountSortBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.holder_account_sort, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private HolderAccountSortBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout accountGroupHeadingLayout, @NonNull TextView accountGroupName,
            @Nullable TextView balance, @Nullable TextView cadAccounts, @NonNull TextView countAccounts,
            @NonNull ImageView dragButton) {
        this.rootView = rootView;
        this.accountGroupHeadingLayout = accountGroupHeadingLayout;
        this.accountGroupName = accountGroupName;
        this.balance = balance;
        this.cadAccounts = cadAccounts;
        this.countAccounts = countAccounts;
        this.dragButton = dragButton;
    }

    @NonNull
    public static HolderAccountSortBinding bind(@NonNull View view) {
        // missingId is set to each required id just before that id is looked up, so when a lookup
        // fails the throw at the end names exactly that view. Example: if
        // account_group_heading_layout and account_group_name exist but count_accounts does not,
        // missingId holds R.id.count_accounts when control falls out of the nested ifs.
        int missingId = R.id.account_group_heading_layout;
        RelativeLayout accountGroupHeadingLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.account_group_heading_layout);
        if (accountGroupHeadingLayout != null) {
            missingId = R.id.account_group_name;
            TextView accountGroupName = (TextView) ViewBindings.findChildViewById(view, R.id.account_group_name);
            if (accountGroupName != null) {
                // The optional lookups happen between required ones without touching missingId, so
                // a null here neither stops binding nor alters the error reported later.
                TextView balance = (TextView) ViewBindings.findChildViewById(view, R.id.balance);
                TextView cadAccounts = (TextView) ViewBindings.findChildViewById(view, R.id.cad_accounts);
                missingId = R.id.count_accounts;
                TextView countAccounts = (TextView) ViewBindings.findChildViewById(view, R.id.count_accounts);
                if (countAccounts != null) {
                    missingId = R.id.drag_button;
                    ImageView dragButton = (ImageView) ViewBindings.findChildViewById(view, R.id.drag_button);
                    if (dragButton != null) {
                        return new HolderAccountSortBinding((FrameLayout) view, accountGroupHeadingLayout, accountGroupName, balance,
                                cadAccounts, countAccounts, dragButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
