/*
 * Renders the body of a card-deletion confirmation pop-up: the saved card's row, then a small gap.
 * Because the class is a @Composable () -> Unit, an instance built with the card can fill any
 * composable slot.
 */
package popup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.savedcards.CardNumberItemRow
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

class DeleteCardConfirmationPopUpContent(
    private val cardInfo: SavedCardInfo
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CardNumberItemRow(
            modifier = Modifier.padding(
                horizontal = EdesTheme.spacing.padding2Xs,
                vertical = 0.dp
            ),
            savedCardInfo = cardInfo
        )

        // A Spacer has no size of its own, so this bottom padding alone sets the height of the
        // gap.
        Spacer(modifier = Modifier.padding(
            bottom = EdesTheme.spacing.padding5Xs
        ))

    }
}
