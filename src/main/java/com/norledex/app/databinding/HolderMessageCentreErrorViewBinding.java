/*
 * Wraps a layout whose root is a LinearLayout and exposes the TextView that holds its error
 * message. Both inflate overloads pass the new view to bind. bind checks that the message view
 * exists before it builds the holder, so a returned binding never carries a null field.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderMessageCentreErrorViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorViewMessage;

    @NonNull
    public static HolderMessageCentreErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflater has no container to take layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderMessageCentreErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root;
        // attaching is done by hand below, so a true flag with a null parent throws on addView.
        View root = inflater.inflate(R.layout.holder_message_centre_error_view, parent, false);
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

    private HolderMessageCentreErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView errorViewMessage) {
        this.rootView = rootView;
        this.errorViewMessage = errorViewMessage;
    }

    @NonNull
    public static HolderMessageCentreErrorViewBinding bind(@NonNull View view) {
        
        int id;
        // The block exits by return on success or by break on failure, with id still naming the
        // lookup that failed.
        missingId: {
            id = R.id.error_view_message;
            TextView errorViewMessage = ViewBindings.findChildViewById(view, id);
            if (errorViewMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new HolderMessageCentreErrorViewBinding((LinearLayout) view, errorViewMessage);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
