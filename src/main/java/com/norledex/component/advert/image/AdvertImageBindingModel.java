package com.norledex.component.advert.image;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;
import com.norledex.framework.ui.BR;

import com.norledex.component.advert.AdvertBindingModel;

/**
 * Binding model which represents Advert with image.
 */

public class AdvertImageBindingModel extends AdvertBindingModel {
    /**
     * Fields are public, so writing them directly skips the change notification that the setters
     * send.
     */
    public String imageUrl;
    public String imageContentDescription;
    public Drawable imageDrawable;

    @Bindable
    public String getImageContentDescription() {
        return imageContentDescription;
    }

    @Bindable
    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Sets the content description
     *
     * @param contentDescription    String
     */
    public void setImageContentDescription(String contentDescription) {
        // Bound views update from this notification; assigning the field alone would leave them
        // stale.
        imageContentDescription = contentDescription;
        notifyPropertyChanged(BR.imageContentDescription);
    }

    /**
     * Sets the image drawable
     *
     * @param drawable  Drawable
     */
    public void setImageDrawable(Drawable drawable) {
        imageDrawable = drawable;
        notifyPropertyChanged(BR.imageDrawable);
    }

    /**
     * Sets the imageUrl
     *
     * @param imageUrl  String
     */
    public void setImageUrl(String imageUrl) {
        // Unlike the other setters, this one sends no property-change notification, so a bound
        // view only shows a new URL after some other rebind.
        this.imageUrl = imageUrl;
    }
}
