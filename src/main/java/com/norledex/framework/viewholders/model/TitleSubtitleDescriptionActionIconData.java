/*
 * Holds the display state of one list row: a title, an optional subtitle, a description icon, an
 * action icon with its own text and content description, a divider, and clickable, selected and
 * switch flags. Instances come only from the nested Builder. Its setters write straight into a
 * pending instance, and build() hands that instance over and starts a fresh one. Each text part is
 * a TextDataImpl around a ValueGetter.TextGetterImpl, built from either a string resource id or a
 * string, and is exposed as TextData.
 */
package com.norledex.framework.viewholders.model;

import android.text.Html;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.norledex.tools.models.TextData;
import com.norledex.tools.models.TextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.io.Serializable;

/**
 * Only the non-transient ints, booleans and the alert type string take part in Java serialization.
 */
public class TitleSubtitleDescriptionActionIconData implements Serializable {

    /**
     * Each text part starts as a wrapper around null, so the getters return a TextData before any
     * setter runs. Being transient, these four are skipped by Java serialization and come back
     * null after deserialization, because the field initializers of a Serializable class are not
     * run then.
     */
    public transient TextDataImpl title = new TextDataImpl(null);
    public transient TextDataImpl subtitle = new TextDataImpl(null);
    public transient TextDataImpl actionIconContentDescription = new TextDataImpl(null);
    public transient TextDataImpl actionIconText = new TextDataImpl(null);
    private int actionIconResourceId;
    /**
     * Action icon, description icon and subtitle start as View.GONE while the divider starts as
     * View.VISIBLE. A builder that sets nothing therefore yields a row where only the divider is
     * marked visible.
     */
    private int actionIconVisibility = View.GONE;
    private boolean clickable;
    
    private int customId;
    private int descriptionIconResourceId;
    private int descriptionIconVisibility = View.GONE;
    private int dividerVisibility = View.VISIBLE;
    private boolean selected;
    private String subCategoryAlertType;
    private int subtitleVisibility = View.GONE;
    private boolean switchOn = false;

    /**
     * Private, so instances come only from the nested Builder, which can call it and write the
     * private fields directly.
     */
    private TitleSubtitleDescriptionActionIconData() {
        // Hide constructor
    }
    
    public TextData getActionIconContentDescription() {
        return actionIconContentDescription;
    }
    
    public TextData getActionIconText() {
        return actionIconText;
    }
    
    public int getActionIconResourceId() {
        return actionIconResourceId;
    }

    public int getActionIconVisibility() {
        return actionIconVisibility;
    }

    public int getCustomId() {
        return customId;
    }

    public int getDescriptionIconResourceId() {
        return descriptionIconResourceId;
    }

    public int getDescriptionIconVisibility() {
        return descriptionIconVisibility;
    }

    public int getDividerVisibility() {
        return dividerVisibility;
    }
    
    public String getSubCategoryAlertType() {
        return subCategoryAlertType;
    }
    
    @NonNull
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

    public boolean isClickable() {
        return clickable;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSwitchOn() {
        return switchOn;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Named setIsSwitchOn here, while the Builder method is setSwitchOn; both write the same
     * field.
     */
    public void setIsSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class Builder {
        /**
         * Public and replaced on every build(). A reference read from here before build() is the
         * object build() returns, while setters called after build() touch only the next instance.
         */
        public TitleSubtitleDescriptionActionIconData data = new TitleSubtitleDescriptionActionIconData();
        
        public Builder setActionIcon(@DrawableRes int resId) {
            data.actionIconResourceId = resId;
            return this;
        }
        
        public Builder setActionIconContentDescription(@StringRes int resId) {
            // The int overloads hand a string resource id to the getter, and the String overloads
            // hand over the text itself. Each call replaces the whole TextDataImpl, so the last
            // setter for a field wins.
            data.actionIconContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(resId));
            return this;
        }
        
        public Builder setActionIconText(@StringRes int resId) {
            data.actionIconText = new TextDataImpl(new ValueGetter.TextGetterImpl(resId));
            return this;
        }
        
        public Builder setActionIconVisibility(int visibility) {
            data.actionIconVisibility = visibility;
            return this;
        }
        
        public Builder setClickable(boolean clickable) {
            data.clickable = clickable;
            return this;
        }
        
        public Builder setCustomId(@IdRes int customId) {
            data.customId = customId;
            return this;
        }
        
        public Builder setDescriptionIcon(@DrawableRes int resId) {
            data.descriptionIconResourceId = resId;
            return this;
        }
        
        public Builder setDescriptionIconVisibility(int visibility) {
            data.descriptionIconVisibility = visibility;
            return this;
        }
        
        public Builder setDividerVisibility(int visibility) {
            data.dividerVisibility = visibility;
            return this;
        }
        
        public Builder setSelected(boolean selected) {
            data.selected = selected;
            return this;
        }
        
        public Builder setSubCategoryAlertType(String subCategoryAlertType) {
            data.subCategoryAlertType = subCategoryAlertType;
            return this;
        }
        
        public Builder setSubtitle(@StringRes int resId) {
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(resId));
            return this;
        }
        
        public Builder setSubtitleVisibility(int visibility) {
            data.subtitleVisibility = visibility;
            return this;
        }
        
        public Builder setTitle(@StringRes int resId) {
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(resId));
            return this;
        }

        public Builder setActionIconContentDescription(String text) {
            data.actionIconContentDescription = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }
        
        public Builder setActionIconText(String text) {
            data.actionIconText = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }
        
        public Builder setSubtitle(String text) {
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }
        
        /**
         * Passes the text to the getter as given, with no Html.fromHtml call, unlike
         * setTitle(String) below. For example, "<b>Due</b>" is stored as that literal string.
         */
        public Builder setTitleWithHtml(String text) {
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(text));
            return this;
        }

        public Builder setTitle(String text) {
            // Html.fromHtml turns markup into styled text. For example, "<b>Due</b>" shows as a
            // bold "Due", and a bare "&amp;" becomes "&".
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(Html.fromHtml(text)));
            return this;
        }

        public Builder setSubtitle(String text, String contentDescription) {
            // Both the text and the content description go to the getter unparsed, whereas the
            // two-string setTitle parses both through Html.fromHtml.
            data.subtitle = new TextDataImpl(new ValueGetter.TextGetterImpl(text, contentDescription));
            return this;
        }

        public Builder setTitle(String text, String contentDescription) {
            // Parses the content description as well as the text, so "&lt;" in either becomes "<".
            data.title = new TextDataImpl(new ValueGetter.TextGetterImpl(Html.fromHtml(text), Html.fromHtml(contentDescription)));
            return this;
        }

        public Builder setSwitchOn(boolean switchOn) {
            data.switchOn = switchOn;
            return this;
        }

        public TitleSubtitleDescriptionActionIconData build() {
            // Returns the filled instance and swaps in a new default one. The same Builder can be
            // reused, and a second build() with no setters in between yields a fresh default row,
            // not the same object.
            TitleSubtitleDescriptionActionIconData data = this.data;
            this.data = new TitleSubtitleDescriptionActionIconData();
            return data;
        }
    }
}
