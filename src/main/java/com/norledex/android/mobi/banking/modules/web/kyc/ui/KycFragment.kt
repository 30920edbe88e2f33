/*
 * Shows the KYC web page in a Compose view and decides where the user lands when the flow ends.
 * onCreate reads two boolean intent extras, and onCreateView passes the fragment itself to
 * KycTopLevelContent. Page events call back into the fragment's public methods. onLinkClicked sets
 * hasFinished, and a later finishToRootPage then skips the launcher navigation and only closes the
 * activity.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KycFragment : Hilt_KycFragment() {

    @Inject
    lateinit var sessionIntegration: SessionIntegration
    /**
     * Read once at construction; its login state is checked when the flow finishes.
     */
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    var isKycReviewDue = false
    private var fromSignOn = false
    var hasFinished = false

    private val emberWebViewUtils = EmberWebViewUtils()

    val viewModel: KycViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flag falls back to false when the activity or its intent is missing or the extra is
        // absent.
        isKycReviewDue = activity?.intent?.getBooleanExtra(IS_KYC_REVIEW_DUE, false) ?: false
        fromSignOn = activity?.intent?.getBooleanExtra("EXTRA_FROM_SIGN_ON", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The call returns a composable, which is then invoked here inside setContent.
                KycTopLevelContent(fragment = this@KycFragment)()
            }
        }
    }

    // Opens the accounts or sign-on screen when this flow started the task, then closes the activity.
    fun finishToRootPage() {
        // If the flow was neither started from sign-on nor the task root, nothing is launched and
        // finishing just reveals the screen beneath. hasFinished being true skips the launch even
        // from sign-on.
        if ((fromSignOn || requireActivity().isTaskRoot) && !hasFinished) {
            val action = if (sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.MY_ACCOUNTS"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }
            requireActivity().navigateLauncherAction(action)
        }
        // Runs in every branch, whether or not an action was launched.
        requireActivity().finish()
    }

    // The page's close: back to the root screen.
    fun onBackKeyPressed() {
        finishToRootPage()
    }

    // A meeting was booked from the page, which then closes: the root screen is not opened again.
    fun onLinkClicked() {
        hasFinished = true
    }

    companion object {
        const val IS_KYC_REVIEW_DUE = "IS_KYC_REVIEW_DUE"
    }
}
