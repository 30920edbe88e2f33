/*
 * Binds a LinearLayout-rooted list header with a required message TextView and an optional
 * free_transaction_header TextView. Inflation ends in bind, which looks up both children; only the
 * absence of message stops binding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderAccountsDetailsTransactionsListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the inflated layout lacks this id; bind stores the lookup result without checking.
     */
    @Nullable
    public final TextView freeTransactionHeader;

    @NonNull
    public final TextView message;

    @NonNull
    public static HolderAccountsDetailsTransactionsListHeaderBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderAccountsDetailsTransactionsListHeaderBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView below keeps the inflated root, not the parent, as
        // the value given to bind.
        View inflate = layoutInflater.inflate(R.layout.holder_accounts_details_transactions_list_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private HolderAccountsDetailsTransactionsListHeaderBinding(@NonNull LinearLayout rootView,
            @Nullable TextView freeTransactionHeader, @NonNull TextView message) {
        this.rootView = rootView;
        this.freeTransactionHeader = freeTransactionHeader;
        this.message = message;
    }

    @NonNull
    public static HolderAccountsDetailsTransactionsListHeaderBinding bind(@NonNull View view) {
        // The optional view is looked up first, but its result decides nothing, so no missingId
        // variable is needed; the only id that can be reported is message.
        TextView freeTransactionHeader = (TextView) ViewBindings.findChildViewById(view, R.id.free_transaction_header);
        TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (message != null) {
            return new HolderAccountsDetailsTransactionsListHeaderBinding((LinearLayout) view, freeTransactionHeader, message);
        }
        // Thrown only when message is absent, whether or not freeTransactionHeader was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message)));
    }
}
