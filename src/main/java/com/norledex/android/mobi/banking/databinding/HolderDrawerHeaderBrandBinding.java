/*
 * Binds the holder_drawer_header_brand layout, a LinearLayoutCompat root with an image view and a
 * title text view, to typed fields. inflate builds the layout and routes its root through bind.
 * bind finds both children by id and either wraps them in a new final binding or throws naming the
 * first one it could not find.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class HolderDrawerHeaderBrandBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivCibc;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public static HolderDrawerHeaderBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderDrawerHeaderBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false here lets the parent provide layout parameters without attaching. When the flag is
        // true the code adds the view itself, so parent must then be non-null.
        View root = inflater.inflate(R.layout.holder_drawer_header_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    private HolderDrawerHeaderBrandBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivCibc, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.ivCibc = ivCibc;
        this.title = title;
    }

    @NonNull
    public static HolderDrawerHeaderBrandBinding bind(@NonNull View rootView) {
        // Required views break out to report the id of the first one missing.
        int id;
        missingId: {
            // ivCibc is checked before title, so a root lacking both reports the ivCibc id.
            id = R.id.ivCibc;
            AppCompatImageView ivCibc = ViewBindings.findChildViewById(rootView, id);
            if (ivCibc == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat, the type getRoot declares, so a root of
            // another type throws ClassCastException here.
            return new HolderDrawerHeaderBrandBinding((LinearLayoutCompat) rootView, ivCibc, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
