/*
 * Wraps the fragment_bottom_sheet_gic layout, whose root is a FrameLayout holding one ComposeView,
 * and exposes that ComposeView as a field. inflate builds the view tree and passes it to bind,
 * which finds the ComposeView by id and throws, naming the id, if it is absent.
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

public final class FragmentBottomSheetGicBinding implements ViewBinding {

    @NonNull
    public final ComposeView bottomSheetComposableScreen;

    @NonNull
    private final FrameLayout rootView;

    private FragmentBottomSheetGicBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView bottomSheetComposableScreen) {
        this.rootView = rootView;
        this.bottomSheetComposableScreen = bottomSheetComposableScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSheetGicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetGicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root gets its layout params and leaves it unattached; when
        // attachToParent is true the view is then added by hand, which throws NullPointerException
        // if parent is null.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_gic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetGicBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the code that puts the missing
        // id's name in the exception.
        missingId: {
            id = R.id.bottom_sheet_composable_screen;
            ComposeView bottomSheetComposableScreen = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetComposableScreen == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new FragmentBottomSheetGicBinding((FrameLayout) rootView,
                    bottomSheetComposableScreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full name, so the message ends in something like
        // "<package>:id/bottom_sheet_composable_screen".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
