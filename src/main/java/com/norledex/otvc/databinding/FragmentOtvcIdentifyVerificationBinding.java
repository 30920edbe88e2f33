/*
 * Binds the fragment_otvc_identify_verification layout. It wraps the included button bar,
 * identity-verification content and loader layouts in their own bindings, alongside the scroll
 * view and an optional subheader. The inflate overloads inflate and forward the root to bind,
 * which resolves the children in a fixed order and builds the binding only if every required one
 * is present.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.otvc.R;

public final class FragmentOtvcIdentifyVerificationBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LayoutOtvcButtonbarBinding buttons;
    @NonNull
    public final LayoutOtvcIdentityVerificationBinding content;
    @NonNull
    public final LayoutLoaderBinding loadingView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Nullable because bind accepts a layout without the title view; callers must check it before
     * use.
     */
    @Nullable
    public final LayoutOtvcIdentifyVerificationSubheaderBinding title;

    @NonNull
    public static FragmentOtvcIdentifyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtvcIdentifyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_otvc_identify_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtvcIdentifyVerificationBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so the exception after the labeled
        // block names the first missing view.
        int id;
        missingId: {
            id = R.id.buttons;
            // Each required child is searched for below the root. On null, break missingId jumps
            // straight to the throw.
            View buttons = ViewBindings.findChildViewById(view, id);
            if (buttons == null) {
                break missingId;
            }
            // Bound immediately; if a later required view is missing, this binding is dropped with
            // the others when the exception is thrown.
            LayoutOtvcButtonbarBinding binding_buttons = LayoutOtvcButtonbarBinding.bind(buttons);
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            LayoutOtvcIdentityVerificationBinding binding_content = LayoutOtvcIdentityVerificationBinding.bind(content);
            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            View title;
            id = R.id.title;
            title = ViewBindings.findChildViewById(view, id);
            // title is the only optional child: a missing view yields a null field instead of an
            // exception.
            LayoutOtvcIdentifyVerificationSubheaderBinding binding_title = title == null ? null : LayoutOtvcIdentifyVerificationSubheaderBinding.bind(title);

            // The root is kept as a plain View, so unlike the activity bindings no cast constrains
            // its type.
            return new FragmentOtvcIdentifyVerificationBinding(view, binding_buttons, binding_content, binding_loadingView,
                    scrollView, binding_title);
        }
        // Example: with buttons and content present but loadingView absent, id was last set to
        // R.id.loadingView, so the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    private FragmentOtvcIdentifyVerificationBinding(@NonNull View rootView,
            @NonNull LayoutOtvcButtonbarBinding buttons,
            @NonNull LayoutOtvcIdentityVerificationBinding content,
            @NonNull LayoutLoaderBinding loadingView, @NonNull NestedScrollView scrollView,
            @Nullable LayoutOtvcIdentifyVerificationSubheaderBinding title) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.content = content;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.title = title;
    }

}
