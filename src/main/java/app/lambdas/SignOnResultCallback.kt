/*
 * Handles the result of a launched activity, with kind choosing the handling. Kind 0 acts only on
 * RESULT_OK: it puts the activity's saved auth token into the intent as "xAuthToken", finishes
 * with a result and then clears the token. Any other kind acts only on RESULT_CANCELED: it clears
 * user data and the session, starts the sign-on screen and finishes. Every other result code is
 * ignored.
 */
package app.lambdas

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity

class SignOnResultCallback(
    @JvmField val activity: OAOPreFillSignOnActivity,
    @JvmField val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == RESULT_OK) {
                    // With no saved token, an OK result does nothing.
                    activity.savedAuthToken?.also {
                        activity.intent.putExtra("xAuthToken", it)
                        activity.finishWithResult()
                        // Clearing the token after use means a later OK result does nothing until
                        // a new token is saved.
                        activity.savedAuthToken = null
                    }
                }
            }

            else -> {
                if (result.resultCode == RESULT_CANCELED) {
                    activity.sessionInfo.also {
                        it.clearUserData()
                        it.removeSession()
                    }
                    // The sign-on intent is resolved through the controller before it is started,
                    // and the activity finishes only after the launch.
                    activity.sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.SIGN_ON)
                        .also {
                            activity.sidePanelDrawerController.resolveLauncher(activity, it)
                            activity.startActivity(it)
                            activity.finish()
                        }
                }
            }
        }
    }
}
