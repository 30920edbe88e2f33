/*
 * Registers the PreviewAdvancedRichTooltip composable as a Showkase browser entry in the "acme"
 * group with an empty description. Its component lambda calls the preview, so the browser can
 * render it when the entry is opened.
 */
package com.norledex.composeui.components.tooltip

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val ComcibccomposeuicomponentstooltipcibcPreviewAdvancedRichTooltip = ShowkaseBrowserComponent(group = "acme",
                                                                   componentKey = "com.norledex.composeui.components.tooltip_null_cibc_PreviewAdvancedRichTooltip_0_null",
                                                                   componentKDoc = "",
                                                                   componentName = "PreviewAdvancedRichTooltip",
                                                                   component = @Composable { PreviewAdvancedRichTooltip() })
