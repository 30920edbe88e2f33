/*
 * Handles clicks on the review screen: action 0 launches the cheque capture activity again for the
 * same side, and any other action pops the review off the back stack. The side comes from the
 * fragment's front argument. It is passed both as a cheque image type extra and as a document type
 * in a JSON settings string. The capture result comes back through the fragment's result launcher.
 */
package com.norledex.talvolor.ui.fragment

import android.content.Intent
import android.view.View

import androidx.navigation.fragment.findNavController

import com.norledex.android.mobi.banking.deprecated.ChequeImage

import org.json.JSONObject

internal class ReviewClickListener(
    private val fragment: TalvoLorReviewFragment,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 retakes the photo; any other action goes back
        when (actionType) {
            0 -> {
                val chequeImageType =
                    if (fragment.args.front) ChequeImage.ChequeImageType.FRONT else ChequeImage.ChequeImageType.BACK
                // The capture screen is named by its manifest entry, as in LinkToPayClickAction.
                val myIntent = Intent().setClassName(
                    fragment.requireContext(), "com.norledex.talvolor.ui.TalvoLorChequeCaptureActivity"
                ).putExtra(
                    "INTENT_EXTRA_CHEQUE_IMAGE_TYPE",
                    chequeImageType
                )
                // The settings are sent as a JSON string that holds only the document type.
                val mitekSDKConfig = JSONObject()
                if (fragment.args.front) {
                    mitekSDKConfig.put("MiSnapDocumentType", "CheckFront")
                } else {
                    mitekSDKConfig.put("MiSnapDocumentType", "CheckBack")
                }
                myIntent.putExtra("misnap.lanlazo.com.JobSettings", mitekSDKConfig.toString())
                fragment.resultLauncher.launch(myIntent)
            }
            else -> {
                fragment.findNavController().popBackStack()
            }
        }
    }
}
