/*
 * Shows a photo-tips panel for the front or back of a cheque and reports the user's choice to the
 * parent through the fragment result API. Both flags come in through the constructor.
 * showDontDisplayAgain controls whether the secondary button appears. isFrontCheque picks the
 * analytics event, the HTML instruction text and the flag echoed in the result. Either button
 * posts a result under okButtonClicked whose keyConfirmed is true for the primary button and false
 * for the secondary one.
 */
package com.norledex.talvolor.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.talvolor.R
import com.norledex.talvolor.databinding.FragmentTalvolorHelpBinding
import com.norledex.tools.ui.viewBinding

/**
 * The flags live only in constructor properties, not in the fragment's arguments, so a fragment
 * rebuilt through the no-argument constructor gets false for both.
 */
class TalvoLorHelpFragment(private val showDontDisplayAgain: Boolean = false,
                           private val isFrontCheque: Boolean = false ) :
    Fragment(R.layout.fragment_talvolor_help) {

    /**
     * The tracking package is looked up once, while the fragment is constructed and before any
     * view exists.
     */
    private val rdcPackage = BANKING.getUtilities().analyticsTrackingManager.rdcPackage

    private val binding by viewBinding(FragmentTalvolorHelpBinding::bind)

    companion object {
        // This constant has the same name as the constructor property; inside the class the bare
        // name means the property, so the result bundle key is written as
        // TalvoLorHelpFragment.isFrontCheque.
        const val isFrontCheque = "isFrontCheque"
        const val keyConfirmed = "keyConfirmed"
        const val okButtonClicked = "okButtonClicked"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(rdcPackage) {
                // One tips event is tracked per view creation, so it fires again each time the
                // view is recreated.
                if(isFrontCheque){
                    trackRdcFrontChequePhotoTipsAction()
                } else {
                    trackRdcBackChequePhotoTipsAction()
                }
            }
            misnapSecondaryBtn.isVisible = showDontDisplayAgain
            misnapHeaderText.text =
                getString(R.string.talvolor_manual_capture_photo_recording_tips)

            misnapPrimaryBtn.setText(getString(R.string.talvolor_fetcherror_positivebutton))
            misnapSecondaryBtn.setText(getString(R.string.talvolor_capture_dont_show_again))

            misnapHelperText.text =
                if (isFrontCheque) HtmlCompat.fromHtml(
                    getString(R.string.talvolor_manual_capture_instructional_popup_front_of_cheque),
                    FROM_HTML_MODE_LEGACY
                ) else HtmlCompat.fromHtml(getString(R.string.talvolor_capture_instructional_popup_back_of_cheque), FROM_HTML_MODE_LEGACY)
            misnapHelperText.text =
                HtmlCompat.fromHtml(
                    if (isFrontCheque) {
                        getString(R.string.talvolor_manual_capture_instructional_popup_front_of_cheque)
                    } else {
                        getString(R.string.talvolor_capture_instructional_popup_back_of_cheque)
                    }, FROM_HTML_MODE_LEGACY)

            misnapPrimaryBtn.setOnClickListener {
                // The side of the cheque travels with the result so one listener can serve both
                // the front and back tips.
                setFragmentResult(okButtonClicked, bundleOf(keyConfirmed to true, TalvoLorHelpFragment.isFrontCheque to isFrontCheque))
            }

            misnapSecondaryBtn.setOnClickListener  {
                // Both buttons use the same result key, so the listener must read keyConfirmed to
                // tell which one was pressed.
                setFragmentResult(okButtonClicked, bundleOf(keyConfirmed to false, TalvoLorHelpFragment.isFrontCheque to isFrontCheque))
            }
        }
    }
}
