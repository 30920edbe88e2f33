/*
 * Holds every value that TitleSubtitleHeaderViewHolder's onBind reads through the getters below.
 * The fields are public, so they can be set directly or through the nested Builder. Builder.build
 * returns the current object and starts a new one. By default, both buttons, the dividers, the top
 * margin and the info button are GONE and the subtitle is VISIBLE, so a freshly built object shows
 * only the title and subtitle views. The content description fields stay null until their setters
 * run, and the header holder checks them for null.
 */
package com.norledex.framework.viewholders.model;

import android.graphics.Typeface;
import android.text.Html;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.norledex.tools.models.ImageData;
import com.norledex.tools.models.ImageDataImpl;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.TextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents the data required to populate a view holder used as a header. supports various uses:
 * <br>
 * Title only<br>
 * Title/Button<br>
 * Title/Subtitle<br>
 * Title/Subtitle/Button<br>
 * Title/Subtitle/Button1/Button2<br>
 */
public class TitleSubtitleButtonHeaderData {

    @NonNull
    public TextDataImpl title = new TextDataImpl(null);
    /**
     * The subtitle starts as an empty TextDataImpl rather than null, so the header holder can call
     * getTextInfo on it without a null check.
     */
    public TextDataImpl subtitle = new TextDataImpl(null);
    public TextDataImpl buttonText = new TextDataImpl(null);
    public TextDataImpl secondButtonText = new TextDataImpl(null);
    /**
     * Null by default. The header holder then leaves the first button's content description
     * untouched.
     */
    public TextDataImpl buttonContentDescription;
    public TextDataImpl secondButtonContentDescription;
    /**
     * 0 by default, which the header holder passes on as "no end drawable" for the first button.
     */
    public int actionIconResourceId;
    /**
     * While this is false, the header holder attaches no click listener to the title.
     */
    public boolean titleClickListener = false;

    /**
     * The info button image and visibility are kept alongside the header values. Only the
     * Builder's setInfoButtonData and setInfoButtonVisibility change them.
     */
    public ImageDataImpl infoButtonData = new ImageDataImpl(null);
    public int infoButtonVisibility = View.GONE;

    /**
     * Marks the visibility values used for the buttons, dividers, subtitle and top margin.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility{}

    /**
     * The header holder binds the first button only when this equals View.VISIBLE. Every other
     * value hides it with GONE.
     */
    @Visibility
    public int buttonVisibility = View.GONE;
    /**
     * Copied straight onto the second button, which still gets its text and listener while hidden.
     */
    @Visibility
    public int secondButtonVisibility = View.GONE;

    /**
     * VISIBLE can still be overridden: the header holder hides the subtitle whenever its text info
     * is null.
     */
    @Visibility
    public int subtitleVisibility = View.VISIBLE;
    @Visibility
    public int topDividerVisibility = View.GONE;
    @Visibility
    public int bottomDividerVisibility = View.GONE;

    @Visibility
    public int topMarginVisibility = View.GONE;
    @IdRes
    public int customId;

    /**
     * 0 by default, which the header holder treats as "keep the layout's divider background".
     */
    public int topDividerBackgroundColor;

    /**
     * When true, the header holder adds an underline to the title text.
     */
    public boolean underlineData = false;
    /**
     * Defaults to false. When true, the header holder underlines the first button and sets its
     * text to a darker grey.
     */
    public boolean underlineButton;

    public static class Builder {

        public TitleSubtitleButtonHeaderData data = new TitleSubtitleButtonHeaderData();

        public Builder() {
        }

        /**
         * Swaps in a new object so the returned one is no longer changed by this Builder.
         */
        public TitleSubtitleButtonHeaderData build() {
            TitleSubtitleButtonHeaderData temp = data;
            data = new TitleSubtitleButtonHeaderData();
            return temp;
        }

        public Builder setActionIcon(@DrawableRes int icon) {
            data.actionIconResourceId = icon;
            return this;
        }

        public Builder setBottomDividerVisibility(int dividerVisibility) {
            data.bottomDividerVisibility = dividerVisibility;
            return this;
        }

        public Builder setButtonContentDescription(String buttonContentDescription) {
            data.buttonContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(buttonContentDescription));
            return this;
        }

