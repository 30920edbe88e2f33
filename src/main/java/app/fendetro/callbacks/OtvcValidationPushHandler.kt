/*
 * Handles callbacks of the push validation fragment, with the constructor's type choosing the
 * callback. Type 0 treats the argument as a tapped link and matches it against the fragment's
 * resend-code and app-settings links. Type 1 reveals the validation section, rebuilds the frame
 * header and scrolls to the bottom. Type 2 shows the resent-code alert. Other types ask the
 * hosting activity to switch to other channels only when given true.
 */
package app.fendetro.callbacks

import android.view.View
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.framework.ui.binding.BindingDialogHeaderModel
import com.norledex.otvc.OtvcFrameGenerator
import com.norledex.otvc.OtvcViewProvider
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragmentCallback
import com.norledex.tools.extensions.launchSystemAppSettings

// type selects which of the fragment's callbacks this instance performs
class OtvcValidationPushHandler(val fragment: OtvcValidationPushFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type){
            0 -> {
                val link = p1 as String
                // A link matching neither property does nothing, because this when has no else
                // branch. If both links were equal, only the resend branch would run.
                when(link){
                    // The !! throws if bankingActivity is null at the time of the tap.
                    fragment.resendCodeLink  ->  fragment.viewModel.sendOtvcCodeRequest(fragment.bankingActivity!!)
                    fragment.appSettingsLink -> fragment.activity?.launchSystemAppSettings()
                }
            }
            1 -> {
                p1 as Boolean
                fragment.contentBinding.otvcValidationSection.visibility = View.VISIBLE
                val frameBinding = fragment.frameBinding
                // The two PushValidationClickListener instances share the fragment and differ only
                // in their codes, 1 and 2.
                val model: BindingDialogHeaderModel =
                        OtvcFrameGenerator().prepareOtvcRequestCodeFrame(
                            fragment.isDialog,
                            PushValidationClickListener(fragment, 1),
                            PushValidationClickListener(fragment, 2),
                            R.string.otvc_validation_button_positive_next
                        )
                frameBinding.model = model
                // Posting with a 500 ms delay runs the scroll after this call returns, giving the
                // newly visible section time to lay out before fullScroll is applied.
                fragment.frameBinding.scrollview.postDelayed({ fragment.frameBinding.scrollview.fullScroll(View.FOCUS_DOWN) }, 500L)
            }
            2 -> {
                p1 as Boolean
                OtvcViewProvider().showResentCodeAlert(fragment.parentFragmentManager)
            }
            else -> {
                // False, or a host activity that does not implement
                // OtvcValidationPushFragmentCallback, leads to no action; the safe cast keeps the
                // second case from throwing.
                if (p1 as Boolean) {
                    (fragment.activity as? OtvcValidationPushFragmentCallback)?.navigateToOtherOtvcChannels()
                }
            }
        }
    }
}
