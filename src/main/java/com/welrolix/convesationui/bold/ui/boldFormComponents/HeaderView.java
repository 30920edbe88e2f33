/*
 * Provides a full-width header row that inflates a layout holding one heading TextView, then
 * passes text, errors and background lookups through to it. The heading is looked up each time a
 * child is added, so it becomes available once inflation in the constructor finishes. Styling from
 * the form configuration's main text style is applied when the view attaches to a window, so the
 * configuration must be set before attachment. setRequired must come before setText, because the
 * asterisk prefix is worked out when the text is set.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderView extends LinearLayout {
    @Nullable
    private FormConfiguration formConfiguration;
    private TextView header;
    private boolean isRequired;

    @Override
    public void onViewAdded(@Nullable View child) {
        super.onViewAdded(child);
        // This runs again for every child added. Inflation adds the layout's children, so header
        // stays null until the heading view exists, and every path below checks for null.
        this.header = (TextView)this.findViewById(R.id.bc_form_additional_heading);
    }

    @Override
    @Nullable
    public Drawable getBackground() {
        // Returns the heading's background rather than this layout's own, and null before
        // inflation.
        TextView headerView = this.header;
        Drawable background = headerView != null ? headerView.getBackground() : null;
        return background;
    }

    @Nullable
    public final FormConfiguration getFormConfiguration() {
        return this.formConfiguration;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    public final void setFormConfiguration(@Nullable FormConfiguration formConfiguration) {
        this.formConfiguration = formConfiguration;
    }

    public final void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public HeaderView(@NotNull Context context) {
        super(context);
        // Default params are set only when none have been supplied yet, giving full width and
        // wrapped height.
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        LayoutInflater.from(context).inflate(R.layout.form_header_cmp, this);
    }

    public final void setText(@NotNull String titleText) {
        TextView headerView = this.header;
        if (headerView != null) {
            // Example: with isRequired true, "Name" is shown as "* Name". Changing isRequired
            // later does not rewrite text that is already set.
            headerView.setText(this.isRequired ? (CharSequence) ("* " + titleText) : (CharSequence) titleText);
        }

    }

    public final void setText(@NotNull Editable titleText) {
        this.setText(titleText.toString());
    }

    public final void setError(@NotNull String errorText) {
        TextView headerView = this.header;
        if (headerView != null) {
            headerView.setError((CharSequence)errorText);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView headerView = this.header;
        if (headerView != null) {
            FormConfiguration configuration = this.formConfiguration;
            StyleConfig textStyle;
            if (configuration != null) {
                textStyle = configuration.getFieldMainTextStyle();
            } else {
                textStyle = null;
            }

            // Each style value is applied only when present, so missing settings keep the layout's
            // defaults. Without a configuration nothing is restyled.
            if (textStyle != null) {
                Number textColor = textStyle.getForegroundColor();
                if (textColor != null) {
                    headerView.setTextColor(textColor.intValue());
                }

                Typeface typeface = textStyle.getTypeface();
                if (typeface != null) {
                    headerView.setTypeface(typeface);
                }

                Number textSize = textStyle.getFontSize();
                if (textSize != null) {
                    // The font size is truncated to an int and applied in sp, so 14.7 becomes
                    // 14sp.
                    headerView.setTextSize(textSize.intValue());
                }
            }

            headerView.invalidate();
        }

    }
}
