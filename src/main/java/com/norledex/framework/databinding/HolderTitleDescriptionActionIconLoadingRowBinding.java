package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.views.component.ProgressBarComponentView;

/**
 * A class used to access a corresponding layout's views in a type-safe way without requiring findViewById().
 */
@SuppressWarnings("all")
public final class HolderTitleDescriptionActionIconLoadingRowBinding implements ViewBinding {
    /**
     * The outermost (wrapping) view associated with this binding
     */
    @NonNull
    private final View rootView;


    /**
     * Required child with id component; bind() fails if the layout lacks it.
     */
    @NonNull
    public final ProgressBarComponentView component;


    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static HolderTitleDescriptionActionIconLoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static HolderTitleDescriptionActionIconLoadingRowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so that bind() runs on the inflated root
        // itself; attaching here would make inflate return the parent instead. Layout params are
        // still taken from parent when it is given.
        View resourceView = inflater.inflate(R.layout.holder_title_description_action_icon_loading_row, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // any binding is made.
            parent.addView(resourceView);
        }
        return bind(resourceView);
    }

    private HolderTitleDescriptionActionIconLoadingRowBinding(@NonNull View rootView,
          @NonNull ProgressBarComponentView component) {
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
    public static HolderTitleDescriptionActionIconLoadingRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when the block is left without returning,
        // id names the view that was not found.
        missingId: {
            id = R.id.component;
            ProgressBarComponentView component = ViewBindings.findChildViewById(rootView, id);
            if (component != null) {
                // Everything's good so return a new instance of this binding
                return new HolderTitleDescriptionActionIconLoadingRowBinding((View) rootView, component);
            }
        }
        // Reached only when the component view is absent; the resource name of the missing id goes
        // into the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
