/*
 * Holds typed references to the views of the identify-verification temporary-password fragment
 * layout. inflate builds the hierarchy from the layout resource and passes its root to bind. bind
 * looks up each child by id, wraps the included sections in their own binding objects and calls
 * the private constructor. Two sections are optional, the app bar and the header, and stay null
 * when their ids are absent. The button bar, content, loader and scroll view are required, and the
 * absence of any one makes bind throw a NullPointerException naming the missing id.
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

/**
 * <p>The Data Binding class for the Identity Verification Temporary Password fragment.</p>
 */
public final class FragmentOtvcIdentifyVerificationTemporaryPasswordBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Null when the root has no child with the app bar id, so callers must check it before use.
     */
    @Nullable
    public final LayoutOtvcIdentifyVerificationAppbarBinding appbar;

    @NonNull
    public final LayoutOtvcButtonbarBinding buttons;

    @NonNull
    public final LayoutOtvcIdentityVerificationTemporaryPasswordBinding content;

    @Nullable
    public final LayoutOtvcIdentifyVerificationSubheaderBinding header;

    @NonNull
    public final LayoutLoaderBinding loadingView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public static FragmentOtvcIdentifyVerificationTemporaryPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtvcIdentifyVerificationTemporaryPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root rather than the parent;
        // attaching is then done by hand, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_otvc_identify_verification_temporary_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtvcIdentifyVerificationTemporaryPasswordBinding bind(@NonNull View rootView) {
        // Leaving the block with the id of the first missing required view.
        int id;
        // Lookups run in a fixed order (app bar, buttons, content, header, loader, scroll view),
        // and the first missing required view ends the block with its id still held in id.
        missingId: {
            // Optional, so the id is passed directly rather than through id, and a missing app bar
            // neither breaks out nor alters the id to report.
            View appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
            LayoutOtvcIdentifyVerificationAppbarBinding bindingAppbar = null;
            if (appbar != null) {
                bindingAppbar = LayoutOtvcIdentifyVerificationAppbarBinding.bind(appbar);
            }

            id = R.id.buttons;
            View buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            LayoutOtvcButtonbarBinding binding_buttons = LayoutOtvcButtonbarBinding.bind(buttons);

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            LayoutOtvcIdentityVerificationTemporaryPasswordBinding binding_content = LayoutOtvcIdentityVerificationTemporaryPasswordBinding.bind(content);

            View header = ViewBindings.findChildViewById(rootView, R.id.header);
            LayoutOtvcIdentifyVerificationSubheaderBinding bindingHeader = null;
            if (header != null) {
                bindingHeader = LayoutOtvcIdentifyVerificationSubheaderBinding.bind(header);
            }

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            return new FragmentOtvcIdentifyVerificationTemporaryPasswordBinding(rootView, bindingAppbar,
                    binding_buttons, binding_content, bindingHeader, binding_loadingView, scrollView);
        }
        // Only reached through a break; getResourceName turns the stored id into its full resource
        // name for the message, for example the scroll view's name when every view but the scroll
        // view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentOtvcIdentifyVerificationTemporaryPasswordBinding(@NonNull View rootView,
            @Nullable LayoutOtvcIdentifyVerificationAppbarBinding appbar,
            @NonNull LayoutOtvcButtonbarBinding buttons,
            @NonNull LayoutOtvcIdentityVerificationTemporaryPasswordBinding content,
            @Nullable LayoutOtvcIdentifyVerificationSubheaderBinding header,
            @NonNull LayoutLoaderBinding loadingView,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttons = buttons;
        this.content = content;
        this.header = header;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
