/*
 * Binds the simple slider layout, whose RelativeLayout root holds a divider, a seek bar and a
 * title. inflate builds the view tree and hands it to bind, which finds the three children by ID
 * and passes them to the private constructor; the resulting object only exposes those fixed
 * references.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;

public final class FieldComponentSimpleSliderViewBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The divider
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatSeekBar slider;

    @NonNull
    public final TextView title;

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static FieldComponentSimpleSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because addView is called on it
     * otherwise; the inflater never attaches, so the view is added exactly once.
     */
    @NonNull
    public static FieldComponentSimpleSliderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.field_component_simple_slider_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private FieldComponentSimpleSliderViewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
        @NonNull AppCompatSeekBar slider, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.slider = slider;
        this.title = title;
    }

    /**
     * The root must be a RelativeLayout; the cast happens only after the divider, slider and title
     * lookups all succeed.
     */
    @NonNull
    public static FieldComponentSimpleSliderViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Lookup order is divider, slider, title, so if both slider and title are absent the error
        // names slider.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.slider;
            AppCompatSeekBar slider = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FieldComponentSimpleSliderViewBinding((RelativeLayout) rootView, divider, slider, title);
        }
        // id still holds the ID of the failed lookup here, since each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
