/*
 * Turns binding attributes on a BaseDataDisplayComponent into writes on its model. A boolean
 * becomes a visibility constant, color and style resource ids pass through unchanged, and a string
 * resource id is resolved to text first.
 */
package com.norledex.component.datadisplay;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.databinding.BindingAdapter;

public class DataDisplayComponentBindingAdapter {

    @BindingAdapter("actionIconVisible")
    public static void setActionIconVisibility(final BaseDataDisplayComponent dataDisplayComponent, final boolean hasActionIcon) {
        // false maps to INVISIBLE, not GONE, so the icon's space stays reserved.
        dataDisplayComponent.getModel().setActionIconVisibility(hasActionIcon ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("bottomBarColor")
    public static void setBottomBarColor(final BaseDataDisplayComponent dataDisplayComponent, @ColorRes final int colorRes) {
        dataDisplayComponent.getModel().setBottomBarColor(colorRes);
    }

    @BindingAdapter("tertiaryDataStyle")
    public static void setTertiaryDataStyle(final BaseDataDisplayComponent component, @StyleRes final int style) {
        component.getModel().setTertiaryDataStyle(style);
    }

    @BindingAdapter("tertiaryDataText")
    public static void setTertiaryDataText(final BaseDataDisplayComponent component, @StringRes final int tertiaryDataText) {
        // An id of 0 means no resource and yields empty text instead of a lookup, since getString
        // throws Resources.NotFoundException for an unknown id.
        String text = "";
        if (tertiaryDataText != 0) {
            text = component.getContext().getString(tertiaryDataText);
        }
        component.getModel().setTertiaryDataText(text);
    }

}
