/*
 * Adapts one incoming value to one of thirty behaviours picked by the integer kind, then hands the
 * result to the wrapped callback. Most branches cast the value to the type their kind expects,
 * sometimes wrap it in a screen event, and call the callback once. A few branches filter or
 * validate first, and some may skip the callback. Kinds 2, 3, 8 and 9 return a computed value, and
 * every other branch returns Unit.
 */
package accounts.contextualinsights

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.navigation.NavigationEventAction
import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsUserEvent
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordUserEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.models.ContextualInsightsWidgetState
import java.math.BigDecimal

/**
 * The kind is fixed for each instance, so one instance always runs the same branch for every value
 * it receives.
 */
class DispatchingCallback(
    val callback: Function1<Any?, Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {

    // Each kind adapts the incoming value before handing it to the callback
    override fun invoke(value: Any?): Any? {
        // A value of the wrong type for the chosen kind throws ClassCastException from its cast,
        // including the Throwable cast in kind 2, which runs before runCatching.
        return when (kind) {
            0 -> {
                // The state is set to Pre before the click is tracked, and position is appended to
                // a fixed event prefix, so a position "top" produces a name ending in ":top".
                val position = value as String
                callback(ContextualInsightsWidgetState.Pre)
                BANKING.getUtilities().analyticsTrackingManager.getMyAccountDetailsPackage()
                    .trackContextualInsightsClickAction(
                        "examplebank:olb:contextual-insights:opt-in:" + position
                    )
                Unit
            }
            1 -> {
                callback(ContextualInsightsWidgetState.Transition)
                Unit
            }
            2 -> {
                val error = value as Throwable
                // The copied exception is kept only when it still carries the original message
                runCatching {
                    // An exception thrown by the callback, or by casting its result to Throwable,
                    // is caught and becomes null.
                    val created = callback(error) as Throwable
                    // Example: for an original with message "x", a copy whose message is "x" is
                    // kept, and a copy whose message matches neither "x" nor the original's
                    // toString() yields null.
                    if (error.message != created.message && created.message != error.toString()) null else created
                }.getOrNull()
            }
            3 -> {
                val modifier = value as Modifier
                // The callback is not called here; the returned Modifier gets a click handler
                // built by NavigationEventAction with kind 2 and the radio button role.
                modifier.clickable(
                    onClickLabel = null,
                    role = Role.RadioButton,
                    onClick = NavigationEventAction(callback, 2) as () -> Unit,
                )
            }
            4 -> {
                val checked = value as Boolean
                callback(checked)
                Unit
            }
            5 -> {
                callback(value as String)
                Unit
            }
            6 -> {
                val visible = value as Boolean
                callback(visible)
                Unit
            }
            7 -> {
                callback(value as String)
                Unit
            }
            8 -> {
                val response = value as Response
                // Returns the callback's result for a successful response; otherwise it returns
                // null and never calls the callback.
                if (response.isSuccess()) callback(response) else null
            }
            9 -> {
                val problems = (value as Response).result
                // Only a result of type Problems reaches the callback, and any other result gives
                // null.
                if (problems is Problems) callback(problems) else null
            }
            10 -> {
                // The zero-based index is shifted by one, so 0 maps to TIER1 and 2 to TIER3, while
                // 3 or a negative index passes null to the callback.
                val index = (value as Int) + 1
                val acknowledgment = when (index) {
                    1 -> ActionBenefits.TIER1
                    2 -> ActionBenefits.TIER2
                    3 -> ActionBenefits.TIER3
                    else -> null
                }
                callback(acknowledgment)
                Unit
            }
            11 -> {
                callback(value as Int)
                Unit
            }
            12 -> {
                callback(value as WebView)
                Unit
            }
            13 -> {
                callback(value as Boolean)
                Unit
            }
            14 -> {
                callback(value as Boolean)
                Unit
            }
            // A null amount skips the callback entirely.
            15 -> {
                (value as BigDecimal?)?.let(callback)
                Unit
            }
            16 -> {
                callback(value as String)
                Unit
            }
            17 -> {
                callback(
                    CardDetailsUserEvent.OnUpdateOfPhoneNumber(
                        value as String,
                    )
                )
                Unit
            }
            18 -> {
                // Non-digits are removed before forwarding, but the limit is checked on the raw
                // text, so "1234 5678" (9 characters) is forwarded as "12345678".
                val cardNumberFromInput = (value as String).filter { it.isDigit() }
                if (value.length <= 16) {
                    callback(CardDetailsUserEvent.OnUpdateOfCardNumber(cardNumberFromInput))
                }
                Unit
            }
            19 -> {
                // Example: "12/25" filters to "1225" (4 digits) and is forwarded, while "12/255"
                // gives 5 digits and the update is dropped.
                val expiryFromInput = (value as String).filter { it.isDigit() }
                if (expiryFromInput.length <= 4) {
                    callback(CardDetailsUserEvent.OnUpdateOfCardExpiry(expiryFromInput))
                }
                Unit
            }
            20 -> {
                callback(
                    CardDetailsUserEvent.OnUpdateOfPhoneNumberType(
                        value as Int,
                    )
                )
                Unit
            }
            21 -> {
                callback(ElectronicAccessAgreementScreenEvent.OnCheckedChanged(value as Boolean))
                Unit
            }
            22 -> {
                // As with kind 18, the limit applies to the unfiltered input, and only the digits
                // are sent.
                val numString = (value as String).filter { it.isDigit() }
                if (value.length <= 16) {
                    callback(LoginScreenUserEvent.UpdateCardNumber(numString))
                }
                Unit
            }
            23 -> {
                callback(LoginScreenUserEvent.UpdatePassword(value as String))
                Unit
            }
            24 -> {
                callback(LoginScreenUserEvent.ToggleRememberCardSwitch)
                Unit
            }
            25 -> {
                callback(value as Boolean)
                Unit
            }
            26 -> {
                callback(
                    NewPasswordUserEvent.OnUpdateOfInitialNewPassword(
                        value as String,
                    )
                )
                Unit
            }
            27 -> {
                callback(
                    NewPasswordUserEvent.OnUpdateOfReEnteredNewPassword(
                        value as String,
                    )
                )
                Unit
            }
            28 -> {
                // A null contact method is allowed because the cast is to Int?.
                callback(OtvcSendScreenEvent.OnSelectContactMethod(value as Int?))
                Unit
            }
            else -> {
                // Any kind not matched above, including negative kinds and kinds above 28, lands
                // here and expects a String code.
                callback(
                    OtvcValidateScreenEvent.OnOtvcCodeUpdate(
                        value as String,
                    )
                )
                Unit
            }
        }
    }
}
