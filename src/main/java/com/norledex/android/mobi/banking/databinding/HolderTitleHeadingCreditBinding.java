/*
 * Binds the holder_title_heading_credit layout, a LinearLayout root with one required title
 * TextView, to a typed field. A binding comes from inflate, which builds the layout and passes the
 * root on, or from bind called directly on an existing root. bind either returns the wrapped views
 * or throws.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class HolderTitleHeadingCreditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public static HolderTitleHeadingCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTitleHeadingCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent here contributes only layout parameters. attachToParent true makes the line
        // below add the view, which fails on a null parent.
        View root = inflater.inflate(R.layout.holder_title_heading_credit, parent, false);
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

    private HolderTitleHeadingCreditBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static HolderTitleHeadingCreditBinding bind(@NonNull View rootView) {
        // The title is the only required view, so its null check is the only path to the
        // exception.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes a LinearLayout root, and any other root type throws ClassCastException.
        return new HolderTitleHeadingCreditBinding((LinearLayout) rootView, title);
    }
}
