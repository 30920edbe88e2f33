/*
 * Holds direct references to the six child views of the animated cheque layout, a front and a back
 * section each made of a RelativeLayout, an ImageView and a Button, under a RelativeLayout root.
 * The inflate methods inflate the layout and pass its root to bind, which looks up every child by
 * ID and throws with the name of the first one it cannot find. Once built the holder does not
 * change, and getRoot returns the root for adding to a screen.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ViewRdcAnimatedChequeBinding implements ViewBinding {
    @NonNull
    public final Button chequeBackButton;
    @NonNull
    public final ImageView chequeBackImage;
    @NonNull
    public final RelativeLayout chequeBackLayout;
    @NonNull
    public final Button chequeFrontButton;
    @NonNull
    public final ImageView chequeFrontImage;
    @NonNull
    public final RelativeLayout chequeFrontLayout;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ViewRdcAnimatedChequeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRdcAnimatedChequeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params; attaching is a
        // separate step, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_rdc_animated_cheque, parent, false);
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

    private ViewRdcAnimatedChequeBinding(@NonNull RelativeLayout rootView, @NonNull Button chequeBackButton, @NonNull ImageView chequeBackImage, @NonNull RelativeLayout chequeBackLayout, @NonNull Button chequeFrontButton, @NonNull ImageView chequeFrontImage, @NonNull RelativeLayout chequeFrontLayout) {
        this.rootView = rootView;
        this.chequeBackButton = chequeBackButton;
        this.chequeBackImage = chequeBackImage;
        this.chequeBackLayout = chequeBackLayout;
        this.chequeFrontButton = chequeFrontButton;
        this.chequeFrontImage = chequeFrontImage;
        this.chequeFrontLayout = chequeFrontLayout;
    }

    @NonNull
    public static ViewRdcAnimatedChequeBinding bind(@NonNull View rootView) {
        String missingId;
        // id is updated before each lookup so that, when one fails, the exception reports the view
        // that was missing.
        int id = R.id.cheque_back_button;
        // Lookups run in a fixed order, back button, back image, back layout, front button, front
        // image, front layout, and the first null ends the chain.
        Button chequeBackButton = (Button) ViewBindings.findChildViewById(rootView, R.id.cheque_back_button);
        if (chequeBackButton != null) {
            id = R.id.cheque_back_image;
            ImageView chequeBackImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cheque_back_image);
            if (chequeBackImage != null) {
                id = R.id.cheque_back_layout;
                RelativeLayout chequeBackLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cheque_back_layout);
                if (chequeBackLayout != null) {
                    id = R.id.cheque_front_button;
                    Button chequeFrontButton = (Button) ViewBindings.findChildViewById(rootView, R.id.cheque_front_button);
                    if (chequeFrontButton != null) {
                        id = R.id.cheque_front_image;
                        ImageView chequeFrontImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cheque_front_image);
                        if (chequeFrontImage != null) {
                            id = R.id.cheque_front_layout;
                            RelativeLayout chequeFrontLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cheque_front_layout);
                            if (chequeFrontLayout != null) {
                                // rootView must be a RelativeLayout or this cast throws
                                // ClassCastException.
                                return new ViewRdcAnimatedChequeBinding((RelativeLayout) rootView, chequeBackButton, chequeBackImage, chequeBackLayout, chequeFrontButton, chequeFrontImage, chequeFrontLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example a missing front image leaves id at
        // R.id.cheque_front_image, whose full resource name goes into the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
