/*
 * Binds an info banner whose root is a ConstraintLayout, with two ImageViews (an action and a
 * description icon) and two TextViews (a message and a title). inflate builds the view tree and
 * passes it to bind. bind looks up the four children in a fixed order inside a labeled block. It
 * either returns a binding with every field set or throws with the resource name of the first
 * missing id.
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

public final class LayoutAccountDetailsInfoBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView action;

    @NonNull
    public final ImageView descriptionIcon;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    @NonNull
    public static LayoutAccountDetailsInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountDetailsInfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; a true flag with a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.layout_account_details_info_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so only bind creates instances, and every field holds a view
     * that was actually found.
     */
    private LayoutAccountDetailsInfoBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
                                                  @NonNull ImageView descriptionIcon, @NonNull TextView message,
                                                  @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.descriptionIcon = descriptionIcon;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static LayoutAccountDetailsInfoBannerBinding bind(@NonNull View view) {
        
        // Trace: if message is absent, action and description_icon are found first, id is
        // R.id.message when the break runs, the exception names message, and title is never
        // searched.
        int id;
        missingId: {
            id = R.id.action;
            // The view type comes from the assignment target, so a view with this id that is not
            // an ImageView throws ClassCastException instead of returning null.
            ImageView action = ViewBindings.findChildViewById(view, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.description_icon;
            ImageView descriptionIcon = ViewBindings.findChildViewById(view, id);
            if (descriptionIcon == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups pass; a root of any
            // other type throws here.
            return new LayoutAccountDetailsInfoBannerBinding((ConstraintLayout) view, action,
                descriptionIcon, message, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
