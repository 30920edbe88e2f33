/*
 * Describes one bindable button: either text in textInfo or an image in imageInfo, plus a
 * visibility flag and the click listener to attach. The type-based constructors take the image
 * branch only for TYPE_IMAGE and treat any other value as text, and the field left unused of
 * textInfo and imageInfo stays null. ButtonbarBindingAdapter reads textInfo and onClickListener
 * from these models, and BindingDialogHeaderModel uses getVisiblity to decide whether a navigation
 * button shows.
 */
package com.norledex.framework.ui.binding;

import android.view.View;

import androidx.databinding.BaseObservable;

public class BindingButtonModel extends BaseObservable {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    public InfoText textInfo;
    public InfoImage imageInfo;
    /**
     * Defaults to true, so a model built with the no-argument constructor is visible until
     * setVisible(false) is called.
     */
    public boolean isVisible = true;
    public View.OnClickListener onClickListener;

    public BindingButtonModel() {
    }

    public BindingButtonModel(InfoText textInfo, View.OnClickListener clickListener) {
        this.textInfo = textInfo;
        this.isVisible = true;
        this.onClickListener = clickListener;
    }

    public BindingButtonModel(InfoImage imageInfo, View.OnClickListener clickListener) {
        this.imageInfo = imageInfo;
        this.isVisible = true;
        this.onClickListener = clickListener;
    }

    /**
     * For TYPE_IMAGE, content becomes the InfoImage resource id and the description becomes its
     * content description. Otherwise content builds the text and the description argument is
     * dropped; for example, type 5 with content 42 yields a textInfo built from 42 and a null
     * imageInfo.
     */
    public BindingButtonModel(int type, int content, String contentDescription,
                              View.OnClickListener clickListener) {
        this();
        this.onClickListener = clickListener;
        if (type == TYPE_IMAGE) {
            imageInfo = new InfoImage(content);
            imageInfo.setContentDescription(contentDescription);
        } else {
            this.isVisible = true;
            textInfo = new InfoText(content);
        }
    }

    public BindingButtonModel(int type, int content, int contentDescriptionId,
                              View.OnClickListener clickListener) {
        this();
        this.onClickListener = clickListener;
        if (type == TYPE_IMAGE) {
            imageInfo = new InfoImage(content);
            imageInfo.setContentDescription(contentDescriptionId);
        } else {
            this.isVisible = true;
            textInfo = new InfoText(content);
        }
    }

    public BindingButtonModel(int type, String content, String contentDescription,
                              View.OnClickListener clickListener) {
        this();
        this.onClickListener = clickListener;
        if (type == TYPE_IMAGE) {
            imageInfo = new InfoImage(content);
            imageInfo.setContentDescription(contentDescription);
        } else {
            this.isVisible = true;
            textInfo = new InfoText(content);
        }
    }

    public BindingButtonModel(int type, String content, int contentDescriptionId,
                              View.OnClickListener clickListener) {
        this();
        this.onClickListener = clickListener;
        if (type == TYPE_IMAGE) {
            imageInfo = new InfoImage(content);
            imageInfo.setContentDescription(contentDescriptionId);
        } else {
            this.isVisible = true;
            textInfo = new InfoText(content);
        }
    }

    /**
     * Builds a text-only button. The description is stored on textInfo through setDescription, not
     * as an image content description.
     */
    public BindingButtonModel(int textId, String description, View.OnClickListener clickListener) {
        this();
        this.textInfo = new InfoText(textId);
        this.textInfo.setDescription(description);
        this.onClickListener = clickListener;
    }

    /**
     * Hidden buttons map to View.GONE rather than INVISIBLE, so they take no space in the layout.
     */
    public int getVisiblity() {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only the field changes here; unlike BindingButtonbarModel.setVisible, this setter makes no
     * notifyPropertyChanged call.
     */
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }
}
