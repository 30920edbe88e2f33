package composables

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.theme.BankingTheme
import com.norledex.transferfunds.R
import com.norledex.transferfunds.TransferFundsActivity

/**
 * Compose content of an activity, chosen by [kind]; 15 is the navigation button of the transfer
 * funds top bar: a back arrow when the screen was opened from upcoming transactions on a phone,
 * otherwise the menu that opens the drawer. Both go through the activity's back navigation.
 */
class ActivityComposeContent(
    private val kind: Int,
    private val activity: Any,
    private val focusManager: FocusManager?
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            15 -> {
                val transferFundsActivity = activity as TransferFundsActivity
                val showBack = transferFundsActivity.shouldShowBackButton()
                IconButton(onClick = { transferFundsActivity.onNavigateBack(focusManager) }) {
                    Icon(
                        painter = painterResource(if (showBack) R.drawable.ic_arrow_back_actionbar else R.drawable.ic_hamburger),
                        contentDescription = stringResource(if (showBack) R.string.accessibility_button_go_back else R.string.drawer_open),
                        tint = BankingTheme.colors.primary
                    )
                }
            }
        }
    }
}
