package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.cdi.R;
import com.norledex.framework.views.component.RadioSelectableComponentView;

/**
 * The Class HolderComponentSelectableAddressRowBinding.
 */
public final class HolderComponentSelectableAddressRowBinding implements ViewBinding {

    @NonNull
    /** The root view. */
    private final FrameLayout rootView;

    @NonNull
    /** The component. */
    public final RadioSelectableComponentView component;

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the holder component selectable address row binding
     */
    public static HolderComponentSelectableAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the holder component selectable address row binding
     */
    public static HolderComponentSelectableAddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then adding the view keeps the returned root as this row.
        // Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_component_selectable_address_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws when the row has no component view.
        return bind(root);
    }

    @NonNull
    /**
     * Gets the root.
     *
     * @return the root
     * @see androidx.viewbinding.ViewBinding#getRoot()
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Instantiates a new holder component selectable address row binding.
     *
     * @param rootView the root view
     * @param component the component
     */
    private HolderComponentSelectableAddressRowBinding(@NonNull FrameLayout rootView,
            @NonNull RadioSelectableComponentView component) {
        this.rootView = rootView;
        this.component = component;
    }

    @NonNull
    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the holder component selectable address row binding
     */
    public static HolderComponentSelectableAddressRowBinding bind(@NonNull View rootView) {
        int id;
        RadioSelectableComponentView componentView;
        id = R.id.component;
        // A missing child yields null here, and it is turned into a named exception below.
        componentView = ViewBindings.findChildViewById(rootView, id);
        if (componentView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the row layout's root to be a FrameLayout.
        return new HolderComponentSelectableAddressRowBinding((FrameLayout) rootView, componentView);
    }
}
