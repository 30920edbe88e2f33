/*
 * Supplies three actions for the pre-fill sign-on screen, chosen by kind when invoked. Kind 0
 * builds the pre-fill button model from string resources and returns it. Kind 1 sends a login
 * request built from the auto-login manager's card number and importantInfo. Any other kind shows
 * an error alert. Every kind except 0 returns Unit, and each kind reads the activity for
 * resources, intent extras, service data or sensor data.
 */
package app.lambdas

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.selrora.models.formmodels.FormPreFillBtnModel
import com.norledex.android.mobi.openaccount.R
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity
import com.norledex.android.mobi.openaccount.servicesapi.requests.OAOSendUserSignOnRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.LoginCredentials
import com.norledex.ebanking.types.Entitlements
import com.norledex.framework.fragments.alert.AlertFragmentFactory

class PreFillSignOnAction(
    @JvmField val activity: OAOPreFillSignOnActivity,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * The result is typed Any? because kind 0 yields a built model while the side-effect branches
     * yield Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> FormPreFillBtnModel.PreFillBtnModelBuilder() // pre-fill model for button
            .setLegalContent(activity.getString(R.string.openaccount_prefill_signon_message))
            .setSignOnButtonLabel(activity.getString(R.string.openaccount_prefill_signon_heading))
            .setSecurityLinkText(activity.getString(R.string.openaccount_prefill_signon_security_text))
            .setSecurityLinkUrl(activity.getString(R.string.openaccount_prefill_signon_security_url))
            .setElectronicAccessLinkText(activity.getString(R.string.openaccount_prefill_signon_electronic_access_text))
            .setElectronicAccessLinkUrl(activity.getString(R.string.openaccount_prefill_signon_electronic_access_url))
            .build()

        1 -> {
            // If auto login is not to be tried, nothing is sent and Unit is still returned.
            if (BANKING.getUtilities().autoLoginManager.isShouldTryAutoLogin) {
                BANKING.getUtilities().autoLoginManager.also {
                    val cardNumber: String = it.cardNumber.toString()
                    val importantInfo: String = it.importantInfo.toString()
                    val credentials = LoginCredentials()
                    // Spaces are removed from the card number, so "4500 1234" becomes "45001234".
                    credentials.cardNumber = cardNumber.replace(" ", "")
                    credentials.password = importantInfo
                    val entitlement = ArrayList<String?>()
                    // A missing extra reads as false, so APPLY_FOR_PRODUCT is requested unless the
                    // book-a-meeting flag is set true; in that case the entitlement list stays
                    // empty.
                    if (!activity.intent.getBooleanExtra("ARG_BOOK_A_MEETING_SIGN_ON_FLAG", false)) {
                        entitlement.add(Entitlements.APPLY_FOR_PRODUCT.code)
                    }
                    // Any null entitlement code is dropped here, so the credentials hold only
                    // non-null codes.
                    credentials.entitlement = entitlement.filterNotNull()
                    credentials.biometricType = null
                    credentials.pageId =
                        activity.dalsaLioService.loginPageId
                    // The profiling id comes from calling profile with true on the same service
                    // that gives the page id.
                    credentials.profilingId =
                        activity.dalsaLioService.profile(
                            true
                        )
                    activity.makeServiceRequest(
                        OAOSendUserSignOnRequest(RequestName.LOGIN, credentials, activity.sensorData),
                        4236
                    )
                }
            }

            Unit
        }

        else -> {
            // The message is formatted with one argument and shown as an alert tagged
            // "dialog_error".
            activity.getString(
                R.string.app_unavailable,
                ""
            ).also {
                AlertFragmentFactory.displayAlert(
                    activity,
                    "dialog_error",
                    it
                )
            }

            Unit
        }
    }
}
