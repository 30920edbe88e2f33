/*
 * Forwards the bottomBarColor and hintVisible layout attributes of a SelectionComponent to the
 * same-named setters on its model, so data binding can set them.
 */
package com.norledex.component.selection;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;

public class SelectionComponentBindingAdapter {

    @BindingAdapter("bottomBarColor")
    public static void setBottomBarColor(SelectionComponent view, @ColorRes int color) {
        view.getModel().setBottomBarColor(color);
    }

    @BindingAdapter("hintVisible")
    public static void setHintVisible(SelectionComponent view, boolean visible) {
        view.getModel().setHintVisible(visible);
    }
}
