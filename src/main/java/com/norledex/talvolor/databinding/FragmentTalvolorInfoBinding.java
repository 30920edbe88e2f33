/*
 * Binds a CoordinatorLayout-rooted layout to three required views and two optional ones. Both
 * inflate methods inflate the layout and pass its root to bind, which finds the app bar, back
 * action and web view or throws naming the first one missing. The title and toolbar are stored
 * without any check, so either field is null when no child carries its ID, and callers must test
 * them before use.
 */
package com.norledex.talvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.talvolor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A result of inflating, and binding the variables for an individual XML layout file.
 * Access to the widgets is done through the inner variables.
 */
public final class FragmentTalvolorInfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final PrimaryButtonComponent backAction;

    @NonNull
    public final WebView talvolorInfoWebview;

    /**
     * Nullable because bind stores the lookup result for navigation_title unchecked.
     */
    @Nullable
    public final TextView navigationTitle;

    /**
     * Likewise null when the root has no child with R.id.toolbar.
     */
    @Nullable
    public final Toolbar toolbar;

    private FragmentTalvolorInfoBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AppBarLayout appBarLayout,
            @NonNull final PrimaryButtonComponent backAction,
            @NonNull final WebView talvolorInfoWebview, @Nullable final TextView navigationTitle,
            @Nullable final Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backAction = backAction;
        this.talvolorInfoWebview = talvolorInfoWebview;
        this.navigationTitle = navigationTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTalvolorInfoBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalvolorInfoBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated unattached so bind receives the inflated root; inflating with attach true would
        // return the parent instead. Attaching below needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_talvolor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTalvolorInfoBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out so its ID can be reported.
        int id;
        // Only appBarLayout, backAction and talvolor_info_webview can break out. The last two
        // lookups never do.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backAction;
            PrimaryButtonComponent backAction = ViewBindings.findChildViewById(rootView, id);
            if (backAction == null) {
                break missingId;
            }

            id = R.id.talvolor_info_webview;
            WebView talvolorInfoWebview = ViewBindings.findChildViewById(rootView, id);
            if (talvolorInfoWebview == null) {
                break missingId;
            }

            // id is still reassigned here, but nothing after this point can break to the throw, so
            // this ID is never reported.
            id = R.id.navigation_title;
            TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

            // Casting fails with ClassCastException if the layout's root is not a
            // CoordinatorLayout.
            return new FragmentTalvolorInfoBinding((CoordinatorLayout) rootView, appBarLayout,
                    backAction, talvolorInfoWebview, navigationTitle, toolbar);
        }
        // Builds the message from the failed ID's package:type/entry name, for example the
        // talvolor_info_webview entry when only the web view is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
