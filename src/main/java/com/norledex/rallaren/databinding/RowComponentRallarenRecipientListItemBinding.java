/*
 * View binding for a recipient list row, whose root is a RelativeLayout holding an edit button, a
 * device-contact label, a photo and a subtitle profile view. inflate builds the row from its
 * layout and hands it to bind, which looks up each required child by id. If a child is missing,
 * bind throws with that child's resource name instead of returning a partly filled binding.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.rallaren.R;
import com.norledex.framework.views.component.SubtitleComponentView;

public final class RowComponentRallarenRecipientListItemBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, which ViewBinding requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final TextView rallarenDeviceContactProfile;

    /**
     * Refers to the same object as rootView, because the container id is on the root itself.
     */
    @NonNull
    public final RelativeLayout recipientContainer;

    @NonNull
    public final ImageView recipientPhoto;

    @NonNull
    public final SubtitleComponentView recipientProfile;

    private RowComponentRallarenRecipientListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView editButton, @NonNull TextView rallarenDeviceContactProfile,
            @NonNull RelativeLayout recipientContainer, @NonNull ImageView recipientPhoto,
            @NonNull SubtitleComponentView recipientProfile) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.rallarenDeviceContactProfile = rallarenDeviceContactProfile;
        this.recipientContainer = recipientContainer;
        this.recipientPhoto = recipientPhoto;
        this.recipientProfile = recipientProfile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowComponentRallarenRecipientListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the inflated row has no layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowComponentRallarenRecipientListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, then adds the view by hand so bind still gets the
        // row's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.row_component_rallaren_recipient_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowComponentRallarenRecipientListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the throw below with id still set to
        // the view that was not found.
        missingId: {
            // id is assigned before each lookup so the error message names the right view; for
            // example, if the photo is absent, id is recipient_photo when the break fires.
            id = R.id.edit_button;
            ImageView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.rallaren_device_contact_profile;
            TextView rallarenDeviceContactProfile = ViewBindings.findChildViewById(rootView, id);
            if (rallarenDeviceContactProfile == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the view passed in is not a RelativeLayout.
            RelativeLayout recipientContainer = (RelativeLayout) rootView;

            id = R.id.recipient_photo;
            ImageView recipientPhoto = ViewBindings.findChildViewById(rootView, id);
            if (recipientPhoto == null) {
                break missingId;
            }

            id = R.id.recipient_profile;
            SubtitleComponentView recipientProfile = ViewBindings.findChildViewById(rootView, id);
            if (recipientProfile == null) {
                break missingId;
            }

            // Reached only when all four lookups found their views.
            return new RowComponentRallarenRecipientListItemBinding((RelativeLayout) rootView, editButton,
                    rallarenDeviceContactProfile, recipientContainer, recipientPhoto, recipientProfile);
        }
        // getResourceName gives the full name in package:type/entry form, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
