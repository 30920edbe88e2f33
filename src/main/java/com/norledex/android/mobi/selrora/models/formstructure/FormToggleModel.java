/*
 * A toggle row whose selected state mirrors the backing model's value when there is one and falls
 * back to a local flag otherwise. It also carries display settings (colors, border, a context
 * string and a checked-change listener) for whatever view draws it. Validation returns an empty
 * list on every path, so a toggle never reports errors of its own.
 */
package com.norledex.android.mobi.selrora.models.formstructure;

import android.widget.CompoundButton;

import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputErrorModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A specialised class of FormInputModel that displays a toggle button
 * When fields in FormInputModel are not met, a FormInputErrorModel is not
 * returned in the ArrayList upon validate();
 *
 * @see FormRowModel.Types#TOGGLE
 */

public class FormToggleModel extends FormInputModel {

    /**
     * Last known state, refreshed from the backing model on each isSelected call and used alone
     * when there is no model.
     */
    protected boolean isSelected;
    private boolean showBorder;
    private String context = null;
    private int fontColor;
    private int backgroundColor;
    private CompoundButton.OnCheckedChangeListener listener = null;

    public FormToggleModel() {
        super();
        setType(Types.TOGGLE);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getContext() {
        return context;
    }

    public int getFontColor() {
        return fontColor;
    }

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return listener;
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }

    public boolean isSelected() {
        if(getModel() != null) {
            // The model's value must be a Boolean; a null or another type fails on the cast or the
            // unboxing.
            isSelected = (boolean) getModel().getValue();
        }
        return isSelected;
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public void setIsShowBorder(boolean isShowBorder) {
        this.showBorder = isShowBorder;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setSelected(boolean isSelected) {
        if(getModel() != null) {
            // Writing the model as well as the flag keeps isSelected, which prefers the model,
            // returning the value just set.
            getModel().setValue(isSelected);
        }
        this.isSelected = isSelected;
    }

    @Override
    public ArrayList<FormInputErrorModel> validate() {
        // Delegates with an empty map, meaning no extra regex parameters.
        return validateWithOptions(new HashMap<>());
    }

    @Override
    public ArrayList<FormInputErrorModel> validateWithOptions(HashMap<String, Integer> regexAdditionalParams) {
        ArrayList<FormInputErrorModel> formInputErrorModels = new ArrayList<>();

        // The hidden and visible paths return the same empty list, and regexAdditionalParams is
        // never read.
        if (isHidden()) {
            return formInputErrorModels;
        }
        return formInputErrorModels;
    }
}
