/*
 * Hosts a Compose screen inside a Hilt-injected fragment. onCreateView builds a ComposeView whose
 * content is AutoReverseFranchisingContent. That content is given this fragment, so it can reach
 * sessionInfo, build absolute addresses with generateAutoRefinanceUrl and leave through
 * finishToRootPage.
 */
package com.norledex.android.mobi.banking.modules.web.autoreversefranchising

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.ebanking.SERVICES
import dagger.hilt.android.AndroidEntryPoint
import navigation.AutoReverseFranchisingContent

@AndroidEntryPoint
class AutoReverseFranchisingFragment : Hilt_AutoReverseFranchisingFragment() {
    /**
     * Read once from BANKING when the fragment is constructed, and exposed as a plain public field
     * for Java callers instead of through a getter.
     */
    @JvmField
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()

    // Sends the user back to the accounts overview.
    fun finishToRootPage() {
        requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
    }

    fun generateAutoRefinanceUrl(path: String): String {
        // Plain string concatenation with no separator added, so the path is appended exactly as
        // given to the environment's base URL.
        return SERVICES.environment.onlineBankingBaseUrl + path
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            it.setContent {
                AutoReverseFranchisingContent(this).invoke(currentComposer, 0)
            }
        }
    }
}
