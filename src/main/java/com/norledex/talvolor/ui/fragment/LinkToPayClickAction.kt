package com.norledex.talvolor.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import org.json.JSONObject

/**
 * Result handler of TalvoLorLandingFragment: mode 0 takes the amount read from the cheque once
 * the mismatch is confirmed, 1 and 2 store the front and back images the capture screen returns,
 * 3 and 4 start the front and back capture once the camera permission is granted.
 */
class LinkToPayClickAction<T>(
    private val fragment: TalvoLorLandingFragment,
    private val mode: Int
) : ActivityResultCallback<T>, FragmentResultListener {

    override fun onActivityResult(result: T) {
        when (mode) {
            1, 2 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode != Activity.RESULT_OK) return
                val extras = activityResult.data?.extras ?: return
                // Only a successful capture carries the image bytes.
                val resultCode = extras.getString("com.lanlazo.misnap.ResultCode")
                if ("SuccessStillCamera" == resultCode || "SuccessVideo" == resultCode) {
                    val picture = extras.getByteArray("com.lanlazo.misnap.PICTURE")
                    if (mode == 1) {
                        fragment.viewModel.frontChequeBytes = picture
                    } else {
                        fragment.viewModel.backChequeBytes = picture
                    }
                }
            }
            3 -> if ((result as Boolean?) == true) launchCapture(ChequeImage.ChequeImageType.FRONT)
            4 -> if ((result as Boolean?) == true) launchCapture(ChequeImage.ChequeImageType.BACK)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The amount read from the cheque replaces the entered one, and the deposit goes on to
        // the validation dialog as for a matching amount.
        val amount = result.getString(TalvoLorValidationMismatchDialogFragment.argAmount) ?: return
        with(fragment) {
            binding.amountView.setContent(amount)
            TalvoLorValidationDialogFragment.show(
                amount,
                binding.accountsSpinner.accountAdapter.selected?.displayName,
                childFragmentManager
            )
            rdcTracking.trackRdcVerificationState()
        }
    }

    private fun launchCapture(type: ChequeImage.ChequeImageType) {
        // The capture screen is named by its manifest entry, so this screen does not build
        // against the capture workflow.
        val intent = Intent()
            .setClassName(fragment.requireContext(), "com.norledex.talvolor.ui.TalvoLorChequeCaptureActivity")
            .putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", type)
        val settings = JSONObject()
        settings.put(
            "MiSnapDocumentType",
            if (type == ChequeImage.ChequeImageType.FRONT) "CheckFront" else "CheckBack"
        )
        intent.putExtra("misnap.lanlazo.com.JobSettings", settings.toString())
        if (type == ChequeImage.ChequeImageType.FRONT) {
            fragment.launchFlowLauncher.launch(intent)
        } else {
            fragment.resultLauncher.launch(intent)
        }
    }
}
