/*
 * Wraps the settings layout, rooted in a CoordinatorLayout, as typed references to its clear-data
 * button and message text. inflate builds the tree and passes its root to bind. bind requires both
 * children to be present and otherwise throws a NullPointerException naming the first missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * Enables access to views in activity_systemaccess_settings.xml
 */
public final class ActivitySystemaccessSettingsBinding implements ViewBinding {

    /**
     * Holds the same view as coordinateLayout; bind passes the root for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button clearDataButton;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final TextView settingsClearMessage;

    @NonNull
    public static ActivitySystemaccessSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemaccessSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false returns this layout's root so that bind receives it; parent only
        // supplies layout params until it is attached below.
        final View root = inflater.inflate(R.layout.activity_systemaccess_settings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivitySystemaccessSettingsBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final Button clearDataButton, @NonNull final CoordinatorLayout coordinateLayout,
            @NonNull final TextView settingsClearMessage) {
        this.rootView = rootView;
        this.clearDataButton = clearDataButton;
        this.coordinateLayout = coordinateLayout;
        this.settingsClearMessage = settingsClearMessage;
    }

    @NonNull
    public static ActivitySystemaccessSettingsBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out of the block with its id set.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if both views are absent, only
            // clear_data_button appears in the message.
            id = R.id.clear_data_button;
            final Button clearDataButton = ViewBindings.findChildViewById(rootView, id);
            if (clearDataButton == null) {
                break missingId;
            }

            // A cast of the root, not a lookup; a root that is not a CoordinatorLayout throws
            // ClassCastException rather than the missing-view NullPointerException.
            final CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

            id = R.id.settings_clear_message;
            final TextView settingsClearMessage = ViewBindings.findChildViewById(rootView, id);
            if (settingsClearMessage == null) {
                break missingId;
            }

            return new ActivitySystemaccessSettingsBinding((CoordinatorLayout) rootView, clearDataButton, coordinateLayout, settingsClearMessage);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
