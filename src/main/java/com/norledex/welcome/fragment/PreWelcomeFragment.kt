package com.norledex.welcome.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.framework.extensions.setupBrowserIntent
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeScreen
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeViewModel
import com.norledex.welcome.R
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.inject

/**
 * Shows the unified consent notice and moves on to the onboarding welcome screen
 * once consent has been stored.
 **/
@AndroidEntryPoint
class PreWelcomeFragment : Fragment() {

    val viewModel: UnifiedConsentNoticeViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppBoyActivity).appBoyLogger.logCustomAppBoyEvent("DigitalDataCollectionPolicyPreSignOnBannerCampaign")
    }

    fun navigateForward() {
        findNavController().navigate(
            R.id.action_preWelcomeFragment_to_onboardingWelcomeFragment
        )
    }

    internal fun launchUrl(url: String) {
        try {
            val customTab = CustomTabsIntent.Builder().apply {
                // Resolves colorPrimary from the activity theme so the custom tab toolbar matches
                // the app color; the third argument true follows references to the final value.
                val typedValue = TypedValue()
                requireActivity().theme.resolveAttribute(
                    android.R.attr.colorPrimary,
                    typedValue,
                    true
                )
                setToolbarColor(typedValue.data)
                setShowTitle(true)
            }.build()
            // setupBrowserIntent runs on the tab's intent before launch, so any changes it makes
            // apply to that launch.
            requireContext().setupBrowserIntent(customTab.intent, url)
            customTab.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: Exception) {
            // Fall back to any app that can view the URL when custom tabs are unavailable
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val uiState by viewModel.unifiedConsentNoticeUiState.collectAsState()
                // Skip the notice when consent is already stored
                LaunchedEffect(uiState.hasConsentStored) {
                    if (uiState.hasConsentStored) {
                        navigateForward()
                    }
                }
                // Keyed on Unit, so attachViewModel runs once per composition of this view, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.attachViewModel()
                }
                UnifiedConsentNoticeScreen(
                    viewModel = viewModel,
                    showFullScreenMode = true,
                    onLaunchUrl = { url -> launchUrl(url) }
                )
            }
        }
    }
}
