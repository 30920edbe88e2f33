/*
 * Binds a layout whose root is a ScrollView to typed references for its container, header, header
 * icon, title and subtitle. Both inflate overloads inflate the layout resource and delegate to
 * bind. bind looks up each required child by id and builds the instance only when every view is
 * found; otherwise it throws, naming the first missing id. The instance holds nothing but these
 * final view references.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class FragmentBaseDialogHeaderIconNoToolbarBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    private FragmentBaseDialogHeaderIconNoToolbarBinding(@NonNull ScrollView rootView, @NonNull FrameLayout container, @NonNull RelativeLayout header, @NonNull ImageView headerIcon, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.header = header;
        this.headerIcon = headerIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseDialogHeaderIconNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseDialogHeaderIconNoToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters
        // while the returned view stays the layout root, so bind gets the root and not the parent.
        // When attachToParent is true, the parent must be non-null because it is added by hand.
        View root = inflater.inflate(R.layout.fragment_base_dialog_header_icon_no_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseDialogHeaderIconNoToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the missing view.
        // For example, a layout without header_icon breaks after the third lookup with id equal to
        // R.id.header_icon.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_icon;
            ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The bound view itself must be a ScrollView, or this cast throws ClassCastException.
            return new FragmentBaseDialogHeaderIconNoToolbarBinding((ScrollView) rootView, container,
                    header, headerIcon, subtitle, title);
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
