/*
 * Holds the display state of a text field for data binding, on top of the label, text and action
 * text kept by BaseComponentBindingModel. Each property is a public field with a getter and a
 * setter, and most setters call notifyPropertyChanged with the matching BR id so bound layout
 * expressions re-read the getter. The info-button properties are boxed and marked @Bindable, so
 * they read as null until set.
 */
package com.norledex.component.textfield;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.Bindable;

import com.norledex.component.BaseComponentBindingModel;
import com.norledex.component.Visibility;
import com.norledex.framework.ui.BR;

public class TextFieldBindingModel extends BaseComponentBindingModel {

    public CharSequence hint;
    public CharSequence drawableContentDescription;
    /**
     * Drawable resource id; TextFieldComponent uses 0 for no drawable.
     */
    public int drawable;
    @Bindable
    public Integer infoButtonDrawable;
    @Bindable
    @Visibility
    public Integer infoButtonVisibility;
    @Bindable
    public CharSequence infoButtonContentDescription;
    /**
     * TextFieldComponent.initModel stores a resolved color value here, not a resource id.
     */
    public int bottomBarColor;
    /**
     * Both default to true in initModel when the attribute is absent.
     */
    public boolean hasBottomBar;
    public boolean hasVerticalDivider;
    public int verticalDividerColour;
    /**
     * Style resource ids for action and label text, defaulting to Text_Caption in initModel.
     */
    public int actionTheme;
    public int labelTheme;
    /**
     * Style resource id that initModel never sets, so it stays 0 unless setEditTextTheme is
     * called.
     */
    public int editTextTheme;
    /**
     * InputType flags that TextFieldComponent and TextFieldBindingAdapter compare with == against
     * exact values, so adding any flag to a phone or password type turns off the phone formatting
     * or password masking.
     */
    public int inputType;
    /**
     * Written by TextFieldComponent.onFocusChange on each focus change and read through
     * hasFocus().
     */
    public boolean focus;
    /**
     * initModel sets it from android:maxLength, defaulting to 100.
     */
    public int maxLength;

    public int getActionTheme() {
        return actionTheme;
    }

    public int getBottomBarColor() {
        return bottomBarColor;
    }

    public int getDrawable() {
        return drawable;
    }

    public CharSequence getDrawableContentDescription() {
        return drawableContentDescription;
    }

    public int getEditTextTheme() {
        return editTextTheme;
    }

    public CharSequence getHint() {
        return hint;
    }

    public CharSequence getInfoButtonContentDescription() {
        return infoButtonContentDescription;
    }

    public Integer getInfoButtonDrawable() {
        return infoButtonDrawable;
    }

    public Integer getInfoButtonVisibility() {
        return infoButtonVisibility;
    }

    public int getInputType() {
        return inputType;
    }

    public int getLabelTheme() {
        return labelTheme;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getVerticalDividerColour() {
        return verticalDividerColour;
    }

    public boolean hasFocus() {
        return focus;
    }

    public boolean isHasBottomBar() {
        return hasBottomBar;
    }

    public boolean isHasVerticalDivider() {
        return hasVerticalDivider;
    }

    public void setActionTheme(@StyleRes int actionTheme) {
        this.actionTheme = actionTheme;
        notifyPropertyChanged(BR.actionTheme);
    }

    public void setBottomBarColor(int bottomBarColor) {
        this.bottomBarColor = bottomBarColor;
        notifyPropertyChanged(BR.bottomBarColor);
    }

    public void setDrawable(int drawableResourceId) {
        this.drawable = drawableResourceId;
        notifyPropertyChanged(BR.drawable);
    }

    public void setDrawableContentDescription(CharSequence drawableContentDescription) {
        this.drawableContentDescription = drawableContentDescription;
        notifyPropertyChanged(BR.drawableContentDescription);
    }

    public void setEditTextTheme(@StyleRes int editTextTheme) {
        this.editTextTheme = editTextTheme;
        notifyPropertyChanged(BR.editTextTheme);
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
        // The property id is hasFocus, after the getter name, not the field name.
        notifyPropertyChanged(BR.hasFocus);
    }

    public void setHasBottomBar(boolean hasBottomBar) {
        this.hasBottomBar = hasBottomBar;
        notifyPropertyChanged(BR.hasBottomBar);
    }

    public void setHasVerticalDivider(boolean hasVerticalDivider) {
        this.hasVerticalDivider = hasVerticalDivider;
        notifyPropertyChanged(BR.hasVerticalDivider);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
    }

    public void setInfoButtonContentDescription(@NonNull CharSequence description) {
        infoButtonContentDescription = description;
        notifyPropertyChanged(BR.infoButtonContentDescription);
    }

    public void setInfoButtonDrawable(@DrawableRes Integer drawable) {
        infoButtonDrawable = drawable;
        notifyPropertyChanged(BR.infoButtonDrawable);
    }

    public void setInfoButtonVisibility(@Visibility Integer visibility) {
        infoButtonVisibility = visibility;
        notifyPropertyChanged(BR.infoButtonVisibility);
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        notifyPropertyChanged(BR.inputType);
    }

    public void setLabelTheme(int labelTheme) {
        this.labelTheme = labelTheme;
        notifyPropertyChanged(BR.labelTheme);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        notifyPropertyChanged(BR.maxLength);
    }

    public void setVerticalDividerColour(int verticalDividerColour) {
        this.verticalDividerColour = verticalDividerColour;
    }
}
