/*
 * Binds the failed and cancelled transactions screen, a ConstraintLayout holding a RecyclerView
 * for the list, a filter button of the TertiaryButtonComponent type, a label for the filter period
 * and two divider views. inflate produces the layout and passes it to bind. bind resolves all five
 * children by id in order, and either returns a binding with every field set or throws naming the
 * first id it could not find. The binding only holds view references; no adapter, listener or text
 * is set here.
 */
package com.norledex.upcomingtransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.upcomingtransactions.R;

public final class FragmentFailedCancelledTransactionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerList;

    /**
     * Only the RecyclerView itself is bound here. Its adapter and layout manager are not touched
     * by this class.
     */
    @NonNull
    public final RecyclerView failedTransactionsRecyclerView;

    /**
     * Because of this field's type, the view with the filter id in the layout must be a
     * TertiaryButtonComponent or a subclass of it.
     */
    @NonNull
    public final TertiaryButtonComponent filter;

    @NonNull
    public final TextView filterPeriodLabel;

    private FragmentFailedCancelledTransactionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull View dividerList,
            @NonNull RecyclerView failedTransactionsRecyclerView,
            @NonNull TertiaryButtonComponent filter, @NonNull TextView filterPeriodLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.dividerList = dividerList;
        this.failedTransactionsRecyclerView = failedTransactionsRecyclerView;
        this.filter = filter;
        this.filterPeriodLabel = filterPeriodLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFailedCancelledTransactionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the caller is responsible for placing the returned
        // root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFailedCancelledTransactionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so parent only supplies layout params here.
        // Attachment happens below, and only on request.
        View root = inflater.inflate(R.layout.fragment_failed_cancelled_transactions, parent,
                false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFailedCancelledTransactionsBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error below with its id.
        int id;
        missingId:
        {
            // These checks stop at the first failure. If both divider_list and filter are missing,
            // the message names divider_list, which is checked earlier.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_list;
            View dividerList = ViewBindings.findChildViewById(rootView, id);
            if (dividerList == null) {
                break missingId;
            }

            id = R.id.failed_transactions_recycler_view;
            // findChildViewById returns a generic type, so a view of another class under this id
            // fails with ClassCastException on this assignment.
            RecyclerView failedTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (failedTransactionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.filter;
            // The same cast rule applies to the custom component: any view under the filter id
            // that is not a TertiaryButtonComponent fails here with ClassCastException, not the
            // missing-view error.
            TertiaryButtonComponent filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.filter_period_label;
            TextView filterPeriodLabel = ViewBindings.findChildViewById(rootView, id);
            if (filterPeriodLabel == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed. A root of
            // another type throws ClassCastException at this point.
            return new FragmentFailedCancelledTransactionsBinding((ConstraintLayout) rootView,
                    divider, dividerList, failedTransactionsRecyclerView, filter, filterPeriodLabel);
        }
        // getResourceName expands the failed step's id into its full resource name. An id with no
        // resource name would make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
