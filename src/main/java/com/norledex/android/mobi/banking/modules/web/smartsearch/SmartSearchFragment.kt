/*
 * Shows the smart search screen as Compose content. On view creation it records an analytics
 * action and builds a URL from the environment base URL plus a string resource that the view model
 * picks from the launch intent's argument. It then sets up the host activity's action bar and back
 * handling. It may also pass an appended URL into the view model. Toolbar navigation and system
 * back both leave through exitToLauncher.
 */
package com.norledex.android.mobi.banking.modules.web.smartsearch

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.getAppendedUrl
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarColor
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SmartSearchAnalyticsTracking
import com.norledex.android.mobi.banking.modules.web.SmartSearchArgs
import com.norledex.android.mobi.banking.viewmodel.SmartSearchViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.basic.resources.getString

/**
 * Hosts the Smart Search experience in a Compose view.
 * @property viewModel [SmartSearchViewModel]
 */

class SmartSearchFragment: BaseFragment() {

    val viewModel: SmartSearchViewModel by viewModels()
    @JvmField val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    /**
     * Toolbar navigation and system back both call this, so leaving the screen works the same way
     * from either.
     */
    fun exitToLauncher() {
        // When this screen is the only one in the task, route to the launcher screen before finishing
        if (requireActivity().isTaskRoot) {
            // A logged-in user is routed to the accounts action; anyone else goes to sign-on.
            val actionId = if (sessionInfo.isUserLoggedIn)
                "com.norledex.mobi.android.MY_ACCOUNTS"
            else
                "com.norledex.mobi.android.SIGN_ON"
            requireActivity().navigateLauncherAction(actionId)
        }
        // Finish runs either way; when not task root, the earlier activity in the task is shown.
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also {
        val tracking = SmartSearchAnalyticsTracking()
        tracking.trackSmartSearchAction("cibc:olb:header:global-search")
        // If the view model returns no resource id, orEmpty adds an empty string, so url is the
        // base URL alone.
        val url = SERVICES.environment.onlineBankingBaseUrl +
            viewModel.generateSmartSearchUrlResource(
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireActivity().intent.getSerializableExtra("ARG_LAUNCH", SmartSearchArgs::class.java)
                } else {
                    requireActivity().intent.getSerializableExtra("ARG_LAUNCH") as? SmartSearchArgs
                })
            )?.let { getString(it) }.orEmpty()

        requireParityActivity().let { parityActivity ->
            parityActivity.setupSupportActionbar(
                parityActivity.getString(R.string.menu_smart_search),
                navigationAction = ::exitToLauncher,
                MastheadNavigationType.BACK
            )
            parityActivity.setupSupportActonBarColor()
            parityActivity
                .onBackPressedDispatcher
                .addCallback { exitToLauncher() }
            // If there is no validation package, nothing happens; a null callback result leaves
            // the view model's URL unchanged.
            parityActivity.analyticsTrackingManager.modelValidationPackage?.getAppendedUrl(url, true) {
                it?.let { updateUrl -> viewModel.updateUrl(updateUrl) }
            }
        }

        // The content gets this fragment and the same tracking instance that recorded the entry
        // action above.
        it.setContent { SmartSearchThemeContent(this, tracking).invoke(currentComposer, 0) }
    }
}
