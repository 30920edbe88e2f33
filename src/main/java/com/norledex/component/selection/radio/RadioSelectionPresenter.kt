/*
 * Picks the selected or unselected appearance once, at construction; a different selection needs a
 * new presenter.
 */
package com.norledex.component.selection.radio

class RadioSelectionPresenter(
    val selected: Boolean,
    val selectedModel: RadioSelectionAppearanceModel,
    val unselectedModel: RadioSelectionAppearanceModel,
) {

    val appearanceModel: RadioSelectionAppearanceModel =
        if (selected) selectedModel else unselectedModel
}
