/*
 * Binds the add-transaction layout, a ConstraintLayout with a drag bar image, a title, text
 * entries for bills, transfers and eTransfers separated by two divider views, and a Group named
 * bottomSheetMode. A binding comes either from inflate, which builds the layout and passes it to
 * bind, or from bind called directly on an existing view. bind resolves each child by id and
 * throws on the first one that is missing. The list field is not looked up at all: it is the root
 * view itself.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.upcomingtransactions.R;

public final class FragmentAddTransactionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bills;

    @NonNull
    public final ImageView bottomSheetDragBar;

    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references, without
     * holding them as children.
     */
    @NonNull
    public final Group bottomSheetMode;

    @NonNull
    public final View dividerBills;

    @NonNull
    public final View dividerTransfers;

    @NonNull
    public final TextView eTransfers;

    /**
     * This is the same object as rootView, so getRoot and list return one view under two names.
     */
    @NonNull
    public final ConstraintLayout list;

    @NonNull
    public final TextView titleTransaction;

    @NonNull
    public final TextView transfers;

    private FragmentAddTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bills,
            @NonNull ImageView bottomSheetDragBar, @NonNull Group bottomSheetMode,
            @NonNull View dividerBills, @NonNull View dividerTransfers, @NonNull TextView eTransfers,
            @NonNull ConstraintLayout list, @NonNull TextView titleTransaction,
            @NonNull TextView transfers) {
        this.rootView = rootView;
        this.bills = bills;
        this.bottomSheetDragBar = bottomSheetDragBar;
        this.bottomSheetMode = bottomSheetMode;
        this.dividerBills = dividerBills;
        this.dividerTransfers = dividerTransfers;
        this.eTransfers = eTransfers;
        this.list = list;
        this.titleTransaction = titleTransaction;
        this.transfers = transfers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the caller must place the returned root in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Passing false stops the inflater from
        // attaching, so the root is added at most once, by the step below.
        View root = inflater.inflate(R.layout.fragment_add_transaction, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddTransactionBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error below with its id.
        int id;
        missingId:
        {
            // The order of these checks decides which id the error names. If bottomSheetMode and
            // transfers are both missing, bottomSheetMode is reported because it is checked first.
            id = R.id.bills;
            TextView bills = ViewBindings.findChildViewById(rootView, id);
            if (bills == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_drag_bar;
            ImageView bottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragBar == null) {
                break missingId;
            }

            id = R.id.bottomSheetMode;
            // Because the lookup result is generic, a view of a different class under this id
            // throws ClassCastException on this assignment, not the missing-view error.
            Group bottomSheetMode = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetMode == null) {
                break missingId;
            }

            id = R.id.dividerBills;
            View dividerBills = ViewBindings.findChildViewById(rootView, id);
            if (dividerBills == null) {
                break missingId;
            }

            id = R.id.dividerTransfers;
            View dividerTransfers = ViewBindings.findChildViewById(rootView, id);
            if (dividerTransfers == null) {
                break missingId;
            }

            id = R.id.eTransfers;
            TextView eTransfers = ViewBindings.findChildViewById(rootView, id);
            if (eTransfers == null) {
                break missingId;
            }

            // The root itself serves as list, so this step needs no lookup or null check and
            // leaves id unchanged.
            ConstraintLayout list = (ConstraintLayout) rootView;

            id = R.id.title_transaction;
            TextView titleTransaction = ViewBindings.findChildViewById(rootView, id);
            if (titleTransaction == null) {
                break missingId;
            }

            id = R.id.transfers;
            TextView transfers = ViewBindings.findChildViewById(rootView, id);
            if (transfers == null) {
                break missingId;
            }

            // This cast matches the one used for list above, so both assume a ConstraintLayout
            // root. Any other root type throws ClassCastException.
            return new FragmentAddTransactionBinding((ConstraintLayout) rootView, bills,
                    bottomSheetDragBar, bottomSheetMode, dividerBills, dividerTransfers, eTransfers,
                    list, titleTransaction, transfers);
        }
        // id holds the id of the step that broke out, and getResourceName gives its full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
