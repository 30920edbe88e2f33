/*
 * Renders a star-rating form field as a horizontal row with a title and a RatingBar, both inflated
 * from a layout, and plugs it into the base component's data, validation and error flow. The
 * constructor installs a focus listener and a touch listener, so tapping the row requests focus,
 * and gaining focus is reported through ViewHelper. Each time a child view is added, the focus
 * listener is set again and the label, star placement and configured style are reapplied. getData
 * reports the whole-star rating, validate rejects an unrated mandatory field, and onError marks
 * the title with the required text.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import sdk.chat.core.data.form.model.FormFieldData;
import sdk.ui.view.helpers.ViewHelper;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingView extends BaseFormComponent {
    /**
     * Assigned in the constructor before inflation, so it already exists when onViewAdded first
     * runs during inflate.
     */
    private final OnFocusChangeListener myFocusChangeListener;

    @Override
    @Nullable
    public String getData() {
        String data;

        RatingBar rating = (RatingBar)this.findViewById(R.id.bc_form_rating);
        if (rating != null) {
            // The float rating is truncated: 3.5 stars becomes 3, and 0.5 becomes 0.
            Number fieldValue = (int)rating.getRating();
            // A zero rating yields null for an optional field but "0" for a mandatory one. A
            // missing RatingBar yields null.
            data = fieldValue.intValue() > 0 || this.getFormField().mandatory ? String.valueOf(fieldValue.intValue()) : null;
        } else {
            data = null;
        }
        return data;
    }

    @Override
    public boolean validate() {
        RatingBar rating;
        if (this.getFormField().mandatory) {
            rating = (RatingBar)this.findViewById(R.id.bc_form_rating);
            if (rating != null) {
                // Only an exactly zero rating fails. If the RatingBar cannot be found, a mandatory
                // field still passes.
                if (rating.getRating() == 0.0F) {
                    onError("requiredField");
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onError(@NotNull String errorType) {
        TextView title = (AppCompatTextView)this.findViewById(R.id.bc_form_rating_title);
        if (title != null) {
            // The title shows the base component's required text, whatever errorType is passed in.
            title.setError((CharSequence)this.getRequiredText());
        }

    }

    @Override
    public void onViewAdded(@Nullable View view) {
        // This runs once per child added during inflation, so these steps repeat and must give the
        // same result each time.
        this.setOnFocusChangeListener(this.myFocusChangeListener);
        this.applyConfiguration();
    }

    private void applyConfiguration() {
        int titleId = R.id.bc_form_rating_title;
        TextView label = (AppCompatTextView)this.findViewById(titleId);
        CharSequence fieldLabel = null;
        if (label != null) {
            CharSequence currentText = label.getText();
            // The form field's label is applied only when the title has no text yet.
            if (currentText.length() != 0) {
                label = null;
            }
            if (label != null) {
                CharSequence formLabel = this.getFormField().label;
                if (formLabel != null) {
                    if (formLabel.length() > 0) {
                        fieldLabel = formLabel;
                    }
                    if (fieldLabel != null) {
                        label.setText(fieldLabel);
                    }
                }

                label.getLayoutParams();
                label.setGravity(Gravity.CENTER_VERTICAL);
            }
        }

        RatingBar rating = (RatingBar) this.findViewById(R.id.bc_form_rating);
        if (rating != null) {
            // Wraps width, fills height, and aligns to end and vertically centers, so the stars sit
            // at the row's end.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            rating.setLayoutParams(params);
        }

        FormConfiguration formConfig = this.getFormConfiguration();
        if (formConfig != null) {
            this.setBackground(formConfig.getRatingFieldBackground());
            // Each style value is applied only when set, so missing settings keep the layout's
            // defaults. The font size is truncated to whole sp, so 16.5 becomes 16.
            Number fontSize = formConfig.getFieldMainTextStyle().getFontSize();
            if (fontSize != null) {
                int size = fontSize.intValue();
                TextView title = (AppCompatTextView) this.findViewById(titleId);
                title.setTextSize((float) size);
            }
            Number textColor = formConfig.getFieldMainTextStyle().getForegroundColor();
            if (textColor != null) {
                int color = textColor.intValue();
                ((AppCompatTextView) this.findViewById(titleId)).setTextColor(color);
            }
            Typeface textTypeface = formConfig.getFieldMainTextStyle().getTypeface();
            if (textTypeface != null) {
                TextView fieldTitle = (AppCompatTextView) this.findViewById(titleId);
                fieldTitle.setTypeface(textTypeface);
            }
        }

    }

    public RatingView(@NotNull Context context, @NotNull FormFieldData formField, @Nullable FormConfiguration formConfiguration) {
        super(context, formField, formConfiguration);
        this.myFocusChangeListener = new OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean isFocused) {
                if (isFocused) {
                    // Only gaining focus is reported; losing focus is ignored.
                    ViewHelper.onFocusGained(context, RatingView.this);
                }

            }
        };
        // Params that were already assigned are kept; otherwise the row fills the width and wraps
        // its height.
        if (this.getLayoutParams() == null) {
            this.setLayoutParams((LayoutParams)(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)));
        }

        LayoutInflater.from(context).inflate(R.layout.form_rating_cmp, this);
        this.setId(R.id.rating_field);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.getLayoutParams();
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                RatingView.this.requestFocus();
                // Returning false leaves the touch unconsumed, so the RatingBar still receives it
                // and the stars can be changed.
                return false;
            }
        });
    }
}
