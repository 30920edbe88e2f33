/*
 * Binds the dropdown variant of the editable spinner layout: a RelativeLayout root with a title, a
 * divider and an AppCompatSpinner. inflate creates the tree from its own layout resource and
 * passes it to bind, which finds the three children by ID and gives them to the private
 * constructor; the result exposes them as final fields.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * Its fields have the same names and types as those of the other two spinner bindings; only the
 * layout resource it inflates differs.
 */
public final class FieldComponentSpinnerViewEditableDropdownBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The content select spinner
     */
    @NonNull
    public final AppCompatSpinner contentSelect;

    /**
     * The divider
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView title;

    /**
     * Delegates with a null parent and attachToParent false, so the root is returned unattached.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableDropdownBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, shapes the root's layout params during inflation; the root joins parent
     * only through the addView call below, which needs parent to be non-null.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableDropdownBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.field_component_spinner_view_editable_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private FieldComponentSpinnerViewEditableDropdownBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatSpinner contentSelect, @NonNull View divider, @NonNull TextView title) {
        this.rootView = rootView;
        this.contentSelect = contentSelect;
        this.divider = divider;
        this.title = title;
    }

    /**
     * rootView must be a RelativeLayout containing content_select, divider and title; otherwise a
     * NullPointerException or ClassCastException is thrown and no binding is built.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableDropdownBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // id is reassigned before each lookup, so a break always leaves it at the ID that was not
        // found; with no spinner in the layout, the block exits at the first check.
        missingId: {
            id = R.id.content_select;
            AppCompatSpinner contentSelect = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (contentSelect == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FieldComponentSpinnerViewEditableDropdownBinding((RelativeLayout) rootView, contentSelect,
                divider, title);
        }
        // Converts the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
