/*
 * Binding adapters that pass left and right column weights from layout attributes into a
 * DataDisplayMultipleRowComponent's model.
 */
package com.norledex.component.datadisplay.row;

import androidx.databinding.BindingAdapter;

public class DataDisplayMultipleRowComponentBindingAdapter {

    @BindingAdapter("leftColumnWeight")
    public static void setLeftColumnWeight(DataDisplayMultipleRowComponent dataDisplayRowComponent, float width) {
        // Only positive weights reach the model. Zero or negative values leave the current weight
        // unchanged.
        if (width > 0) {
            dataDisplayRowComponent.getModel().setLeftColumnWeight(width);
        }
    }

    @BindingAdapter("rightColumnWeight")
    public static void setRightColumnWeight(DataDisplayMultipleRowComponent dataDisplayRowComponent, float width) {
        if(width > 0) {
            dataDisplayRowComponent.getModel().setRightColumnWeight(width);
        }
    }
}
