/*
 * Runs one OTVC activity callback chosen by a kind fixed at construction, and casts the single
 * argument to the type that kind expects. Kind 0 shows a validation fragment chosen by mode, 1
 * returns a response to the caller, 2 posts an SMS code to the view model, and 3 either finishes
 * the activity or shows push registration. Every other kind registers a message receiver for
 * retrieved SMS. An argument of the wrong type makes the cast throw.
 */
package otvc.activity

import android.content.IntentFilter
import com.norledex.framework.services.models.Response
import com.norledex.otvc.OtvcMode
import com.norledex.otvc.activity.OtvcActivity
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcValidationFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.services.MessageReceiver
import com.norledex.tools.extensions.registerReceiver

class OtvcActivityCallback(
    private val activity: OtvcActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val currentActivity = activity
        when (kind) {
            0 -> {
                // This cast rejects null because OtvcMode is non-nullable; push identity
                // validation and password reset each get their own fragment, and every other mode
                // gets the plain validation fragment.
                val mode = param as OtvcMode
                val fragmentClass = when (mode) {
                    OtvcMode.VALIDATE_IDENTITY_PUSH -> OtvcValidationPushFragment::class.java
                    OtvcMode.RESET_PASSWORD -> OtvcForgotPasswordValidationFragment::class.java
                    else -> OtvcValidationFragment::class.java
                }
                currentActivity.panelStateManipulator.show(fragmentClass)
            }
            1 -> {
                val response = param as Response
                currentActivity.returnResultToCaller(response)
            }
            2 -> {
                val p = param as String
                currentActivity.viewModel.smsCode.postValue(p)
            }
            3 -> {
                val b = param as Boolean
                if (!b) {
                    currentActivity.finish()
                } else {
                    currentActivity.panelStateManipulator.show(OtvcRegisterPushFragment::class.java)
                }
            }
            else -> {
                // Only null passes this cast in practice; the receiver gets the activity as its
                // listener before it is registered for the SMS retrieved action, and is then kept
                // on the activity.
                param as Void?
                val messageReceiver = MessageReceiver()
                messageReceiver.setListener(currentActivity)
                currentActivity.baseContext.registerReceiver(
                    messageReceiver, IntentFilter(
                        "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
                    ),
                    false
                )
                currentActivity.messageReceiver = messageReceiver
            }
        }
    }
}
