/*
 * Binds the views of the accounts-list layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by id, checks that the required ones exist and calls the private constructor.
 * getRoot then returns that same root, which also serves as the fragmentAccounts field.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * The fragment_movemoney_accounts_list.
 */
@SuppressWarnings("unused")
public final class FragmentMovemoneyAccountsListBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind stores this same object in fragmentAccounts as
     * well.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The accounts_title.
     */
    @NonNull
    public final TextView accountsTitle;

    /**
     * The bottom_divider.
     */
    @Nullable
    public final View bottomDivider;

    /**
     * The fragment_accounts.
     */
    @NonNull
    public final RelativeLayout fragmentAccounts;

    /**
     * The header.
     */
    @NonNull
    public final TextView header;

    /**
     * The line_separator.
     */
    @NonNull
    public final View lineSeparator;

    @NonNull
    public static FragmentMovemoneyAccountsListBinding inflate(
            @SuppressWarnings("unused") @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMovemoneyAccountsListBinding inflate(
            @SuppressWarnings("unused") @NonNull LayoutInflater inflater,
            @SuppressWarnings("unused") @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params from it, and
        // attaching is done separately below. When attachToParent is true, parent must be non-null
        // or addView throws.
        final View root = inflater.inflate(R.layout.fragment_movemoney_accounts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private FragmentMovemoneyAccountsListBinding(@NonNull final RelativeLayout rootView,
                                                 @NonNull final TextView accountsTitle,
                                                 @Nullable final View bottomDivider,
                                                 @NonNull final RelativeLayout fragmentAccounts,
                                                 @NonNull final TextView header, @NonNull final View lineSeparator) {
        this.rootView = rootView;
        this.accountsTitle = accountsTitle;
        this.bottomDivider = bottomDivider;
        this.fragmentAccounts = fragmentAccounts;
        this.header = header;
        this.lineSeparator = lineSeparator;
    }

    @NonNull
    public static FragmentMovemoneyAccountsListBinding bind(@NonNull final View view) {
        // Holds the id of the view being looked up, so after an early break the exception can name
        // the missing one.
        int id;
        missingId: {
            // Required views are checked in the order accounts_title, header, line_separator, and
            // the first one absent ends the block. bottom_divider is looked up without a check, so
            // that field may be null.
            id = R.id.accounts_title;
            TextView accountsTitle = ViewBindings.findChildViewById(view, id);
            if (accountsTitle == null) {
                break missingId;
            }

            // Optional view: absent in some layout variants
            final View bottomDivider = ViewBindings.findChildViewById(view, R.id.bottom_divider);

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            final RelativeLayout fragmentAccounts = (RelativeLayout) view;

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.line_separator;
            View lineSeparator = ViewBindings.findChildViewById(view, id);
            if (lineSeparator == null) {
                break missingId;
            }

            return new FragmentMovemoneyAccountsListBinding((RelativeLayout) view, accountsTitle, bottomDivider,
                    fragmentAccounts, header, lineSeparator);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, for the
        // message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
