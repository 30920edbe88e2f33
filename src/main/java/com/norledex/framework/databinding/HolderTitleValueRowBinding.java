package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.views.HuggingTextView;

/**
 * A class used to access a corresponding layout's views in a type-safe way without requiring findViewById().
 */
@SuppressWarnings("all")
public final class HolderTitleValueRowBinding implements ViewBinding {
    /**
     * The outermost (wrapping) view associated with this binding
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final ConstraintLayout contentGroup;


    @NonNull
    public final View dividerBottom;


    @NonNull
    public final HuggingTextView title;


    @NonNull
    public final ImageButton titleInfoButton;


    @NonNull
    public final TextView value;


    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static HolderTitleValueRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @param  parent The optional Parent view of the binding root view, which is used to infer layout params.
     * @param  attachToParent If true, the inflated hierarchy will be attached to the given parent view
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static HolderTitleValueRowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind() gets the layout root; parent only supplies layout params.
        View resourceView = inflater.inflate(R.layout.holder_title_value_row, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(resourceView);
        }
        return bind(resourceView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView is a ConstraintLayout; bind() casts the given view to it and throws
     * ClassCastException for any other root type.
     */
    private HolderTitleValueRowBinding(@NonNull ConstraintLayout rootView,
          @NonNull ConstraintLayout contentGroup, @NonNull View dividerBottom,
          @NonNull HuggingTextView title, @NonNull ImageButton titleInfoButton,
          @NonNull TextView value) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.dividerBottom = dividerBottom;
        this.title = title;
        this.titleInfoButton = titleInfoButton;
        this.value = value;
    }

    /**
     * Binds a new instance of this binding, from the provided root view
     *
     * @param  rootView The view hierarchy associated with this binding
     * @return A new instance of this binding from the root view provided
     */
    @NonNull
    public static HolderTitleValueRowBinding bind(@NonNull View rootView) {
        int id;
        // The five children are checked in order and the first one missing stops the search and is
        // the one reported.
        missingId: {
            // id is set before each lookup so that after a break it names the view not found.
            id = R.id.content_group;
            ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.title;
            HuggingTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_info_button;
            ImageButton titleInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (titleInfoButton == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Everything's good so return a new instance of this binding
            return new HolderTitleValueRowBinding((ConstraintLayout) rootView, contentGroup, dividerBottom, title, titleInfoButton, value);
        }
        // Reached only by a break; the message carries the name of the last id tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
