package topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.BackButton

/**
 * The up button drawn in a centered app bar's navigation slot (kind 12: the scam warning screen);
 * a tap runs onBack.
 */
class TopBarUpButtonContent(
    private val onBack: () -> Unit,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackButton(Modifier, onClick = onBack)
    }
}
