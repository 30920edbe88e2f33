package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

/**
 * A class used to access a corresponding layout's views in a type-safe way without requiring findViewById().
 */
@SuppressWarnings("all")
public final class HolderTitleHeaderBinding implements ViewBinding {
    /**
     * The outermost (wrapping) view associated with this binding
     */
    @NonNull
    private final View rootView;


    @NonNull
    public final Button buttonHeader;


    @NonNull
    public final View dividerBottom;


    @NonNull
    public final View dividerTop;


    /**
     * Title
     */
    @NonNull
    public final TextView title;


    /**
     * Inflates a new instance of this binding, from the provided {@link LayoutInflater}
     *
     * @param  inflater The LayoutInflater to use when inflating this binding
     * @return A new instance of this binding from the layout inflated
     */
    @NonNull
    public static HolderTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static HolderTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        // Inflated unattached so bind() receives the layout root rather than the parent; parent
        // only informs layout params.
        View resourceView = inflater.inflate(R.layout.holder_title_header, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(resourceView);
        }
        return bind(resourceView);
    }

    private HolderTitleHeaderBinding(@NonNull View rootView, @NonNull Button buttonHeader,
          @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView title) {
        this.rootView = rootView;
        this.buttonHeader = buttonHeader;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.title = title;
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
    public static HolderTitleHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first missing view, so the exception names
        // only the first missing id even if several are absent.
        missingId: {
            // id is updated before each lookup so that a break leaves it pointing at the view not
            // found.
            id = R.id.button_header;
            Button buttonHeader = ViewBindings.findChildViewById(rootView, id);
            if (buttonHeader == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Everything's good so return a new instance of this binding
            return new HolderTitleHeaderBinding((View) rootView, buttonHeader, dividerBottom, dividerTop, title);
        }
        // Reached only through a break; the message carries the name of the last id tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
