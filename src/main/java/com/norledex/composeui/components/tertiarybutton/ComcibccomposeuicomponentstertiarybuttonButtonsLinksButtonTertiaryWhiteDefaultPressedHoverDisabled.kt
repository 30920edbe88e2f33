/*
 * Defines one Showkase browser entry for the white TertiaryButton preview, filed under the
 * "Buttons & Links" group.
 */
package com.norledex.composeui.components.tertiarybutton

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The browser calls the component lambda to draw TertiaryButtonWhitePreview. isDefaultStyle is
 * false, so this entry is not flagged as the component's default style.
 */
val comcibccomposeuicomponentstertiarybuttonButtonsLinksButtonTertiaryWhiteDefaultPressedHoverDisabled: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.norledex.composeui.components.tertiarybutton_null_Buttons&Links_ButtonTertiaryWhite(Default_Pressed/Hover_Disabled)_0_null",
    group = "Buttons & Links",
    componentName = "Button Tertiary White (Default_Pressed/Hover_Disabled)",
    componentKDoc = "[TertiaryButton] has \"Default\", \"Pressed\"/\"Hover\" and \"Disabled\" states.\n Each state consists of background, content and border colors",
    component = { TertiaryButtonWhitePreview() },
    isDefaultStyle = false
)
