/*
 * Binds the read-only slider layout: a RelativeLayout root with a title, a divider, a seek bar,
 * start and end value labels and a TextView for the content. inflate creates the tree and passes
 * it to bind, which finds the six children by ID and gives them to the private constructor, so
 * each field is non-null once the object exists. A missing child stops binding with a
 * NullPointerException that names the first absent ID.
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

public final class FieldComponentSliderViewReadonlyBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The divider
     */
    @NonNull
    public final View divider;

    /**
     * A plain TextView here, whereas the editable slider binding expects an EditText under the
     * same ID.
     */
    @NonNull
    public final TextView simpleContent;

    @NonNull
    public final AppCompatSeekBar slider;

    /**
     * The end value of slider
     */
    @NonNull
    public final TextView sliderEnd;

    /**
     * The start value of slider
     */
    @NonNull
    public final TextView sliderStart;

    @NonNull
    public final TextView title;

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static FieldComponentSliderViewReadonlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always given false for attaching, so when the flag is true the root is added
     * once here by addView, which needs a non-null parent.
     */
    @NonNull
    public static FieldComponentSliderViewReadonlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.field_component_slider_view_readonly, parent, false);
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

    private FieldComponentSliderViewReadonlyBinding(@NonNull RelativeLayout rootView,
        @NonNull View divider, @NonNull TextView simpleContent, @NonNull AppCompatSeekBar slider,
        @NonNull TextView sliderEnd, @NonNull TextView sliderStart, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.simpleContent = simpleContent;
        this.slider = slider;
        this.sliderEnd = sliderEnd;
        this.sliderStart = sliderStart;
        this.title = title;
    }

    /**
     * rootView must be a RelativeLayout whose subtree holds all six IDs with the declared view
     * types; the root cast runs last, after every lookup.
     */
    @NonNull
    public static FieldComponentSliderViewReadonlyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The order is divider, simple_content, slider, slider_end, slider_start, title; if
        // slider_end and title are both absent, the checks stop at slider_end and that is the ID
        // reported.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.simple_content;
            TextView simpleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (simpleContent == null) {
                break missingId;
            }

            id = R.id.slider;
            AppCompatSeekBar slider = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.slider_end;
            TextView sliderEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sliderEnd == null) {
                break missingId;
            }

            id = R.id.slider_start;
            TextView sliderStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sliderStart == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FieldComponentSliderViewReadonlyBinding((RelativeLayout) rootView, divider, simpleContent,
                slider, sliderEnd, sliderStart, title);
        }
        // id is left at the failed lookup's ID because each step assigns it before searching and
        // nothing changes it after the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
