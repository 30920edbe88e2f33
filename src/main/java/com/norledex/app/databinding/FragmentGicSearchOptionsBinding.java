/*
 * Holds direct references to the app bar and the Compose host in the fragment_gic_search_options
 * layout, each found once by id. Both inflate overloads end in bind, which throws if either view
 * is absent, so any returned binding has both fields non-null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentGicSearchOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ComposeView searchOptionsComposableScreen;

    private FragmentGicSearchOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ComposeView searchOptionsComposableScreen) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.searchOptionsComposableScreen = searchOptionsComposableScreen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGicSearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGicSearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters; the view is added by the code below.
        View root = inflater.inflate(R.layout.fragment_gic_search_options, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGicSearchOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so when a missing view breaks out of the block, id
        // still names that view for the error message.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.search_options_composable_screen;
            ComposeView searchOptionsComposableScreen = ViewBindings.findChildViewById(rootView, id);
            if (searchOptionsComposableScreen == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so bind throws ClassCastException when given a view
            // of another type.
            return new FragmentGicSearchOptionsBinding((LinearLayout) rootView, appBarLayout,
                    searchOptionsComposableScreen);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
