package interaction

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.norledex.talvolor.databinding.FragmentTalvolorLandingBinding
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment

/**
 * Fragment result listener of the screens that hand it [target] and [owner]; mode 13 is the cheque
 * deposit landing: once the validation dialog is confirmed, the cheque is deposited with the
 * entered amount to the selected account.
 */
class InteractionClickListener(
    private val mode: Int,
    private val target: Any,
    private val owner: Any
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (mode) {
            13 -> {
                val binding = target as FragmentTalvolorLandingBinding
                val fragment = owner as TalvoLorLandingFragment
                // The hold policy text and its accessibility description are the ones the landing
                // state last showed.
                fragment.viewModel.depositCheque(
                    binding.amountView.amount.toPlainString(),
                    binding.accountsSpinner.accountAdapter.selected?.id.orEmpty(),
                    fragment.draftPayee,
                    fragment.draftAmount
                )
            }
        }
    }
}
