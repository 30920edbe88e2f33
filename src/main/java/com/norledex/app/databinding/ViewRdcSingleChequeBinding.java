/*
 * Binds the single cheque layout, a RelativeLayout root holding a SecondaryButtonComponent and an
 * ImageView. inflate creates the layout and hands its root to bind, which looks up both children
 * by ID and throws when either is absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.button.SecondaryButtonComponent;

public final class ViewRdcSingleChequeBinding implements ViewBinding {
    @NonNull
    public final SecondaryButtonComponent chequeButton;
    @NonNull
    public final ImageView chequeImage;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ViewRdcSingleChequeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRdcSingleChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching is a separate step that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_rdc_single_cheque, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ViewRdcSingleChequeBinding(@NonNull RelativeLayout rootView, @NonNull SecondaryButtonComponent chequeButton, @NonNull ImageView chequeImage) {
        this.rootView = rootView;
        this.chequeButton = chequeButton;
        this.chequeImage = chequeImage;
    }

    @NonNull
    public static ViewRdcSingleChequeBinding bind(@NonNull View rootView) {
        String missingId;
        // Tracks the ID being looked up: a missing button makes the message name cheque_button,
        // and a missing image with the button present names cheque_image.
        int id = R.id.cheque_button;
        SecondaryButtonComponent chequeButton = (SecondaryButtonComponent) ViewBindings.findChildViewById(rootView, R.id.cheque_button);
        if (chequeButton != null) {
            id = R.id.cheque_image;
            ImageView chequeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cheque_image);
            if (chequeImage != null) {
                // The root must be a RelativeLayout or this cast throws ClassCastException.
                return new ViewRdcSingleChequeBinding((RelativeLayout) rootView, chequeButton, chequeImage);
            }
        }
        // Reached only after a lookup returned null.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
