/*
 * Picks and shows the screen for one web-based banking feature, chosen by a WebArguments value
 * carried in the launching intent. The webArguments getter reads that value from the intent, or
 * from the extras of a side-panel drawer item named by a "drawer" id. onCreate maps the value to a
 * fragment, copies the intent extras that fragment needs into its arguments, and adds it to the
 * container on a fresh start. Session timers in the shared SessionIntegration are paused for the
 * KYC and smart-search flows, and the session is checked again when the activity is destroyed.
 */
package com.norledex.android.mobi.banking.modules.web

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment
import com.norledex.android.mobi.banking.modules.web.bankToBankTransfers.BankToBankTransfersFragment
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.choosepin.ChoosePinWebFragment
import com.norledex.android.mobi.banking.modules.web.creditCardProductSwitch.CreditCardProductSwitchFragment
import com.norledex.android.mobi.banking.modules.web.creditscore.CheckCreditScoreFragment
import com.norledex.android.mobi.banking.modules.web.customerServices.CustomerServicesFragment
import com.norledex.android.mobi.banking.modules.web.docHub.DorriRoFragment
import com.norledex.android.mobi.banking.modules.web.eConsent.EConsentFragment
import com.norledex.android.mobi.banking.modules.web.helpCentre.HelpCentreFragment
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.fenmeRia.FenmeRiaFragment
import com.norledex.android.mobi.banking.modules.web.payProOffer.PayProWebFragment
import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment
import com.norledex.android.mobi.banking.modules.web.register.RegisterFragment
import com.norledex.android.mobi.banking.modules.web.requestCentre.RequestCentreFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchFragment
import com.norledex.android.mobi.banking.modules.web.supportHub.SupportHubFragment
import com.norledex.ebanking.SERVICES
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts any of the types of web requests
 */
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    /**
     * Field-injected by Hilt, so it is only usable from super.onCreate onward; every lifecycle
     * method here calls super before touching it.
     */
    @Inject
    lateinit var sessionIntegration: SessionIntegration

    /**
     * Returning null means this activity supplies no action bar controller of its own.
     */
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    /**
     * Capability flags returned to the base activity: a message centre and drawer, but no back
     * arrow and no authentication helper.
     */
    override fun hasActionBarBack(): Boolean = false
    override fun hasMessageCentre(): Boolean = true
    override fun hasDrawer(): Boolean = true
    override fun hasAuthenticationHelper(): Boolean = false

    /**
     * When the screen is showing the KnowYourCustomer flow, service completions are not passed to
     * the base class; the session timers are paused instead.
     */
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>?,
        response: Response?
    ) {
        // webArguments is a computed getter, so this re-reads the intent on every call and does
        // not cache it.
        if (webArguments == KnowYourCustomer) {
            sessionIntegration.pauseTimers()
        } else {
            super.onCompleteServiceRequest(statusCode, requestCode, apiRequest, response)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        sessionIntegration.setupWebview()

        // A null webArguments, or any type not listed here, falls through to the generic
        // WebFragment in the else branch.
        val fragment: Fragment =
            when (val args = webArguments) {
                is ReferAFriend -> ReferAFriendFragment()
                is EConsent -> EConsentFragment()
                is CallBackSchedulerArgs -> CallBackSchedulerFragment()
                is MyDocuments -> DorriRoFragment()
                is OpenAccount -> WebFragment().apply {
                    // The full URL is the environment's eBanking base URL with the "url" extra
                    // appended, so a base of "B" and an extra of "/open" give "B/open"; a missing
                    // title resource id defaults to 0.
                    arguments = bundleOf(
                            ARG_URL to SERVICES.environment.eBankingBaseUrl + intent.getStringExtra("url"),
                            ARG_TITLE_RES to intent.getIntExtra(ARG_TITLE_RES, 0),
                        ).also { extras ->
                            intent.getSerializableExtra(ARG_NAVIGATION_TYPE)?.let {
                                // The navigation type is copied only when the caller set one, so
                                // the fragment can tell an absent value from a default.
                                extras.putSerializable(ARG_NAVIGATION_TYPE, it)
                            }
                        }
                    }
                is BankToBankTransfers -> BankToBankTransfersFragment()
                is Register -> RegisterFragment()
                is AutoReverseFranchising -> AutoReverseFranchisingFragment().apply {
                    // The URL comes from the AutoReverseFranchising arguments object, not from an
                    // intent extra.
                    arguments = bundleOf(ARG_URL to args.url)
                }
                is RequestCentre -> RequestCentreFragment()
                is PayProOffer -> PayProWebFragment()
                is CreditScoreTU -> CheckCreditScoreFragment()
                is ChangePinArgs -> ChoosePinWebFragment()
                is HelpCentre -> HelpCentreFragment()
                is CreditCardProductSwitch -> CreditCardProductSwitchFragment().apply {
                    arguments = bundleOf(ARG_URL to intent.getStringExtra(ARG_URL))
                }
                is SmartSearchArgs -> SmartSearchFragment().also {
                    // The timers are paused as a side effect of building the fragment, so this
                    // also runs when the activity is recreated and the new fragment is not added.
                    sessionIntegration.pauseTimers()
                }
                is Ignite -> IgniteFragment()
                is FenmeRia -> FenmeRiaFragment().apply {
                    arguments = bundleOf(
                        "ARG_BOOK_A_MEETING" to args.isBookAMeeting,
                        "ARG_ITRC_CODE" to args.itrcCode,
                        "IS_DEEP_LINK" to (intent.extras?.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null)
                    )
                }
                is RewardsHub -> RewardsHubFragment().apply {
                    // RewardsHub receives the whole intent extras bundle unchanged, so it sees
                    // every key the caller set.
                    arguments = intent.extras
                }
                is KnowYourCustomer -> KycFragment().also {
                    sessionIntegration.pauseTimers()
                }
                is MarketingPreferences -> MarketingPreferencesFragment()
                is CustomerServices -> CustomerServicesFragment().apply {
                    arguments = bundleOf(ARG_URL to intent.getStringExtra(ARG_URL))
                }
                is SupportHub -> {
                    SupportHubFragment().apply {
                        arguments = bundleOf("ARG_SOLUTION_LINK" to args.solutionLink)
                    }
                }
                else -> WebFragment().apply {
                    // Missing string extras are stored as null, and missing boolean and int extras
                    // become false and 0.
                    arguments = bundleOf(
                        ARG_URL to intent.getStringExtra(ARG_URL),
                        ARG_TITLE to intent.getStringExtra(ARG_TITLE),
                        "IS_FROM_WIRE_TRANSFER" to intent.getBooleanExtra("IS_FROM_WIRE_TRANSFER", false),
                        ARG_TITLE_RES to intent.getIntExtra(ARG_TITLE_RES, 0),
                        SMART_SEARCH to intent.getBooleanExtra(SMART_SEARCH, false),
                        "NEW_NAV_ICONS" to intent.getBooleanExtra("NEW_NAV_ICONS", false)
                    ).also { extras ->
                        intent.getSerializableExtra(ARG_NAVIGATION_TYPE)?.let {
                            extras.putSerializable(ARG_NAVIGATION_TYPE, it)
                        }
                    }
                }
            }

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // the newly built one again would stack a duplicate on the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }

        // Only runs when the caller supplied a campaign id, and it then passes that id to
        // logCustomAppBoyEvent.
        intent.getStringExtra(ARG_BRAZE_CAMPAIGN_ID)?.let(::logCustomAppBoyEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // checkSession runs after the base class has finished its own teardown.
        sessionIntegration.checkSession()
    }

    /**
     * Gets the [WebArguments] that should be used to construct this activity.
     * May be null if none specified
     */
    internal val webArguments: WebArguments?
        get() {
            // On API 33 and later the typed lookup is used; on older versions the untyped call is
            // cast with as?, so an extra of the wrong type gives null and not a crash.
            @Suppress("DEPRECATION")
            var arguments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(ARG_LAUNCH, WebArguments::class.java)
            } else {
                intent?.getSerializableExtra(ARG_LAUNCH) as? WebArguments
            }

            // Fallback for launches from the side panel: with no "drawer" extra the id is -1, and
            // if no drawer item matches that id, arguments stays null.
            if (arguments == null) {
                val drawerId = intent.getIntExtra(
                    "drawer",
                    -1
                )
                SidePanelDrawerType.findDrawerItemById(drawerId)?.let { drawerItem ->
                    @Suppress("DEPRECATION")
                    arguments = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The drawer item's extras are read with the same ARG_LAUNCH key and the
                        // same API-level split as the intent itself.
                        drawerItem.getExtras()?.getSerializable(ARG_LAUNCH, WebArguments::class.java)
                    } else {
                        drawerItem.getExtras()?.getSerializable(ARG_LAUNCH) as? WebArguments
                    }
                }
            }
            return arguments
        }

    /**
     * Keys shared by callers that build the launch intent and by the fragments that read their
     * arguments bundle; several of them serve both roles.
     */
    companion object {
        const val ARG_URL = "ARG_URL"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_TITLE_RES = "ARG_TITLE_RES"
        const val ARG_LAUNCH = "ARG_LAUNCH"
        const val ARG_NAVIGATION_TYPE = "ARG_NAVIGATION_TYPE"
        const val ARG_BOOK_A_MEETING_SIGN_ON_FLAG = "ARG_BOOK_A_MEETING_SIGN_ON_FLAG"
        const val ARG_BUSINESS_CARD_SIGN_ON = "businessCardSignOn"
        const val ARG_BRAZE_CAMPAIGN_ID = "ARG_BRAZE_CAMPAIGN_ID"

        const val SMART_SEARCH = "SMART_SEARCH"
    }

}