        public Builder setButtonText(@StringRes int text) {
            data.buttonText = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setButtonText(String text) {
            // The String overload passes the text twice plus Typeface.DEFAULT, while the
            // resource-id overload passes only the id.
            data.buttonText = new TextDataImpl(new ValueGetter.TextGetterImpl(text, text, Typeface.DEFAULT));
            return this;
        }

        public Builder setButtonVisibility(int visibility) {
            data.buttonVisibility = visibility;
            return this;
        }

        public Builder setCustomId(@IdRes int customId) {
            data.customId = customId;
            return this;
        }

        /**
         * The content description is set on the image getter before it is wrapped, so it travels
         * with the image.
         */
        public Builder setInfoButtonData(@DrawableRes int buttonImage, String contentDescription) {
            ValueGetter.ImageGetterImpl imageGetter = new ValueGetter.ImageGetterImpl(buttonImage);
            imageGetter.setContentDescription(contentDescription);

            data.infoButtonData = new ImageDataImpl(imageGetter);
            return this;
        }

        public Builder setInfoButtonVisibility(int infoButtonVisibility) {
            data.infoButtonVisibility = infoButtonVisibility;
            return this;
        }

        public Builder setSecondButtonContentDescription(String buttonContentDescription) {
            data.secondButtonContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(buttonContentDescription));
            return this;
        }

        public Builder setSecondButtonText(@StringRes int text) {
            data.secondButtonText = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setSecondButtonText(String text) {
            // Unlike the first button's String overload, no typeface is passed here.
            data.secondButtonText = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setSecondButtonVisibility(int visibility) {
            data.secondButtonVisibility = visibility;
            return this;
        }

        public Builder setSubtitleVisibility(int visibility) {
            data.subtitleVisibility = visibility;
            return this;
        }

        public Builder setSubtitle(@StringRes int text) {
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setSubtitle(String text) {
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setTitleClickListener(boolean allow) {
            data.titleClickListener = allow;
            return this;
        }

        public Builder setTitle(@StringRes int text) {
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setTitle(String title) {
            // Only the title's String overload parses HTML. The subtitle and button strings are
            // stored as given.
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(Html.fromHtml(title)));
            return this;
        }

        /**
         * Same as setTitle with a resource id, but it also passes Typeface.DEFAULT to the getter.
         */
        public Builder setTitleWithDefaultStyle(@StringRes int text) {
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(text, Typeface.DEFAULT));
            return this;
        }

        public Builder setTopDividerBackgroundColor(@ColorInt int color) {
            data.topDividerBackgroundColor = color;
            return this;
        }

        public Builder setTopDividerVisibility(int dividerVisibility) {
            data.topDividerVisibility = dividerVisibility;
            return this;
        }

        public Builder setTopMarginVisibility(int topMarginVisibility) {
            data.topMarginVisibility = topMarginVisibility;
            return this;
        }

        /**
         * This sets underlineButton, not underlineData, so it affects the first button rather than
         * the title.
         */
        public Builder shouldUnderlineButtonData(boolean shouldUnderlineTexts) {
            data.underlineButton = shouldUnderlineTexts;
            return this;
        }

        public Builder shouldUnderlineData(boolean shouldUnderlineTexts) {
            data.underlineData = shouldUnderlineTexts;
            return this;
        }
    }

    public int getActionIconResourceId() {
        return actionIconResourceId;
    }

    public int getBottomDividerVisibility() {
        return bottomDividerVisibility;
    }

    public TextData getButtonContentDescription() {
        return buttonContentDescription;
    }

    @NonNull
    public TextData getButtonText() {
        return buttonText;
    }

    public int getButtonVisibility() {
        return buttonVisibility;
    }

    public int getCustomId() {
        return customId;
    }

    public ImageData getInfoButtonData() {
        return infoButtonData;
    }

    public int getInfoButtonVisibility() {
        return infoButtonVisibility;
    }

    public TextData getSecondButtonContentDescription() {
        return secondButtonContentDescription;
    }

    @NonNull
    public TextData getSecondButtonText() {
        return secondButtonText;
    }

    public int getSecondButtonVisibility() {
        return secondButtonVisibility;
    }

    public TextData getSubtitle() {
        return subtitle;
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    @NonNull
    public TextData getTitle() {
        return title;
    }

    @ColorInt
    public int getTopDividerBackgroundColor() {
        return topDividerBackgroundColor;
    }

    public int getTopDividerVisibility() {
        return topDividerVisibility;
    }

    public int getTopMarginVisibility() {
        return topMarginVisibility;
    }

    public boolean shouldTitleClickListener() {
        return titleClickListener;
    }

    public boolean shouldUnderlineButton() {
        return underlineButton;
    }

    public boolean shouldUnderlineData() {
        return underlineData;
    }
}
