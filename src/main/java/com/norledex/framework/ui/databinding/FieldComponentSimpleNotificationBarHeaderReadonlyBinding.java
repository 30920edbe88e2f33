/*
 * Binds the read-only notification bar header layout. inflate creates the view tree and hands it
 * to bind, which looks up the five required children by ID; the private constructor then stores
 * them in final fields, so callers reach them without further lookups. The root must be a
 * LinearLayout, and bind casts it only after every child has been found. The binding cannot change
 * once built, and a missing child stops construction with a NullPointerException that names the
 * missing ID.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

/**
 * Holds one inflated copy of the header; every public field is non-null because bind refuses to
 * build the object otherwise.
 */
public final class FieldComponentSimpleNotificationBarHeaderReadonlyBinding implements ViewBinding
{
    /**
     * The inflated top-level view, returned by getRoot; kept private so only the getter exposes
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The action
     */
    @NonNull
    public final ImageView action;

    /**
     * The description icon
     */
    @NonNull
    public final ImageView descriptionIcon;

    /**
     * The divider
     */
    @NonNull
    public final View divider;

    /**
     * The notification bar header container
     */
    @NonNull
    public final RelativeLayout notificationBarHeaderContainer;

    /**
     * The simple content
     */
    @NonNull
    public final TextView simpleContent;

    /**
     * Inflates without a parent, so no container supplies layout params and the root is not
     * attached anywhere.
     */
    @NonNull
    public static FieldComponentSimpleNotificationBarHeaderReadonlyBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the root itself afterwards, so parent only supplies
     * layout params during inflation; when attachToParent is true, parent must be non-null, since
     * addView is called on it.
     */
    @NonNull
    public static FieldComponentSimpleNotificationBarHeaderReadonlyBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.field_component_simple_notification_bar_header_readonly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private FieldComponentSimpleNotificationBarHeaderReadonlyBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView action, @NonNull ImageView descriptionIcon, @NonNull View divider,
        @NonNull RelativeLayout notificationBarHeaderContainer, @NonNull TextView simpleContent) {
        this.rootView = rootView;
        this.action = action;
        this.descriptionIcon = descriptionIcon;
        this.divider = divider;
        this.notificationBarHeaderContainer = notificationBarHeaderContainer;
        this.simpleContent = simpleContent;
    }

    /**
     * Works on any view whose subtree holds the five IDs and whose root is a LinearLayout; a
     * different root type fails the cast with ClassCastException after all lookups succeed.
     */
    @NonNull
    public static FieldComponentSimpleNotificationBarHeaderReadonlyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path with id
        // still set to the lookup that failed; for example, if action is found but
        // description_icon is not, id holds R.id.description_icon when the block is left.
        missingId: {
            id = R.id.action;
            ImageView action = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.description_icon;
            ImageView descriptionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionIcon == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.notification_bar_header_container;
            RelativeLayout notificationBarHeaderContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (notificationBarHeaderContainer == null) {
                break missingId;
            }

            id = R.id.simple_content;
            TextView simpleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (simpleContent == null) {
                break missingId;
            }

            return new FieldComponentSimpleNotificationBarHeaderReadonlyBinding((LinearLayout) rootView, action,
                descriptionIcon, divider, notificationBarHeaderContainer, simpleContent);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
        // so in that example the message would end in id/description_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
