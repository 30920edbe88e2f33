package unnamed

import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.onFullPageErrorRetryClicked

/**
 * The installment summary screen's retry action (kind 0): tapping retry on the full-page error
 * asks the view model to load again.
 */
class SummaryRetryAction(
    private val viewModel: DalteTraSummaryViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.onFullPageErrorRetryClicked()
    }
}
