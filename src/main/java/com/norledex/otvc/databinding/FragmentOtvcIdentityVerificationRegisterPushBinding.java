/*
 * Binds the identity-verification register-push fragment layout to typed fields. The inflate
 * overloads build the views from the layout resource and give the root to bind, which resolves
 * each child by id and wraps the included sections in their own binding objects. The constructor
 * is private, so instances are built only through bind, and every instance has non-null button
 * bar, content, loader and scroll view references; only header may be null. A missing required
 * view ends bind with a NullPointerException carrying that view's resource name.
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
 * <p>The Data Binding class for the Identity Verification Push Register fragment.</p>
 */
public final class FragmentOtvcIdentityVerificationRegisterPushBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LayoutOtvcButtonbarBinding buttons;

    @NonNull
    public final LayoutOtvcIdentityVerificationRegisterPushBinding content;

    /**
     * Optional section; bind leaves it null when no child carries the header id.
     */
    @Nullable
    public final LayoutOtvcIdentifyVerificationSubheaderBinding header;

    @NonNull
    public final LayoutLoaderBinding loadingView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public static FragmentOtvcIdentityVerificationRegisterPushBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtvcIdentityVerificationRegisterPushBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is false lets the inflater take layout params from it yet
        // still return the layout root that bind expects; the manual addView then needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_otvc_identity_verification_register_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtvcIdentityVerificationRegisterPushBinding bind(@NonNull View rootView) {
        // Leaving the block with the id of the first missing required view.
        int id;
        // Labelled block: every required lookup first writes its id into id, so breaking out
        // carries the id of the first absent view to the code after the block.
        missingId: {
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
            LayoutOtvcIdentityVerificationRegisterPushBinding binding_content = LayoutOtvcIdentityVerificationRegisterPushBinding.bind(content);

            // A missing header is tolerated: it is looked up outside id, so its binding stays null
            // and the flow continues to the loader.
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

            // Reached only when all four required views were found; a missing header arrives here
            // as null.
            return new FragmentOtvcIdentityVerificationRegisterPushBinding(rootView, binding_buttons,
                    binding_content, bindingHeader, binding_loadingView, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentOtvcIdentityVerificationRegisterPushBinding(@NonNull View rootView,
            @NonNull LayoutOtvcButtonbarBinding buttons,
            @NonNull LayoutOtvcIdentityVerificationRegisterPushBinding content,
            @Nullable LayoutOtvcIdentifyVerificationSubheaderBinding header,
            @NonNull LayoutLoaderBinding loadingView,
            @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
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
