/*
 * Holds the display state of a row with a title, subtitle, value, info text, info button, row and
 * action icons, a divider and a selected flag, plus account balance content description and
 * account message values. Every field is public and mutable. The constructor fills in defaults,
 * and Builder writes into a pending instance that build() hands over before starting a fresh
 * default one. Each text part is a TextDataImpl around a ValueGetter.TextGetterImpl, built from a
 * resource id, string or char sequence, optionally with a content description, typeface or click
 * listener. The Visibility annotation marks the int fields meant to hold View.GONE, View.VISIBLE
 * or View.INVISIBLE.
 */
package com.norledex.framework.viewholders.model;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.norledex.framework.R;
import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.ImageDataImpl;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.TextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unlike TitleSubtitleDescriptionActionIconData, this class is not Serializable and has a public
 * constructor, so instances can also be made and edited without Builder.
 */
public class TitleSubtitleValueData {

    /**
     * Starts empty and is set only through the three-argument Builder constructor or by direct
     * assignment.
     */
    public CharSequence accountBalanceContentDescription = "";

    public CharSequence accountMessage = "";

    /**
     * Resource ids, colors and customId get no constructor default and stay 0 until set.
     */
    public int actionIconResource;

    public TextDataImpl title, subtitle, value, infoText;

    public int infoButtonVisibility;

    public int rowIconResource;

    public int dividerVisibility;

    public ImageDataImpl infoButtonData;

    public int subtitleColor;

    public int subtitleVisibility;

    public int valueColor;

    public int infoTextVisibility;

    public int customId;

    public String defaultBalanceContentDescription = "";

    public int primaryTextStyle;
    public boolean selected;

    /**
     * Sets all four visibility fields to GONE, wraps null as the info button image and picks the
     * H3 text style.
     */
    public TitleSubtitleValueData() {
        // the four texts share one empty getter
        ValueGetter.TextGetterImpl emptyGetter = new ValueGetter.TextGetterImpl("");
        title = new TextDataImpl(emptyGetter);
        subtitle = new TextDataImpl(emptyGetter);
        value = new TextDataImpl(emptyGetter);
        infoText = new TextDataImpl(emptyGetter);
        infoButtonVisibility = View.GONE;
        // Starts as GONE here, whereas TitleSubtitleDescriptionActionIconData starts its divider
        // as visible.
        dividerVisibility = View.GONE;
        // Replaced by setInfoButtonData; until then getInfoButtonData returns this wrapper around
        // null rather than null itself.
        infoButtonData = new ImageDataImpl(null);
        subtitleVisibility = View.GONE;
        infoTextVisibility = View.GONE;
        primaryTextStyle = R.style.TextComponent_H3;
        selected = false;
    }

    public String getDefaultBalanceContentDescription() {
        return defaultBalanceContentDescription;
    }

    public CharSequence getAccountBalanceContentDescription() {
        return accountBalanceContentDescription;
    }

    public CharSequence getAccountMessage() {
        return accountMessage;
    }

    public int getActionIconResource() {
        return actionIconResource;
    }

    public int getCustomId() {
        return customId;
    }

    public int getDividerVisibility() {
        return dividerVisibility;
    }

    public ImageData getInfoButtonData() {
        return infoButtonData;
    }

    @Visibility
    public int getInfoButtonVisibility() {
        return infoButtonVisibility;
    }

    public TextData getInfoText() {
        return infoText;
    }

    @Visibility
    public int getInfoTextVisibility() {
        return infoTextVisibility;
    }

    public int getPrimaryTextStyle() {
        return primaryTextStyle;
    }

    public int getRowIconResource() {
        return rowIconResource;
    }

