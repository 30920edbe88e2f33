/*
 * Binds the editable spinner layout, whose RelativeLayout root holds a title, a divider and an
 * AppCompatSpinner for choosing the content. inflate builds the tree and delegates to bind, which
 * resolves the three children by ID and hands them to the private constructor. A missing child
 * ends binding with a NullPointerException naming its ID.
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
 * Has the same IDs and field types as the dropdown and no-caps spinner bindings; only the inflated
 * layout differs.
 */
public final class FieldComponentSpinnerViewEditableBinding implements ViewBinding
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
     * Inflates with no parent, leaving the root detached.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView, not by the inflater, so attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.field_component_spinner_view_editable, parent, false);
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

    private FieldComponentSpinnerViewEditableBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatSpinner contentSelect, @NonNull View divider, @NonNull TextView title) {
        this.rootView = rootView;
        this.contentSelect = contentSelect;
        this.divider = divider;
        this.title = title;
    }

    /**
     * The root must be a RelativeLayout and content_select an AppCompatSpinner; a view of another
     * type there fails the cast with ClassCastException.
     */
    @NonNull
    public static FieldComponentSpinnerViewEditableBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // content_select is checked first, then divider, then title; a layout missing only the
        // divider leaves the block with id equal to R.id.divider.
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

            return new FieldComponentSpinnerViewEditableBinding((RelativeLayout) rootView, contentSelect, divider,
                title);
        }
        // The message carries the resource name of that id, such as package:id/divider in the
        // example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
