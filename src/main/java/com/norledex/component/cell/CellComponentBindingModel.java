/*
 * Holds a cell's icon resource, icon description and divider flag for the cell layout to read. The
 * setters only store values and call no notifyPropertyChanged.
 */
package com.norledex.component.cell;

import androidx.annotation.DrawableRes;

import com.norledex.component.BaseComponentBindingModel;

public class CellComponentBindingModel extends BaseComponentBindingModel {

    /**
     * 0 when no drawable was given, as CellComponent stores for a missing attribute.
     */
    public @DrawableRes int iconRes;
    public CharSequence iconContentDescription;
    public boolean showBottomDivider;

    public CharSequence getIconContentDescription() {
        return iconContentDescription;
    }

    public @DrawableRes
    int getIconRes() {
        return iconRes;
    }

    public boolean isShowBottomDivider() {
        return showBottomDivider;
    }

    public void setIconContentDescription(CharSequence iconContentDescription) {
        this.iconContentDescription = iconContentDescription;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setShowBottomDivider(boolean showBottomDivider) {
        this.showBottomDivider = showBottomDivider;
    }

}
