/*
 * Binds the views of layout_accounts_details_header_gic to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up each child by id and either returns a binding holding
 * them or throws. The root ConstraintLayout is exposed twice, through getRoot and as the header
 * field. Five children are required, while detailsDivider may be absent and then stays null, so
 * callers must check it before use.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountsDetailsHeaderGicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView asOf;

    @NonNull
    public final TextView balance;

    @NonNull
    public final ImageView buttonBalanceInfo;

    /**
     * Looked up in bind with no null check, so this is null when the inflated tree has no
     * details_divider view.
     */
    @Nullable
    public final View detailsDivider;

    /**
     * This is the root view itself, not a child: bind casts rootView to ConstraintLayout to fill
     * it.
     */
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView labelBalance;

    @NonNull
    public final LinearLayout labelBalanceLayout;

    private LayoutAccountsDetailsHeaderGicBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView asOf, @NonNull TextView balance, @NonNull ImageView buttonBalanceInfo,
            @Nullable View detailsDivider, @NonNull ConstraintLayout header,
            @NonNull TextView labelBalance, @NonNull LinearLayout labelBalanceLayout) {
        this.rootView = rootView;
        this.asOf = asOf;
        this.balance = balance;
        this.buttonBalanceInfo = buttonBalanceInfo;
        this.detailsDivider = detailsDivider;
        this.header = header;
        this.labelBalance = labelBalance;
        this.labelBalanceLayout = labelBalanceLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderGicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderGicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies layout parameters; attaching is done by hand below. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_accounts_details_header_gic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderGicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // In this labelled block, each required lookup stores its id in id before searching, so a
        // break leaves id naming the view that was not found. For example, if as_of exists but
        // balance does not, the block exits with id equal to R.id.balance and the exception names
        // that resource.
        missingId: {
            id = R.id.as_of;
            TextView asOf = ViewBindings.findChildViewById(rootView, id);
            if (asOf == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.button_balance_info;
            ImageView buttonBalanceInfo = ViewBindings.findChildViewById(rootView, id);
            if (buttonBalanceInfo == null) {
                break missingId;
            }

            // This view is optional: there is no id assignment and no break, so its absence never
            // fails the bind.
            View detailsDivider = ViewBindings.findChildViewById(rootView, R.id.details_divider);

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout;
            // the constructor call repeats the same cast for the root.
            ConstraintLayout header = (ConstraintLayout) rootView;

            id = R.id.label_balance;
            TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
            if (labelBalance == null) {
                break missingId;
            }

            id = R.id.label_balance_layout;
            LinearLayout labelBalanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelBalanceLayout == null) {
                break missingId;
            }

            return new LayoutAccountsDetailsHeaderGicBinding((ConstraintLayout) rootView, asOf,
                    balance, buttonBalanceInfo, detailsDivider, header, labelBalance,
                    labelBalanceLayout);
        }
        // This is reached only through a break. getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
