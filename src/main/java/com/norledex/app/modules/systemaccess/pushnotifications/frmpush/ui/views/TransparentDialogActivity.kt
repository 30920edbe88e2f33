package com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views

import android.os.Bundle

import androidx.activity.compose.setContent

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.app.R
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.ServiceConstants

/**
 * The transparent activity is used to let users interact with the FRM Alert pop-up
 * When FRM push is received
 **/
class TransparentDialogActivity : ParityActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per creation and captured by setContent, so the brand choice does not change
        // while the activity is shown.
        val isPrimeBrand = !SimpliiBrandProviderUseCase().invoke()
        setContent {
            TransparentDialogContent(
                isPrimeBrand = isPrimeBrand,
                activity = this,
                onReviewFraudCase = { launchFraudCaseReview() }
            )
        }
    }

    // Closes this activity and opens the fraud case review web page
    private fun launchFraudCaseReview() {
        // Finishing first removes the transparent activity so back navigation from the web page
        // does not return to the pop-up.
        finish()
        launchEmberWebKit(
            ServiceConstants.REQUEST_FRAUD_CASE_REVIEW_NOTIFICATION,
            generateFRMUrl(AppConfigHelper.getWebViewUrlForFraudCaseReview() + "?"),
            getString(R.string.frm_fraud_masthead),
            true,
            true
        )
    }
}
