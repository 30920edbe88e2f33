/*
 * Binds the title-no-caps variant of the editable spinner layout, with a RelativeLayout root
 * holding a title, a divider and an AppCompatSpinner. inflate builds the tree and hands it to
 * bind, which resolves the three children by ID in a fixed order and passes them to the private
 * constructor. Each field is final and non-null, and a missing child stops binding with a
 * NullPointerException naming the first absent ID.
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
 * Apart from the layout resource it inflates, this binding has the same fields and lookups as the
 * plain and dropdown spinner bindings.
 */
public final class FieldComponentSpinnerViewEditableTitleNoCapsBinding implements ViewBinding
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

    /**
     * Nothing in this class changes the title's text or style; whatever it shows comes from the
     * inflated layout.
     */
    @NonNull
    public final TextView title;

    /**
     * Returns an unattached binding; the caller adds getRoot to a container.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableTitleNoCapsBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent by addView, so parent must then be
     * non-null; the inflater itself never attaches.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableTitleNoCapsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.field_component_spinner_view_editable_title_no_caps, parent, false);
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

    private FieldComponentSpinnerViewEditableTitleNoCapsBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatSpinner contentSelect, @NonNull View divider, @NonNull TextView title) {
        this.rootView = rootView;
        this.contentSelect = contentSelect;
        this.divider = divider;
        this.title = title;
    }

    /**
     * Casts rootView to RelativeLayout only after all three lookups succeed, so a missing child is
     * reported even when the root type is also wrong.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableTitleNoCapsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The order is content_select, divider, title; a layout lacking both divider and title
        // reports divider.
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

            return new FieldComponentSpinnerViewEditableTitleNoCapsBinding((RelativeLayout) rootView, contentSelect,
                divider, title);
        }
        // id keeps the value of the failing lookup, which getResourceName turns into a name like
        // package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
