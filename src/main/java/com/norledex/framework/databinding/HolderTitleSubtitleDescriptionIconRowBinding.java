package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.views.component.SubtitleComponentView;

/**
 * A class used to access a corresponding layout's views in a type-safe way without requiring findViewById().
 */
@SuppressWarnings("all")
public final class HolderTitleSubtitleDescriptionIconRowBinding implements ViewBinding {
    /**
     * The outermost (wrapping) view associated with this binding
     */
    @NonNull
    private final FrameLayout rootView;


    @NonNull
    public final SubtitleComponentView component;


    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static HolderTitleSubtitleDescriptionIconRowBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static HolderTitleSubtitleDescriptionIconRowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind() works on the layout root; parent only supplies layout
        // params.
        View resourceView = inflater.inflate(R.layout.holder_title_subtitle_description_icon_row, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(resourceView);
        }
        return bind(resourceView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView is typed as FrameLayout; bind() casts to it and throws ClassCastException if the
     * layout root is another type.
     */
    private HolderTitleSubtitleDescriptionIconRowBinding(@NonNull FrameLayout rootView,
          @NonNull SubtitleComponentView component) {
        this.rootView = rootView;
        this.component = component;
    }

    /**
     * Binds a new instance of this binding, from the provided root view
     *
     * @param  rootView The view hierarchy associated with this binding
     * @return A new instance of this binding from the root view provided
     */
    @NonNull
    public static HolderTitleSubtitleDescriptionIconRowBinding bind(@NonNull View rootView) {
        int id;
        // id holds the component id when the block is left without returning, so the error names
        // it.
        missingId: {
            id = R.id.component;
            SubtitleComponentView component = ViewBindings.findChildViewById(rootView, id);
            if (component != null) {
                // Everything's good so return a new instance of this binding
                return new HolderTitleSubtitleDescriptionIconRowBinding((FrameLayout) rootView, component);
            }
        }
        // Reached only when the component child is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
