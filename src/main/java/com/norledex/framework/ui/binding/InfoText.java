/*
 * Holds one piece of display text as alternatives: a string resource id or a literal CharSequence,
 * both for the visible text and for its content description. A resource id of 0 means unset, and
 * InfoSetter prefers a non-zero id over the literal.
 */
package com.norledex.framework.ui.binding;

import androidx.annotation.StringRes;

import java.io.Serializable;

public class InfoText implements Serializable {



    /**
     * These fields are package-visible so that InfoSetter, in the same package, reads them
     * directly rather than through the getters.
     */
    @StringRes int textRes;
    @StringRes int descriptionRes;
    CharSequence text;
    CharSequence description;




    /////////  constructors
    public InfoText(@StringRes int textRes) {
        this.textRes = textRes;
    }

    public InfoText(CharSequence text) {
        this.text = text;
    }

    public InfoText(@StringRes int textRes, @StringRes int descriptionRes) {
        this.textRes = textRes;
        this.descriptionRes = descriptionRes;
    }

    public InfoText(CharSequence text, CharSequence description) {
        this.text = text;
        this.description = description;
    }

    public InfoText(@StringRes int textRes, CharSequence description) {
        this.textRes = textRes;
        this.description = description;
    }

    public InfoText(CharSequence text, @StringRes int descriptionRes) {
        this.text = text;
        this.descriptionRes = descriptionRes;
    }

    /////////// setters
    public void setDescription(CharSequence charSequence) {
        // Setting a literal description leaves descriptionRes as it was, and a non-zero
        // descriptionRes still wins when InfoSetter applies it.
        this.description = charSequence;
    }

    public void setDescription(@StringRes int resId) {
        descriptionRes = resId;
    }


    ////////// getters
    public CharSequence getDescription() {
        return description;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextRes() {
        return textRes;
    }
}
