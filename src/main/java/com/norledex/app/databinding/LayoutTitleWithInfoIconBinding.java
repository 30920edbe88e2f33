/*
 * Wraps the title-with-info-icon layout: a ConstraintLayout root holding an info icon plus title
 * and value text views. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then hands the root to bind. bind looks up each child by ID in turn and
 * either builds the binding or throws an exception naming the first view it could not find.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutTitleWithInfoIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
    * Inflate the XML layout associated for this ViewBinding and instantiate an object
    */
    @NonNull
    public static LayoutTitleWithInfoIconBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached.
        return inflate(inflater, null, false);
    }

    /**
  * Inflate the XML layout associated for this ViewBinding and instantiate an object
  */
    @NonNull
    public static LayoutTitleWithInfoIconBinding inflate( @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching the view;
        // attachment is done below.
        View root = inflater.inflate(R.layout.layout_title_with_info_icon, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent; with null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutTitleWithInfoIconBinding(@NonNull ConstraintLayout rootView,
                       @NonNull ImageView infoIcon,
                       @NonNull TextView titleText,
                       @NonNull TextView valueText) {

        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
        this.valueText = valueText;

    }
    /**
    * View variables from layout XML can be instantiated via this static method
    */
    @NonNull
    public static LayoutTitleWithInfoIconBinding bind(@NonNull View rootView) {

        int id;

        // The labeled block lets any missing view jump straight to the error path. id always holds
        // the ID most recently looked up, so the message names the first view that was not found.
        missingId: {
            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws a
            // ClassCastException.
            return new LayoutTitleWithInfoIconBinding((ConstraintLayout) rootView, infoIcon, titleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if info_icon is found but title_text is not, id holds R.id.title_text and
        // that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
