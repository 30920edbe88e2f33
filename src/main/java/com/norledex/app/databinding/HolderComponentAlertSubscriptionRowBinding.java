/*
 * Wraps a FrameLayout-rooted row that contains one required SubtitleComponentView with id
 * component. The inflate overloads inflate the row layout, optionally attach it to the given
 * parent, then hand the root to bind. bind looks up the component and fails if it is missing.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SubtitleComponentView;

public final class HolderComponentAlertSubscriptionRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SubtitleComponentView component;

    @NonNull
    public static HolderComponentAlertSubscriptionRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderComponentAlertSubscriptionRowBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.holder_component_alert_subscription_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private HolderComponentAlertSubscriptionRowBinding(@NonNull FrameLayout rootView,
            @NonNull SubtitleComponentView component) {
        this.rootView = rootView;
        this.component = component;
    }

    @NonNull
    public static HolderComponentAlertSubscriptionRowBinding bind(@NonNull View view) {
        // The cast assumes the view found under R.id.component is a SubtitleComponentView; a
        // different widget type under that id would raise ClassCastException here rather than the
        // NullPointerException below.
        SubtitleComponentView component = (SubtitleComponentView) ViewBindings.findChildViewById(view, R.id.component);
        if (component != null) {
            // Casting the root to FrameLayout means bind only accepts views whose root is a
            // FrameLayout.
            return new HolderComponentAlertSubscriptionRowBinding((FrameLayout) view, component);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.component)));
    }
}
