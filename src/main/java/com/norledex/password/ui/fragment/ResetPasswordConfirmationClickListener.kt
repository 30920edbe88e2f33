/*
 * Handles clicks on the reset-password confirmation fragment and uses the fragment's
 * changePasswordFlow flag to choose where the user goes next. Both branches end by finishing the
 * hosting activity, so the screen closes whichever button was pressed.
 */
package com.norledex.password.ui.fragment

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.password.R

// clickType 0 leaves the flow through the launcher, any other value opens the security hub
class ResetPasswordConfirmationClickListener(
    private val fragment: ResetPasswordConfirmationFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // The change-password flow goes to the MY_ACCOUNTS launcher action with no extras.
                // The reset flow first turns on auto-login, then opens SIGN_ON with
                // KEY_IS_RESET_PASSWORD_FLOW set to true.
                if (fragment.changePasswordFlow) {
                    fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                } else {
                    fragment.autoLoginManager.setShouldTryAutoLogin(true)
                    fragment.requireActivity().navigateLauncherAction(
                        "com.norledex.mobi.android.SIGN_ON",
                        bundleOf("KEY_IS_RESET_PASSWORD_FLOW" to true)
                    )
                }
                // Finishing comes after the navigation call, so the target screen is already
                // requested when this activity closes.
                fragment.requireActivity().finish()
            }
            else -> {
                // In the change-password flow nothing is launched, and this branch only finishes
                // the activity. The security hub opens only for the reset flow, with auto-login
                // turned on first and KEY_IS_REGULAR_SIGN_ON_FLOW set to false on the prepared
                // intent.
                if (!fragment.changePasswordFlow) {
                    fragment.autoLoginManager.setShouldTryAutoLogin(true)
                    // The scheme comes from the deeplink_url_base string resource, so the URI has
                    // the form <base>://settings/securityhub.
                    val uri = Uri.parse("${fragment.getString(R.string.deeplink_url_base)}://settings/securityhub")
                    val intent = DeepLinkHelper().prepare(uri).apply {
                        putExtra("KEY_IS_REGULAR_SIGN_ON_FLOW", false)
                    }
                    fragment.startActivity(intent)
                }

                fragment.requireActivity().finish()
            }
        }
    }
}
