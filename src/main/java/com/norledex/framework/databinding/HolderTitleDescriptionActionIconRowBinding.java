package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * A class used to access a corresponding layout's views in a type-safe way without requiring findViewById().
 */
@SuppressWarnings("all")
public final class HolderTitleDescriptionActionIconRowBinding implements ViewBinding {
    /**
     * The outermost (wrapping) view associated with this binding
     */
    @NonNull
    private final View rootView;


    /**
     * Required child with id component, looked up by bind().
     */
    @NonNull
    public final SimpleComponentView component;


    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static HolderTitleDescriptionActionIconRowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static HolderTitleDescriptionActionIconRowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind() expects; parent
        // only supplies layout params.
        View resourceView = inflater.inflate(R.layout.holder_title_description_action_icon_row, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(resourceView);
        }
        return bind(resourceView);
    }

    private HolderTitleDescriptionActionIconRowBinding(@NonNull View rootView,
          @NonNull SimpleComponentView component) {
        this.rootView = rootView;
        this.component = component;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds a new instance of this binding, from the provided root view
     *
     * @param  rootView The view hierarchy associated with this binding
     * @return A new instance of this binding from the root view provided
     */
    @NonNull
    public static HolderTitleDescriptionActionIconRowBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so on falling out of this block it holds the id that was
        // missing.
        missingId: {
            id = R.id.component;
            SimpleComponentView component = ViewBindings.findChildViewById(rootView, id);
            if (component != null) {
                // Everything's good so return a new instance of this binding
                return new HolderTitleDescriptionActionIconRowBinding((View) rootView, component);
            }
        }
        // Reached only when the component child is missing; the message names that id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
