/*
 * Defines one Showkase browser entry for the grey TertiaryButton preview, filed under the "Buttons
 * & Links" group.
 */
package com.norledex.composeui.components.tertiarybutton

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The browser calls the component lambda to draw TertiaryButtonGreyPreview. The componentKey
 * differs from the three sibling entries only in its Grey/White and Text segments.
 */
val comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTertiaryGreyDefaultPressedHoverDisabled: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.tertiarybutton_null_Buttons&Links_ButtonTertiaryGrey(Default_Pressed/Hover_Disabled)_0_null",
    group = "Buttons & Links",
    componentName = "Button Tertiary Grey (Default_Pressed/Hover_Disabled)",
    componentKDoc = "[TertiaryButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
    component = { TertiaryButtonGreyPreview() },
    isDefaultStyle = false
)
