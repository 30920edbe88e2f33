/*
 * Binding adapters for row text attributes. They target DataDisplayLiteComponent and write into
 * its model with the same null-to-empty rule as the lite adapters.
 */
package com.norledex.component.datadisplay.row;

import androidx.databinding.BindingAdapter;

import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;

public class DataDisplayRowComponentBindingAdapter {

    @BindingAdapter("primaryDataText")
    public static void setPrimaryDataText(DataDisplayLiteComponent dataDisplayComponent, CharSequence primaryDataText) {
        // Null becomes an empty string before the model sees it. The left-secondary adapter below
        // follows the same rule.
        if (primaryDataText == null) primaryDataText = "";
        dataDisplayComponent.getModel().setPrimaryDataText(primaryDataText);
    }

    @BindingAdapter("leftSecondaryDataText")
    public static void setLeftSecondaryDataText(DataDisplayLiteComponent dataDisplayComponent, CharSequence secondary) {
        if (secondary == null) secondary = "";
        dataDisplayComponent.getModel().setLeftSecondaryDataText(secondary);
    }


}
