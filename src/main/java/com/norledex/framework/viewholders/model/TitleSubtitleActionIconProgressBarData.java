/*
 * Holds the values for a row with a title, a subtitle, an action icon, a description icon and a
 * progress bar. The constructor is private, so instances come only from the nested Builder. Its
 * setters wrap text or string resource ids in TextDataImpl objects and store ints for icons,
 * visibilities, the id and the subtitle style. All TextDataImpl fields are transient, so Java
 * serialization carries only the int fields. build hands over the current object and starts a new
 * one, so one Builder can produce several independent items.
 */
package com.norledex.framework.viewholders.model;

import android.text.Html;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.norledex.framework.R;
import com.norledex.tools.models.TextData;
import com.norledex.tools.models.TextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.io.Serializable;

public class TitleSubtitleActionIconProgressBarData implements Serializable {

    /**
     * The field initializer and the constructor both assign an empty TextDataImpl, so the title is
     * never null unless it is overwritten.
     */
    @NonNull
    public transient TextDataImpl title = new TextDataImpl(null);
    /**
     * This is the only text field the constructor leaves null, so its getter returns null until a
     * setTitleContentDescription overload is called.
     */
    public transient TextDataImpl titleContentDescription;

    @NonNull
    public transient TextDataImpl subtitle = new TextDataImpl(null);

    public transient TextDataImpl actionIconText;
    public transient TextDataImpl actionIconContentDescription;
    public transient TextDataImpl descriptionIconContentDescription;
    public transient TextDataImpl progressBarContentDescription;

    /**
     * The id stays 0 unless setCustomId is called.
     */
    @IdRes
    private int customId;
    /**
     * This stays 0 until setActionIcon is called.
     */
    private int actionIconResourceId;
    private int actionIconVisibility;
    private int descriptionIconVisibility;
    private int descriptionIconResourceId;
    private int subtitleVisibility;
    /**
     * Defaults to a style resource, and setSubtitleTextAppearance can replace it.
     */
    private int subtitleTextAppearance = R.style.TextAppearance_Component_Subtitle;
    private int progressBarVisibility;

    /**
     * Defaults: the subtitle is VISIBLE, while both icons and the progress bar are GONE. Every
     * text field except titleContentDescription starts as an empty TextDataImpl(null).
     */
    private TitleSubtitleActionIconProgressBarData() {
        title = new TextDataImpl(null);
        actionIconText = new TextDataImpl(null);
        subtitle = new TextDataImpl(null);
        subtitleVisibility = View.VISIBLE;
        descriptionIconVisibility = View.GONE;
        descriptionIconContentDescription = new TextDataImpl(null);
        actionIconText = new TextDataImpl(null);
        actionIconVisibility = View.GONE;
        actionIconContentDescription = new TextDataImpl(null);
        progressBarVisibility = View.GONE;
        progressBarContentDescription = new TextDataImpl(null);
    }

    public TextData getActionIconContentDescription() {
        return actionIconContentDescription;
    }

    public int getActionIconResourceId() {
        return actionIconResourceId;
    }

    public TextData getActionIconText() {
        return actionIconText;
    }

    public int getActionIconVisibility() {
        return actionIconVisibility;
    }

    public int getCustomId() {
        return customId;
    }

    public TextData getDescriptionIconContentDescription() {
        return descriptionIconContentDescription;
    }

    public int getDescriptionIconResourceId() {
        return descriptionIconResourceId;
    }

    public int getDescriptionIconVisibility() {
        return descriptionIconVisibility;
    }

    public TextData getProgressBarContentDescription() {
        return progressBarContentDescription;
    }

    public int getProgressBarVisibility() {
        return progressBarVisibility;
    }

    @NonNull
    public TextData getSubtitle() {
        return subtitle;
    }

    public int getSubtitleTextAppearance() {
        return subtitleTextAppearance;
    }

    public int getSubtitleVisibility() {
        return subtitleVisibility;
    }

    @NonNull
    public TextData getTitle() {
        return title;
    }

    public TextData getTitleContentDescription() {
        return titleContentDescription;
    }

    public static class Builder {

        public TitleSubtitleActionIconProgressBarData data = new TitleSubtitleActionIconProgressBarData();

        public TitleSubtitleActionIconProgressBarData build() {
            // The built object is detached from the Builder, so later setter calls change only the
            // next object and not the one already returned.
            TitleSubtitleActionIconProgressBarData temp = data;
            data = new TitleSubtitleActionIconProgressBarData();
            return temp;
        }

        public Builder setActionIcon(@DrawableRes int icon) {
            data.actionIconResourceId = icon;
            return this;
        }

        /**
         * Any int is stored as given. The View visibility constants are the values the defaults
         * use.
         */
        public Builder setActionIconVisibility(int visibilty) {
            data.actionIconVisibility = visibilty;
            return this;
        }

        public Builder setCustomId(@IdRes int customId) {
            data.customId = customId;
            return this;
        }

        public Builder setDescriptionIcon(@DrawableRes int icon) {
            data.descriptionIconResourceId = icon;
            return this;
        }

        public Builder setDescriptionIconVisibility(int visibilty) {
            data.descriptionIconVisibility = visibilty;
            return this;
        }

        public Builder setProgressBarVisibility(int visibilty) {
            data.progressBarVisibility = visibilty;
            return this;
        }

        public Builder setSubtitle(@StringRes int text) {
            // The resource id is passed on unresolved, so it is turned into text later by whatever
            // reads the getter.
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setSubtitle(String text) {
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        /**
         * Text and description are stored as plain strings, unlike the title overloads, which
         * parse HTML.
         */
        public Builder setSubtitle(@NonNull String text, String contentDescription) {
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(text, contentDescription));
            return this;
        }

        public Builder setSubtitleTextAppearance(int textAppearance) {
            data.subtitleTextAppearance = textAppearance;
            return this;
        }

        public Builder setSubtitleVisibility(int visibilty) {
            data.subtitleVisibility = visibilty;
            return this;
        }

        public Builder setTitle(@StringRes int text) {
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setTitle(String text) {
            // The title string is parsed with Html.fromHtml, while the subtitle setters pass their
            // string unparsed. For example, "<b>Total</b>" becomes styled text with the tags
            // removed.
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(Html.fromHtml(text)));
            return this;
        }

        public Builder setTitle(@NonNull String text, String contentDescription) {
            // Both the title and its description go through Html.fromHtml, so the description is
            // stored as styled text as well.
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(Html.fromHtml(text), Html.fromHtml(contentDescription)));
            return this;
        }

        public Builder setActionIconContentDescription(String contentDescription) {
            data.actionIconContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }

        public Builder setActionIconContentDescription(@StringRes int contentDescription) {
            data.actionIconContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }

        /**
         * Passes the text to the getter without any HTML parsing.
         */
        public Builder setActionIconText(@NonNull String text) {
            data.actionIconText = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setActionIconText(@StringRes int text) {
            data.actionIconText = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setDescriptionIconContentDescription(String contentDescription) {
            data.descriptionIconContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }

        public Builder setDescriptionIconContentDescription(@StringRes int contentDescription) {
            data.descriptionIconContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }

        public Builder setProgressBarContentDescription(String contentDescription) {
            data.progressBarContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }

        public Builder setProgressBarContentDescription(@StringRes int contentDescription) {
            data.progressBarContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }

        public Builder setTitleContentDescription(String contentDescription) {
            data.titleContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }

        public Builder setTitleContentDescription(@StringRes int contentDescription) {
            data.titleContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(contentDescription));
            return this;
        }
    }
}
