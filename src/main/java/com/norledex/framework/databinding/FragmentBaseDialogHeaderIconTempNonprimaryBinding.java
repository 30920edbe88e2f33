/*
 * Binds a layout with a LinearLayout root to its single required child, a ButtonBarComponent found
 * by the button_bar id. Inflation goes through bind, which returns the binding when that child
 * exists and otherwise throws a NullPointerException carrying the id's resource name.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentBaseDialogHeaderIconTempNonprimaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ButtonBarComponent buttonBar;

    private FragmentBaseDialogHeaderIconTempNonprimaryBinding(@NonNull LinearLayout rootView, @NonNull ButtonBarComponent buttonBar) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseDialogHeaderIconTempNonprimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseDialogHeaderIconTempNonprimaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so bind sees the layout root. The parent is attached
        // afterwards and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_dialog_header_icon_temp_nonprimary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseDialogHeaderIconTempNonprimaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_bar;
            ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new FragmentBaseDialogHeaderIconTempNonprimaryBinding((LinearLayout) rootView, buttonBar);
        }
        // This is reached only through the break above, with id still holding R.id.button_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