    public TextData getSubtitle() {
        return subtitle;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    @Visibility
    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    public TextData getTitle() {
        return title;
    }

    public TextData getValue() {
        return value;
    }

    public int getValueColor() {
        return valueColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public static class Builder {
        public TitleSubtitleValueData data;

        public Builder() {
            this.data = new TitleSubtitleValueData();
        }

        /**
         * The only Builder path that sets the three description fields. These values live only on
         * the first pending instance: build() replaces it through the no-arg constructor, so a
         * second build() from the same Builder has them back at empty strings.
         */
        public Builder(String defaultBalanceContentDescription, CharSequence accountBalanceContentDescription, CharSequence accountMessage) {
            this.data = new TitleSubtitleValueData();
            this.data.defaultBalanceContentDescription = defaultBalanceContentDescription;
            this.data.accountBalanceContentDescription = accountBalanceContentDescription;
            this.data.accountMessage = accountMessage;
        }


        public Builder setActionIconResource(@DrawableRes int actionIconResource) {
            this.data.actionIconResource = actionIconResource;
            return this;
        }
        
        public Builder setCustomId(@IdRes int customId) {
            this.data.customId = customId;
            return this;
        }

        public Builder setDividerVisibility(@Visibility int dividerVisibility) {
            this.data.dividerVisibility = dividerVisibility;
            return this;
        }

        /**
         * Builds the image getter from the drawable id, attaches the content description, then
         * wraps it, replacing the default wrapper around null.
         */
        public Builder setInfoButtonData(@DrawableRes int icon, String contentDescription) {
            ValueGetter.ImageGetterImpl imageGetterImpl = new ValueGetter.ImageGetterImpl(icon);
            imageGetterImpl.setContentDescription(contentDescription);
            this.data.infoButtonData = new ImageDataImpl(imageGetterImpl);
            return this;
        }

        public Builder setInfoButtonVisibility(@Visibility int infoButtonVisibility) {
            this.data.infoButtonVisibility = infoButtonVisibility;
            return this;
        }

        public Builder setInfoText(@StringRes int infoText) {
            this.data.infoText = new TextDataImpl(new ValueGetter.TextGetterImpl(infoText));
            return this;
        }

        /**
         * The setInfoText, setTitle and setValue overloads differ only in which TextGetterImpl
         * constructor they call: resource id alone, with a content-description resource id, with a
         * Typeface, or with both.
         */
        public Builder setInfoText(@StringRes int infoText, Typeface typeface) {
            this.data.infoText = new TextDataImpl(new ValueGetter.TextGetterImpl(infoText, typeface));
            return this;
        }

        public Builder setInfoText(@StringRes int infoText, @StringRes int infoContentDescription) {
            this.data.infoText = new TextDataImpl(new ValueGetter.TextGetterImpl(infoText, infoContentDescription));
            return this;
        }

        public Builder setInfoText(@StringRes int infoText, @StringRes int infoContentDescription, Typeface typeface) {
            this.data.infoText = new TextDataImpl(new ValueGetter.TextGetterImpl(infoText, infoContentDescription, typeface));
            return this;
        }

        public Builder setInfoText(String infoText) {
            this.data.infoText = new TextDataImpl(new ValueGetter.TextGetterImpl(infoText));
            return this;
        }

        public Builder setInfoTextVisibility(@Visibility int infoTextVisibility) {
            this.data.infoTextVisibility = infoTextVisibility;
            return this;
        }

        public Builder setPrimaryTextStyle(@StyleRes int textStyle) {
            this.data.primaryTextStyle = textStyle;
            return this;
        }

        public Builder setRowIconResource(@DrawableRes int rowIconResource) {
            this.data.rowIconResource = rowIconResource;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.data.selected = selected;
            return this;
        }

        public Builder setSubtitleColor(int subtitleColor) {
            this.data.subtitleColor = subtitleColor;
            return this;
        }

        public Builder setSubtitle(@StringRes int subtitle) {
            this.data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(subtitle));
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(subtitle));
            return this;
        }

        public Builder setSubtitleVisibility(@Visibility int subtitleVisibility) {
            this.data.subtitleVisibility = subtitleVisibility;
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            this.data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(title));
            return this;
        }

        public Builder setTitle(@StringRes int title, Typeface typeface) {
            this.data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(title, typeface));
            return this;
        }

        public Builder setTitle(@StringRes int title, @StringRes int titleContentDescription) {
            this.data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(title, titleContentDescription));
            return this;
        }

        public Builder setTitle(@StringRes int title, @StringRes int titleContentDescription, Typeface typeface) {
            this.data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(title, titleContentDescription, typeface));
            return this;
        }

        public Builder setTitle(String title) {
            this.data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(title));
            return this;
        }

        public Builder setTitle(String title, String titleContentDescription) {
            this.data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(title, titleContentDescription));
            return this;
        }

        public Builder setValue(@StringRes int value) {
            this.data.value = new TextDataImpl(new ValueGetter.TextGetterImpl(value));
            return this;
        }

        public Builder setValue(@StringRes int value, @StringRes int valueContentDescription) {
            this.data.value = new TextDataImpl(new ValueGetter.TextGetterImpl(value, valueContentDescription));
            return this;
        }

        /**
         * These overloads write the value field. The parameters title and titleTxt go to the
         * getter in that order, optionally followed by a Typeface or a click listener.
         */
        public Builder setValue(CharSequence title, CharSequence titleTxt) {
            this.data.value = new TextDataImpl(new ValueGetter.TextGetterImpl(title, titleTxt));
            return this;
        }

        public Builder setValue(CharSequence title, CharSequence titleTxt, Typeface typeface) {
            this.data.value = new TextDataImpl(new ValueGetter.TextGetterImpl(title, titleTxt, typeface));
            return this;
        }

        /**
         * Hands the listener to the getter together with the text, so the click handler is carried
         * inside the value's TextData.
         */
        public Builder setValue(CharSequence title, CharSequence titleTxt, View.OnClickListener listener) {
            this.data.value = new TextDataImpl(new ValueGetter.TextGetterImpl(title, titleTxt, listener));
            return this;
        }
        
        /**
         * The one-argument form feeds titleContentDesc to the single-argument TextGetterImpl
         * constructor.
         */
        public Builder setValue(CharSequence titleContentDesc) {
            this.data.value = new TextDataImpl(new ValueGetter.TextGetterImpl(titleContentDesc));
            return this;
        }
        
        /**
         * Stored as given; 0 is what an unset valueColor or subtitleColor holds.
         */
        public Builder setValueColor(int valueColor) {
            this.data.valueColor = valueColor;
            return this;
        }

        /**
         * Hands over the filled instance and swaps in a fresh default one, so setters called after
         * build() do not alter what was returned.
         */
        public TitleSubtitleValueData build() {
            TitleSubtitleValueData data = this.data;
            this.data = new TitleSubtitleValueData();
            return data;
        }
    }

    /**
     * Limits annotated ints to the three View visibility constants for compile-time checks only,
     * since SOURCE retention leaves it out of the class files.
     */
    @IntDef({View.GONE, View.VISIBLE, View.INVISIBLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }
}
