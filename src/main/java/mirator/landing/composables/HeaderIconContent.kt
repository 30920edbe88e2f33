/*
 * Holds the icon data, a boolean state and a click handler, and when invoked draws the quick-tip
 * icon as a clickable. The content description is infoTextContentDescription, or infoText when
 * that is null. The click handler object is remembered with state and onClick as keys, so it is
 * rebuilt only when one of them changes.
 */
package mirator.landing.composables

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescriptionData

class HeaderIconContent(
    @JvmField val data: HeaderIconDescriptionData,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(canonicalDescription: String) {
        val painterPainterResource = painterResource(R.drawable.ic_quick_tip)
        val headerIconDescriptionData = this.data
        var infoTextContentDescription = headerIconDescriptionData.infoTextContentDescription
        if (infoTextContentDescription == null) {
            infoTextContentDescription = headerIconDescriptionData.infoText
        }
        val onIconClick = remember(state, onClick) { AddPayeeClickCallback(onClick, state, 0) }
        Icon(
            painter = painterPainterResource,
            contentDescription = infoTextContentDescription,
            modifier = Modifier.clickable(onClick = onIconClick)
        )
    }
}
