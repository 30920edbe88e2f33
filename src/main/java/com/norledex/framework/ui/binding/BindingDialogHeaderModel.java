/*
 * Observable header model for dialogs that holds the button bar, up to three navigation buttons
 * and a description title, and exposes bindable visibility flags derived from them. A navigation
 * button or the button bar counts as visible only when its model is set and its own getVisiblity
 * returns View.VISIBLE, so a null model reads as hidden.
 */
package com.norledex.framework.ui.binding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.framework.ui.BR;

public class BindingDialogHeaderModel extends BaseObservable {

    public boolean isDescriptionBarVisible = true;

    public BindingButtonbarModel buttonbar;

    public BindingButtonModel leftNavigation;
    public BindingButtonModel rightNavigation;
    public BindingButtonModel secondaryNavigation;

    public InfoText descriptionTitle;

    public BindingDialogHeaderModel() {
    }

    /**
     * Call setButtonbar first, because buttonbar is dereferenced here without a null check. The
     * flag is written straight into the field, and the change is announced under BR.buttonbar on
     * this model rather than BR.isVisible on the bar.
     */
    public void setButtonBarVisibility(boolean b) {
        buttonbar.isVisible = b;
        notifyPropertyChanged(BR.buttonbar);
    }

    @Bindable
    public boolean getButtonBarVisibility() {
        return buttonbar != null && buttonbar.getVisiblity() == View.VISIBLE;
    }

    /**
     * No notifyPropertyChanged call is made here, unlike setButtonBarVisibility.
     */
    public void setDescriptionBarVisible(boolean visible) {
        this.isDescriptionBarVisible = visible;
    }

    @Bindable
    public boolean getDescriptionBarVisibility() {
        return isDescriptionBarVisible;
    }

    public void setLeftNavigation(BindingButtonModel leftNavigation) {
        this.leftNavigation = leftNavigation;
    }

    @Bindable
    public boolean getLeftNavigationVisibility() {
        return this.leftNavigation != null && this.leftNavigation.getVisiblity() == View.VISIBLE;
    }

    public void setRightNavigation(BindingButtonModel rightNavigation) {
        this.rightNavigation = rightNavigation;
    }

    @Bindable
    public boolean getRightNavigationVisibility() {
        return this.rightNavigation != null && this.rightNavigation.getVisiblity() == View.VISIBLE;
    }

    /**
     * True only when both the left and right buttons are set and visible; if either side is
     * missing or hidden, the result is false.
     */
    @Bindable
    public boolean getBothNavigationVisible() {
        return getLeftNavigationVisibility() && getRightNavigationVisibility();
    }

    public void setSecondaryNavigation(BindingButtonModel secondaryNavigation) {
        this.secondaryNavigation = secondaryNavigation;
    }

    @Bindable
    public boolean getSecondayrNavigationVisibility() {
        return this.secondaryNavigation != null && this.secondaryNavigation.getVisiblity() == View.VISIBLE;
    }

    public void setButtonbar(BindingButtonbarModel buttonbar) {
        this.buttonbar = buttonbar;
    }

    @Bindable
    public BindingButtonbarModel getButtonbar() {
        return buttonbar;
    }

}
