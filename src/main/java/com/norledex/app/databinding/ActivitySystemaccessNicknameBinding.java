/*
 * Binds the views of the nickname layout, whose root is a CoordinatorLayout, into one holder of
 * typed references. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up each required child by id in a fixed order and builds the holder through the private
 * constructor only when every child is present. The first absent view ends the lookup, and its id
 * is named in the thrown NullPointerException; callers then reach views through the public fields
 * and getRoot.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * Enables access to views in the activity_systemaccess_nickname.xml
 */
public final class ActivitySystemaccessNicknameBinding implements ViewBinding {

    /**
     * Same object as coordinateLayout, since bind passes the root view for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ButtonBarComponent buttonBar;

    @NonNull
    public final SimpleComponentView componentBiometrics;

    @NonNull
    public final SimpleComponentView componentNickname;

    @NonNull
    public final SimpleComponentView componentPushOtvc;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final TextView nicknameContent;

    @NonNull
    public static ActivitySystemaccessNicknameBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemaccessNicknameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return this layout's own root rather
        // than the parent, while the parent still supplies layout params; attaching is done by
        // hand just below.
        final View root = inflater.inflate(R.layout.activity_systemaccess_nickname, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        // bind receives the layout root, not parent, so every lookup stays inside this layout's
        // own tree.
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    private ActivitySystemaccessNicknameBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final ButtonBarComponent buttonBar, @NonNull final SimpleComponentView componentBiometrics,
            @NonNull final SimpleComponentView componentNickname,
            @NonNull final SimpleComponentView componentPushOtvc,
            @NonNull final FrameLayout container, @NonNull final CoordinatorLayout coordinateLayout,
            @NonNull final TextView nicknameContent) {
        this.rootView = rootView;
        this.buttonBar = buttonBar;
        this.componentBiometrics = componentBiometrics;
        this.componentNickname = componentNickname;
        this.componentPushOtvc = componentPushOtvc;
        this.container = container;
        this.coordinateLayout = coordinateLayout;
        this.nicknameContent = nicknameContent;
    }

    @NonNull
    public static ActivitySystemaccessNicknameBinding bind(@NonNull final View rootView) {
        // A missing required view breaks out of the block with its id set.
        int id;
        // Example: if button_bar and component_biometrics are found but component_nickname is not,
        // the block exits at that check with id equal to R.id.component_nickname, and the push,
        // container and content lookups never run.
        missingId: {
            id = R.id.button_bar;
            final ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonBar == null) {
                break missingId;
            }

            id = R.id.component_biometrics;
            final SimpleComponentView componentBiometrics = ViewBindings.findChildViewById(rootView, id);
            if (componentBiometrics == null) {
                break missingId;
            }

            id = R.id.component_nickname;
            final SimpleComponentView componentNickname = ViewBindings.findChildViewById(rootView, id);
            if (componentNickname == null) {
                break missingId;
            }

            id = R.id.component_push_otvc;
            final SimpleComponentView componentPushOTVC = ViewBindings.findChildViewById(rootView, id);
            if (componentPushOTVC == null) {
                break missingId;
            }

            id = R.id.container;
            final FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root is itself the coordinator, so no lookup is made and this step never breaks
            // out; a root of any other type throws ClassCastException here instead of reaching the
            // missing-view message.
            final CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

            id = R.id.nickname_content;
            final TextView nicknameContent = ViewBindings.findChildViewById(rootView, id);
            if (nicknameContent == null) {
                break missingId;
            }

            return new ActivitySystemaccessNicknameBinding((CoordinatorLayout) rootView, buttonBar,
                    componentBiometrics, componentNickname, componentPushOTVC, container, coordinateLayout,
                    nicknameContent);
        }
        // getResourceName yields the full package:type/entry name, so the message names the layout
        // id rather than a raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
