/*
 * Holds typed references to the views of the identify-verification push fragment layout, so
 * callers reach them without repeated id lookups. The inflate overloads build the view hierarchy
 * from the layout resource and hand its root to bind. bind finds each child by id, wraps the
 * included sections in their own binding objects and builds the instance through the private
 * constructor. The button bar, content, loader and scroll view are required, and bind throws when
 * any is absent; the header is optional and stays null. getRoot returns the same view that bind
 * received.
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
 * <p>The Data Binding class for the Identity Verification Push fragment.</p>
 */
public final class FragmentOtvcIdentifyVerificationPushBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LayoutOtvcButtonbarBinding buttons;

    @NonNull
    public final LayoutOtvcIdentityVerificationPushBinding content;

    @Nullable
    public final LayoutOtvcIdentifyVerificationSubheaderBinding header;

    @NonNull
    public final LayoutLoaderBinding loadingView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public static FragmentOtvcIdentifyVerificationPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtvcIdentifyVerificationPushBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is asked for, because an attached
        // inflate returns the parent instead of the new root, and bind needs the layout's own
        // root; a true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_otvc_identify_verification_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtvcIdentifyVerificationPushBinding bind(@NonNull View rootView) {
        // Leaving the block with the id of the first missing required view.
        int id;
        // Each required lookup stores its id in id before searching, so a break leaves the block
        // with that id; for example, if buttons is found but content is not, id holds R.id.content
        // and the exception names that resource.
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
            LayoutOtvcIdentityVerificationPushBinding binding_content = LayoutOtvcIdentityVerificationPushBinding.bind(content);

            // The header is looked up without touching id and never breaks out, so its absence
            // neither stops binding nor changes the id to report.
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

            return new FragmentOtvcIdentifyVerificationPushBinding(rootView, binding_buttons, binding_content,
                    bindingHeader, binding_loadingView, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentOtvcIdentifyVerificationPushBinding(@NonNull View rootView,
            @NonNull LayoutOtvcButtonbarBinding buttons,
            @NonNull LayoutOtvcIdentityVerificationPushBinding content,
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
