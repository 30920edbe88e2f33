package com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.theme.BankingTheme

/**
 * Content of the transparent FRM activity: a signed-on user sees the suspicious activity alert,
 * whose review button opens the fraud case review; a signed-out user is sent to sign-on. With the
 * fraud case review feature off the activity just closes.
 */
@Composable
fun TransparentDialogContent(
    isPrimeBrand: Boolean,
    activity: ParityActivity,
    onReviewFraudCase: () -> Unit
) {
    BankingTheme(isCibc = isPrimeBrand) {
        if (!BANKING.getRules().hasFeature("FraudCaseReview")) {
            activity.finish()
        } else if (activity.sessionInfo.isUserLoggedIn) {
            AlertPopUpDialog(
                title = stringResource(R.string.frm_dialog_title),
                body = stringResource(R.string.suspicious_activity_on_your_account),
                rightButtonText = stringResource(R.string.review),
                onDismissRequest = { activity.finish() },
                onClickRightButtonAction = onReviewFraudCase
            )
        } else {
            val signOnIntent = activity.sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.SIGN_ON)
            activity.sidePanelDrawerController.resolveLauncher(activity, signOnIntent)
            signOnIntent.putExtra("KEY_IS_FROM_FRAUD_CASE_REVIEW_PUSH_NOTIFICATION", true)
            activity.startActivity(signOnIntent)
            activity.finish()
        }
    }
}
