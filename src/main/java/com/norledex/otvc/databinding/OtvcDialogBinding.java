/*
 * Holds direct references to the dialog layout's root LinearLayout and five child views, with no
 * variables and no rebinding. inflate always inflates unattached and then, if asked, adds the root
 * to the parent itself, so the returned binding wraps the layout's own root. bind looks up each
 * child by id in a fixed order and either returns a complete binding or throws, naming the first
 * id it could not find.
 */
package com.norledex.otvc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.otvc.R;

public final class OtvcDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final ImageView dismissButton;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView titleText;

    private OtvcDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyText,
            @NonNull ImageView dismissButton, @NonNull Button primaryButton,
            @NonNull Button secondaryButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.dismissButton = dismissButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtvcDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtvcDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's root rather than the parent, while
        // the parent still supplies the root's layout parameters. Passing attachToParent as true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.otvc_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtvcDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, and control falls through to the exception below.
        missingId: {
            id = R.id.body_Text;
            // findChildViewById searches the views below rootView, not rootView itself.
            TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.dismiss_button;
            ImageView dismissButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dismissButton == null) {
                break missingId;
            }

            id = R.id.primary_button;
            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new OtvcDialogBinding((LinearLayout) rootView, bodyText, dismissButton,
                    primaryButton, secondaryButton, titleText);
        }
        // Turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
