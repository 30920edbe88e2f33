/*
 * Binds the editable slider layout: a RelativeLayout root with a title, a divider, a seek bar,
 * start and end value labels, an EditText for the content and a TextInputLayout. inflate produces
 * the view tree and hands it to bind, which resolves the seven children by ID in a fixed order and
 * passes them to the private constructor. The fields are final and non-null, so code using the
 * binding can read the slider and the text field directly. A missing child ends binding with a
 * NullPointerException naming the first absent ID.
 */
package com.norledex.framework.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FieldComponentSliderViewEditableBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The divider
     */
    @NonNull
    public final View divider;

    /**
     * Typed as EditText, whereas the read-only slider binding types the same ID as a TextView; the
     * cast in bind fails if the layout puts a view of another type here.
     */
    @NonNull
    public final EditText simpleContent;

    @NonNull
    public final AppCompatSeekBar slider;

    /**
     * The slider end value
     */
    @NonNull
    public final TextView sliderEnd;

    /**
     * The slider start value
     */
    @NonNull
    public final TextView sliderStart;

    /**
     * The text input layout
     */
    @NonNull
    public final TextInputLayout textLayout;

    @NonNull
    public final TextView title;

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FieldComponentSliderViewEditableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is optional unless attachToParent is true; the root is attached by addView here
     * rather than by the inflater, and bind runs after attaching.
     */
    @NonNull
    public static FieldComponentSliderViewEditableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.field_component_slider_view_editable, parent, false);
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

    /**
     * Arguments follow the same alphabetical order of IDs that bind uses for its lookups.
     */
    private FieldComponentSliderViewEditableBinding(@NonNull RelativeLayout rootView,
        @NonNull View divider, @NonNull EditText simpleContent, @NonNull AppCompatSeekBar slider,
        @NonNull TextView sliderEnd, @NonNull TextView sliderStart,
        @NonNull TextInputLayout textLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.simpleContent = simpleContent;
        this.slider = slider;
        this.sliderEnd = sliderEnd;
        this.sliderStart = sliderStart;
        this.textLayout = textLayout;
        this.title = title;
    }

    /**
     * The root must be a RelativeLayout and each child must match its declared type, including
     * TextInputLayout for text_layout; a wrong type fails its cast with ClassCastException rather
     * than producing the missing-view error.
     */
    @NonNull
    public static FieldComponentSliderViewEditableBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Seven lookups run in the order divider, simple_content, slider, slider_end,
        // slider_start, text_layout, title; for example, a layout that lacks only text_layout
        // passes the first five and leaves the block with id equal to R.id.text_layout.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.simple_content;
            EditText simpleContent = (EditText) ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.text_layout;
            TextInputLayout textLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FieldComponentSliderViewEditableBinding((RelativeLayout) rootView, divider, simpleContent,
                slider, sliderEnd, sliderStart, textLayout, title);
        }
        // The numeric id is converted to its resource name, so in that example the message reads
        // as package:id/text_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
