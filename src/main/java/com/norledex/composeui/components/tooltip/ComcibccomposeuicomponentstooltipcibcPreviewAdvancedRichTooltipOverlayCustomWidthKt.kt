/*
 * Exposes the PreviewAdvancedRichTooltipOverlayCustomWidth preview as a Showkase browser component
 * in the "acme" group. The single value pairs a lookup key, a display name and KDoc text with a
 * composable lambda that calls the preview. The browser can then show the description and render
 * the preview on demand.
 */
package com.norledex.composeui.components.tooltip

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ComcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltipOverlayCustomWidth = ShowkaseBrowserComponent(group =
            "acme",
                                                                                     componentKey =
                                                                                     "com.norledex.composeui.components.tooltip_null_cibc_PreviewAdvancedRichTooltipOverlayCustomWidth_0_null",
                                                                                     componentKDoc =
                                                                                                     "Preview function demonstrating AdvancedRichTooltipOverlay with custom width scaling.\n"
                                                                                                     +
                                                                                                     "\n"
                                                                                                     +
                                                                                                     " This preview shows how to use a larger tooltip (90% of screen width) for content that\n"
                                                                                                     +
                                                                                                     " requires more space. Compare with the default preview to see the difference in sizing.\n"
                                                                                                     +
                                                                                                     "\n"
                                                                                                     +
                                                                                                     " @see AdvancedRichTooltipOverlay",
                                                                                     componentName =
                                                                                                     "PreviewAdvancedRichTooltipOverlayCustomWidth",
                                                                                     component =
                                                                                                     @Composable { PreviewAdvancedRichTooltipOverlayCustomWidth() })
