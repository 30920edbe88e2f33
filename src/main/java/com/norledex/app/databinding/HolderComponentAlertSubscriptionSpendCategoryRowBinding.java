/*
 * Wraps a FrameLayout-rooted spend-category row whose only bound child is a required
 * SwitchComponentView with id component. Both inflate overloads finish in bind. bind can also wrap
 * a view inflated elsewhere, provided its root is a FrameLayout and it contains that component.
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
import com.norledex.framework.views.component.SwitchComponentView;

public final class HolderComponentAlertSubscriptionSpendCategoryRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwitchComponentView component;

    @NonNull
    public static HolderComponentAlertSubscriptionSpendCategoryRowBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HolderComponentAlertSubscriptionSpendCategoryRowBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater itself never attaches the layout; when attachToParent is true the code adds
        // it via addView, so bind receives the row root either way.
        View inflate = layoutInflater.inflate(R.layout.holder_component_alert_subscription_spend_category_row, viewGroup, false);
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

    private HolderComponentAlertSubscriptionSpendCategoryRowBinding(@NonNull FrameLayout rootView,
            @NonNull SwitchComponentView component) {
        this.rootView = rootView;
        this.component = component;
    }

    @NonNull
    public static HolderComponentAlertSubscriptionSpendCategoryRowBinding bind(@NonNull View view) {
        SwitchComponentView component = (SwitchComponentView) ViewBindings.findChildViewById(view, R.id.component);
        if (component != null) {
            return new HolderComponentAlertSubscriptionSpendCategoryRowBinding((FrameLayout) view, component);
        }
        // Reached when the component lookup returns null; the resource name of R.id.component is
        // appended so the missing view is identifiable in the crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.component)));
    }
}
