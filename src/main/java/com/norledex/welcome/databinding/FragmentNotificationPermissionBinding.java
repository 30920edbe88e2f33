/*
 * Wraps the notification-permission layout, a FrameLayout root holding one ComposeView, as a plain
 * view binding with no observed data. inflate creates the views and hands the root to bind. bind
 * looks up the ComposeView by id and builds the binding, or throws with the resource name of the
 * id that was not found.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.welcome.R;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView notificationPermsComposableScreen;

    @NonNull
    public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root afterwards, so bind receives the inflated
        // root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private FragmentNotificationPermissionBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView notificationPermsComposableScreen) {
        this.rootView = rootView;
        this.notificationPermsComposableScreen = notificationPermsComposableScreen;
    }

    @NonNull
    public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path after the
        // block.
        missingId: {
            id = R.id.notification_perms_composable_screen;
            ComposeView notificationPermsComposableScreen = ViewBindings.findChildViewById(rootView, id);
            if (notificationPermsComposableScreen == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout.
            return new FragmentNotificationPermissionBinding((FrameLayout) rootView, notificationPermsComposableScreen);
        }
        // The resource name of the missing id makes the exception message point at the layout
        // entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
