/*
 * Holds the title, enabled state and colours used to preview a tertiary button.
 */
package tertiarybutton

import com.norledex.composeui.components.tertiarybutton.TertiaryButtonColors

data class TertiaryButtonPreviewData(
    val title: String = "Tertiary",
    val isEnabled: Boolean = true,
    val buttonColors: TertiaryButtonColors
)
