/*
 * Runs the sign-on screen. It passes child-fragment results, menu picks and an activity result
 * into SignOnViewModel, and it applies the view model's event and UI-state flows to the screen
 * through two collectors. Collection is set up when the fragment is built, but it runs only while
 * the fragment is resumed. When sign-on is done, navigateToMyAccounts closes the current activity
 * or task and opens the accounts screen inside this app's package.
 */
package com.norledex.signon.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.signon.R
import com.norledex.signon.databinding.FragmentSignonBinding
import com.norledex.signon.ui.viewmodels.SignOnViewModel
import com.norledex.signon.ui.viewmodels.SignOnViewModelFactory
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.ui.viewBinding

/**
 * Each dependency defaults to a global accessor, so a caller can pass its own instance instead.
 */
class SignOnFragment(
    val sessionInfo: SessionInfo = BANKING.getSessionInfo(),
    val aemBaseUrl: String = SERVICES.getEnvironment().aemBaseUrl,
    val adobeLaunchIntegration: AdobeLaunchIntegration = ANALYTICS.getTracking().getAdobeLaunch(),
    val signOnAnalytics: SignOnAnalyticsTracking = BANKING.getUtilities().getAnalyticsTrackingManager().getSignOnPackage(),
) : Fragment(R.layout.fragment_signon) {

    val args by navArgs<SignOnFragmentArgs>()
    val binding by viewBinding(FragmentSignonBinding::bind)
    /**
     * The factory is given this fragment, and the view model is scoped to the fragment, not to its
     * view.
     */
    val viewModel: SignOnViewModel by viewModels(factoryProducer = { SignOnViewModelFactory(this) })

    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment reaches STARTED. Any returned result, whatever its code, hides both error layouts;
     * an OK result then goes on to My Accounts.
     */
    var nicknameResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        View.GONE.also {
            binding.serverDownLayout.visibility = it
            binding.cookieErrorLayout.visibility = it
        }
        SignOnFragmentResultHandler(this, 0).onActivityResult(it)
    }

    init {
        // launchWhenResumed pauses collection whenever the fragment leaves RESUMED, so events are
        // handled only while it is resumed. Each flow has its own coroutine, so one collector
        // never blocks the other.
        lifecycleScope.launchWhenResumed {
            viewModel.signOnEvents.collect(SignOnEventCollector(this@SignOnFragment))
        }
        lifecycleScope.launchWhenResumed {
            viewModel.signOnUiState.collect(SignOnStateCollector(this@SignOnFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding.title.text = getString(viewModel.welcomeMessage)

        requireBankingActivity().setupSupportActionbar(
            null,
            MastheadNavigationType.DRAWER
        )

        // These listeners are bound to viewLifecycleOwner, so they go away with the view and are
        // set up again on each onViewCreated. Both authenticated keys send the child's bundle to
        // the same submit call.
        childFragmentManager.setFragmentResultListener(
            signOnAuthenticated, viewLifecycleOwner
        ) { _, bundle -> viewModel.submitSignOnCard(bundle) }

        childFragmentManager.setFragmentResultListener(
            signOnAuthenticatedRemember, viewLifecycleOwner
        ) { _, bundle -> viewModel.submitSignOnCard(bundle) }

        childFragmentManager.setFragmentResultListener(
            signOnReset, viewLifecycleOwner
        ) { _, _ -> viewModel.onResetPasscodeClicked() }

        // This runs only on first creation, so a view restored from saved state does not fetch the
        // carousel or pre-sign-on data again.
        if (savedInstanceState == null) {
            viewModel.fetchCarouselItems()
            viewModel.fetchPreSignOnData()
        }
    }

    // Opens the carousel item's link and tracks the campaign
    internal fun handleCarouselItemOnClick(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // This is the same back-navigation extra that the menu actions below send.
        intent.putExtra("EXTRA_BACK_NAVIGATION", true)
        startActivity(intent)
        DeepLinkHelper().trackAnalyticsDeeplinkingCampaign(url)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.menu_signon, menu)
    }

    // region Options
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy_and_legal -> {
                requireActivity().navigateLauncherAction(
                    "com.norledex.mobi.android.PRIVACY_AND_LEGAL",
                    Bundle()
                        .apply { putBoolean("EXTRA_BACK_NAVIGATION", true) },
                )
            }

            R.id.contact_us -> {
                requireActivity().navigateLauncherAction(
                    "com.norledex.mobi.android.CONTACT_US",
                    Bundle()
                        .apply { putBoolean("EXTRA_BACK_NAVIGATION", true) },
                )
            }
        }
        // It returns true for every item, even ids not matched above, so no selection is passed
        // on.
        return true
    }
    // endregion

    fun navigateToMyAccounts() {
        // One branch finishes only this activity. The other also finishes the activities below it
        // in the task. If the fragment is detached, activity is null, so nothing is finished or
        // started.
        if (viewModel.isCIBC()) {
            activity?.finish()
        } else {
            activity?.finishAffinity()
        }
        // setPackage limits this implicit intent to this app. Starting it after finish still
        // works, because finish only schedules the teardown.
        Intent("com.norledex.mobi.android.MY_ACCOUNTS").apply {
            setPackage(activity?.packageName)
        }.let { activity?.startActivity(it) }
    }

    @Keep
    companion object {
        /**
         * Child fragments must set results with exactly these strings, or the listeners in
         * onViewCreated never fire.
         */
        const val signOnAuthenticated = "signOnAuthenticated"
        const val signOnAuthenticatedRemember = "signOnAuthenticatedRemember"
        const val signOnReset = "signOnReset"
    }
}
