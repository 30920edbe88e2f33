/*
 * Data-binding adapters that copy layout attribute values into the model of a
 * DataDisplayLiteComponent. There is one adapter for each text slot (primary, tertiary,
 * quaternary, right secondary) and one for each slot's content description. Every adapter turns a
 * null value into an empty string before calling the matching model setter, so the model setters
 * never get null from a binding.
 */
package com.norledex.component.datadisplay.lite;

import androidx.databinding.BindingAdapter;

public class DataDisplayLiteComponentBindingAdapter {

    @BindingAdapter("primaryDataText")
    public static void setPrimaryDataText(DataDisplayLiteComponent dataDisplayComponent, CharSequence primaryDataText) {
        // A null binding result, such as an expression with no value yet, becomes an empty
        // CharSequence so the model always receives non-null text.
        if (primaryDataText == null) primaryDataText = "";
        dataDisplayComponent.getModel().setPrimaryDataText(primaryDataText);
    }

    /**
     * Content-description adapters feed the accessibility text of a slot separately from its
     * visible text. A slot can therefore show text while announcing something different, or
     * nothing if only the text is bound.
     */
    @BindingAdapter("primaryDataTextContentDescription")
    public static void setPrimaryDataTextContentDescription(DataDisplayLiteComponent dataDisplayComponent, CharSequence primaryDataTextContentDescription) {
        if (primaryDataTextContentDescription == null) primaryDataTextContentDescription = "";
        dataDisplayComponent.getModel().setPrimaryDataTextContentDescription(primaryDataTextContentDescription);
    }

    /**
     * The quaternary slot follows the same null-to-empty rule as the primary slot and writes its
     * text and description through separate model setters.
     */
    @BindingAdapter("quaternaryDataText")
    public static void setQuaternaryDataText(DataDisplayLiteComponent dataDisplayComponent, CharSequence primaryDataText) {
        if (primaryDataText == null) primaryDataText = "";
        dataDisplayComponent.getModel().setQuaternaryDataText(primaryDataText);
    }

    @BindingAdapter("quaternaryDataTextContentDescription")
    public static void setQuaternaryDataTextContentDescription(DataDisplayLiteComponent dataDisplayComponent, CharSequence primaryDataText) {
        if (primaryDataText == null) primaryDataText = "";
        dataDisplayComponent.getModel().setQuaternaryDataTextContentDescription(primaryDataText);
    }

    /**
     * Right-secondary text and its description use the same pattern, so binding only one of the
     * pair leaves the other as the model already holds it.
     */
    @BindingAdapter("rightSecondaryDataText")
    public static void setRightSecondaryDataText(DataDisplayLiteComponent dataDisplayComponent, CharSequence secondary) {
        if (secondary == null) secondary = "";
        dataDisplayComponent.getModel().setRightSecondaryDataText(secondary);
    }

    @BindingAdapter("rightSecondaryDataTextContentDescription")
    public static void setRightSecondaryDataTextContentDescription(DataDisplayLiteComponent dataDisplayComponent, CharSequence secondaryContentDescription) {
        if (secondaryContentDescription == null) secondaryContentDescription = "";
        dataDisplayComponent.getModel().setRightSecondaryDataTextContentDescription(secondaryContentDescription);
    }

    /**
     * The tertiary slot uses the same null-to-empty conversion before reaching the model.
     */
    @BindingAdapter("tertiaryDataText")
    public static void setTertiaryDataText(DataDisplayLiteComponent dataDisplayComponent, CharSequence tertiaryDataText) {
        if (tertiaryDataText == null) tertiaryDataText = "";
        dataDisplayComponent.getModel().setTertiaryDataText(tertiaryDataText);
    }

    @BindingAdapter("tertiaryDataTextContentDescription")
    public static void setTertiaryDataTextContentDescription(DataDisplayLiteComponent dataDisplayComponent, CharSequence tertiaryDataTextContentDescription) {
        if (tertiaryDataTextContentDescription == null) tertiaryDataTextContentDescription = "";
        dataDisplayComponent.getModel().setTertiaryDataTextContentDescription(tertiaryDataTextContentDescription);
    }
}
