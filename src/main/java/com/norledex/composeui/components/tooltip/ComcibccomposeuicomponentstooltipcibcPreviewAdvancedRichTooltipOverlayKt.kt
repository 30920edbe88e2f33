/*
 * Registers PreviewAdvancedRichTooltipOverlay, the default-settings overlay preview, as a Showkase
 * browser component in the "acme" group. It sits beside the custom-width entry, so the two sizings
 * can be compared in the browser, as its description text suggests.
 */
package com.norledex.composeui.components.tooltip

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ComcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlay = ShowkaseBrowserComponent(group =
            "acme",
                                                                           componentKey = "com.norledex" +
                                                                                 ".composeui.components.tooltip_null_cibc_PreviewAdvancedRichTooltipOverlay_0_null",
                                                                           componentKDoc =
                                                                                           "Preview function demonstrating the basic usage of AdvancedRichTooltipOverlay.\n"
                                                                                           +
                                                                                           "\n"
                                                                                           +
                                                                                           " This preview shows the overlay with default settings and standard feature highlight " +
                                                                                           "content.\n"
                                                                                           +
                                                                                           " Use this as a reference for basic implementation and visual testing during development.\n"
                                                                                           +
                                                                                           "\n"
                                                                                           +
                                                                                           " @see AdvancedRichTooltipOverlay",
                                                                           componentName =
                                                                                           "PreviewAdvancedRichTooltipOverlay",
                                                                           component =
                                                                                           @Composable { PreviewAdvancedRichTooltipOverlay() })
