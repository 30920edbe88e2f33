/*
 * Binds a layout that has no named child views, keeping only its root as a plain View. bind
 * therefore does no id lookups and accepts a root of any View type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

public final class HolderPaddingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public static HolderPaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when the flag is true, it must be non-null
        // for addView below.
        View root = inflater.inflate(R.layout.holder_padding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private HolderPaddingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderPaddingBinding bind(@NonNull View view) {
        // This check stops a binding from being built around a null root and names the missing
        // value in the exception.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new HolderPaddingBinding(view);
    }
}
