/*
 * Binds a layout with a RelativeLayout root to its back button, header, scroll view and title.
 * inflate produces the root view and hands it to bind, which checks the four ids in order and
 * stops at the first one not found, throwing with that id's resource name. Only when all four
 * exist is the binding built from the root and the found views.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;

public final class FragmentBaseDialogHeaderNoToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView title;

    private FragmentBaseDialogHeaderNoToolbarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton backButton, @NonNull RelativeLayout header, @NonNull ScrollView scrollview,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.header = header;
        this.scrollview = scrollview;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseDialogHeaderNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseDialogHeaderNoToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflation so that bind always gets the inflated root.
        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_base_dialog_header_no_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseDialogHeaderNoToolbarBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so that after a break it identifies the missing view.
        // If both header and title were absent, only header, the earlier check, would be reported.
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new FragmentBaseDialogHeaderNoToolbarBinding((RelativeLayout) rootView, backButton, header,
                    scrollview, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
