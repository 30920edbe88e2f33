/*
 * Runs student price card registration in one activity that swaps pages in a single container. On
 * first creation it fetches eligibility, and an eligible result leads to a registration status
 * fetch, which shows either the already registered page or the terms page. Any fetch error shows
 * the system error page. Agreeing builds a submit URL, fetches a token for it and opens the
 * token-filled URL before finishing. An analytics event is recorded before each page is shown.
 */
package com.norledex.app.modules.studentpricecard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.StudentPriceCardAnalyticsTracking
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.ebanking.helpers.StudentPriceCardRequestHelper
import com.norledex.ebanking.helpers.WebServiceRequestHelper
import com.norledex.ebanking.models.ASRToken
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus
import com.norledex.ebanking.models.spc.SiteIdType
import com.norledex.ebanking.models.spc.StudentPriceCardEligibility
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.framework.services.models.Problems
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.tools.basic.DisplayUtils

class StudentPriceCardRegistrationActivity : ParityActivity(), StudentPriceCardFlowCallback,
    StudentPriceCardRequestHelper.FetchStudentPriceCardEligibilityCallback,
    StudentPriceCardRequestHelper.StudentPriceCardRegistrationStatusCallback,
    WebServiceRequestHelper.FetchTokenCallback, WebViewInterface {

    private lateinit var viewProvider: StudentPriceCardViewProvider
    private lateinit var basePanelStateManipulator: BasePanelStateManipulator

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        viewProvider = StudentPriceCardViewProvider()
        // Every page is placed in the registration container as a panel, not a dialog, because of
        // the dialog mode and container id set here.
        basePanelStateManipulator = BasePanelStateManipulator(supportFragmentManager)
        basePanelStateManipulator.setDialogMode(false)
        basePanelStateManipulator.setContainerId(R.id.student_price_card_registration_container)
        requestHelpers.registerHelper(StudentPriceCardRequestHelper::class.java)
        requestHelpers.registerHelper(WebServiceRequestHelper::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stops before inflating the layout or starting a fetch when the activity is closing for
        // lack of a session.
        if (isFinishingWithoutSession) {
            return
        }

        setContentView(R.layout.activity_student_price_card_registration)

        // Fetches only on first creation. After a recreation, the fragment manager restores the
        // page already shown, so the flow does not restart.
        if (savedInstanceState == null) {
            requestHelpers.getHelper(StudentPriceCardRequestHelper::class.java)
                .fetchStudentPriceCardEligibility()
        }
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }

    override fun handleFetchEligibilityError() {
        showSystemError()
    }

    /**
     * A null eligibility and a null or false isServiceEligible both count as not eligible. Only an
     * explicit true goes on to the registration status fetch.
     */
    override fun handleFetchEligibilitySuccess(studentPriceCardEligibility: StudentPriceCardEligibility?) {
        if (studentPriceCardEligibility?.isServiceEligible == true) {
            requestHelpers.getHelper(StudentPriceCardRequestHelper::class.java)
                .fetchStudentPriceCardRegistrationStatus()
        } else {
            studentPriceCardAnalyticsTracking.trackStudentPriceCardRegisterNotEligible()
            viewProvider.launchStudentPriceCardNotEligibleFragment(basePanelStateManipulator)
        }
    }

    override fun handleFetchRegistrationStatusError() {
        showSystemError()
    }

    /**
     * Only an explicit true isRegistered shows the already registered page. A null status or flag
     * falls through to the terms page.
     */
    override fun handleFetchRegistrationStatusSuccess(registrationStatus: SiteRegistrationTermsAcceptanceStatus?) {
        if (registrationStatus?.isRegistered == true) {
            studentPriceCardAnalyticsTracking.trackStudentPriceCardRegisterAlreadyRegistered()
            viewProvider.launchStudentPriceCardAlreadyRegisteredFragment(basePanelStateManipulator)
        } else {
            studentPriceCardAnalyticsTracking.trackStudentPriceCardRegisterTermsAndConditions()
            viewProvider.launchStudentPriceCardTermsAndConditionsFragment(basePanelStateManipulator)
        }
    }

    override fun handleFetchTokenError(problems: Problems) {
        showSystemError()
    }

    /**
     * Reached after onAcceptTermsAndConditions requests a token. The one-time token replaces every
     * literal ${ott} in actionUrl; for example, a?t=${ott} with token abc gives a?t=abc. The
     * activity then sets RESULT_OK and finishes before handing the URL to an ACTION_VIEW intent.
     */
    override fun handleFetchTokenSuccess(token: ASRToken, actionUrl: String) {
        val oneTimeToken = token.oneTimeToken

        val url = actionUrl.replace("\${ott}", oneTimeToken)

        onCancelStudentPriceCardRegistration()

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun getBaseUrl(): String {
        return ""
    }

    override fun showNetworkErrorDialog() {
    }

    override fun hasSessionCheck(): Boolean {
        return sessionInfo.isUserLoggedIn
    }

    override fun hasDrawer(): Boolean {
        return false
    }

    /**
     * Records the agree event, then joins the mobile web base URL and the sso_submit_url string
     * and fills in its placeholders. The token success arrives in handleFetchTokenSuccess.
     */
    override fun onAcceptTermsAndConditions() {
        studentPriceCardAnalyticsTracking.trackStudentPriceCardRegisterTermsAndConditionsAgree()

        val endpoint = getString(R.string.sso_submit_url)
        val url = environment.mobileWebBaseUrl + endpoint
        // The escaped dollar signs make these literal ${siteId} and ${channel} markers. For
        // example, s=${siteId}&c=${channel} on a phone becomes the SPC code and MOBILE_ANDROID,
        // while a tablet gets MOBILE_ANDROID_TABLET.
        val submitUrlWithPartial = if (url.contains("\${siteId}")) {
            url.replace("\${siteId}", SiteIdType.SPC.code)
        } else {
            url
        }
        val submitUrlWithChannel = if (submitUrlWithPartial.contains("\${channel}")) {
            if (DisplayUtils.isTablet()) {
                submitUrlWithPartial.replace("\${channel}", "MOBILE_ANDROID_TABLET")
            } else {
                submitUrlWithPartial.replace("\${channel}", "MOBILE_ANDROID")
            }
        } else {
            submitUrlWithPartial
        }

        requestHelpers.getHelper(WebServiceRequestHelper::class.java).fetchTokenRequest(submitUrlWithChannel, false)
    }

    /**
     * With one back stack entry or none, back ends the activity with RESULT_OK, just as cancelling
     * does.
     */
    override fun onBackPressed() {

        val fragmentManager = supportFragmentManager

        /**
         * If the Back stack still have previous pages, pop back to that page.
         */
        if (fragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        }
        else{
            onCancelStudentPriceCardRegistration()
        }
    }

    /**
     * Does not leave yet: it logs the cancel event and shows the confirmation page, which leaves
     * the choice between finishing and going back to later callbacks.
     */
    override fun onCancelTermsAndConditions() {
        studentPriceCardAnalyticsTracking.trackStudentPriceCardRegisterCancelRegistration()
        viewProvider.launchStudentPriceCardCancelConfirmationFragment(basePanelStateManipulator)
    }

    /**
     * Sets RESULT_OK for a cancel as well as for completion, because handleFetchTokenSuccess and
     * onBackPressed also route through here.
     */
    override fun onCancelStudentPriceCardRegistration() {
        setResult(RESULT_OK)
        finish()
    }

    override fun returnToStudentPriceCardTermsAndConditionsPage() {
        // Unlike onBackPressed, this uses the asynchronous popBackStack, so the top entry is
        // removed on the fragment manager's next pass.
        basePanelStateManipulator.fragmentManager.popBackStack()
    }

    /**
     * Shared by the eligibility, registration status and token error callbacks.
     */
    private fun showSystemError() {
        studentPriceCardAnalyticsTracking.trackStudentPriceCardRegisterError()
        viewProvider.launchStudentPriceCardSystemErrorFragment(basePanelStateManipulator)
    }

    override fun onPreLoadUrl() {
    }

    /**
     * Read from analyticsTrackingManager on every access rather than stored in a field.
     */
    private val studentPriceCardAnalyticsTracking: StudentPriceCardAnalyticsTracking
        get() = analyticsTrackingManager.studentPriceCardPackage

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.SETTINGS_USER
    }

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, StudentPriceCardRegistrationActivity::class.java)
            intent.putExtra("EXTRA_ACTIVITY_FOR_RESULT", 10005)
            return intent
        }
    }
}
