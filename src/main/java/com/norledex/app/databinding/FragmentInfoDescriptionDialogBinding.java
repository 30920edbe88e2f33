/*
 * Wraps the fragment_info_description_dialog layout, whose one required child is a ComposeView
 * found by id under a FrameLayout root.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentInfoDescriptionDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView infoComposableScreen;

    private FragmentInfoDescriptionDialogBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView infoComposableScreen) {
        this.rootView = rootView;
        this.infoComposableScreen = infoComposableScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root only when attachToParent is true; a null parent in
        // that case throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_info_description_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoDescriptionDialogBinding bind(@NonNull View rootView) {
        int id;
        // If the ComposeView is missing, control leaves the block with id still set, and the code
        // after it reports that id.
        missingId: {
            id = R.id.info_composable_screen;
            ComposeView infoComposableScreen = ViewBindings.findChildViewById(rootView, id);
            if (infoComposableScreen == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentInfoDescriptionDialogBinding((FrameLayout) rootView, infoComposableScreen);
        }
        // Throws NullPointerException with the resource name, so a layout missing
        // info_composable_screen fails at bind rather than on first use of the field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
