/*
 * Observable state for a button: drawables on either side, a text colour selector, a background
 * and an accessibility label, each pushed to bound views by notifyPropertyChanged in its setter.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Binding model which represents button attributes.
 */

public class ButtonComponentBindingModel extends BaseComponentBindingModel {
    /**
     * The fields are public, but assigning them directly skips notifyPropertyChanged, so bound
     * views keep the old value; use the setters.
     */
    public Drawable drawableLeft;
    public Drawable drawableRight;
    public ColorStateList textColorResource;
    public Drawable backgroundDrawable;
    public CharSequence contentDescription;

    @Bindable
    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    @Bindable
    public Drawable getDrawableRight() {
        return drawableRight;
    }

    @Bindable
    public ColorStateList getTextColorResource() {
        return textColorResource;
    }

    @Bindable
    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public CharSequence getContentDescription(Context context) {
        // in case of specific content description, append to default content description
        return contentDescription == null
                ? context.getString(R.string.accessibility_button, text) //default
                : context.getString(R.string.accessibility_button, contentDescription);
    }

    /**
     * Holds the selector object itself, not a resource id.
     */
    public void setTextColorResource(ColorStateList textColorResource) {
        this.textColorResource = textColorResource;
        notifyPropertyChanged(BR.textColorResource);
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        notifyPropertyChanged(BR.backgroundDrawable);
    }

    public void setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        notifyPropertyChanged(BR.contentDescription);
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
        notifyPropertyChanged(BR.drawableLeft);
    }

    public void setDrawableRight(Drawable drawableRight) {
        this.drawableRight = drawableRight;
        notifyPropertyChanged(BR.drawableRight);
    }
}
