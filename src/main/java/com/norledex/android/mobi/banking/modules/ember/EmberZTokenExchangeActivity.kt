/*
 * Signs a user on from an incoming link that carries a z token, then opens the link's deep-link
 * target. onCreate reads the source Uri, stores the target site as a cookie and starts the token
 * exchange. Each later step starts from onCompleteServiceRequest, which dispatches on request id
 * and status, fills sessionInfo and fires the next request. A 403 on any request logs out, and any
 * unhandled status stops the chain at that step. Steps that config turns off call
 * onCompleteServiceRequest directly with an empty 200 Response, so the chain goes on.
 */
package com.norledex.android.mobi.banking.modules.ember

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.norledex.aem.models.Stories
import com.norledex.aem.requests.FetchStoriesRequest
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.StoriesManager
import com.norledex.ebanking.models.Address
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.ExchangeZTokenRequest
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.ebanking.requests.accounts.FetchUserAddressRequest
import com.norledex.ebanking.requests.systemaccess.FetchProfileRequest
import com.norledex.ebanking.requests.systemaccess.FetchSessionsRequest
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request

class EmberZTokenExchangeActivity : ParityActivity() {

    override fun hasDrawer(): Boolean = false
    override fun hasDeepLinking(): Boolean = false
    override fun showParityDefaultActionBar(): Boolean = false
    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.DEFAULT

    // Request ids for each step of the sign-on flow
    private val tokenRequestId = View.generateViewId()
    /**
     * View.generateViewId gives each id a distinct value, so the request branches in
     * onCompleteServiceRequest don't collide.
     */
    private val sessionsRequestId = View.generateViewId()
    private val profileRequestId = View.generateViewId()
    private val accountsRequestId = View.generateViewId()
    private val addressRequestId = View.generateViewId()
    private val storiesRequestId = View.generateViewId()

    private val zTokenParam = "zToken"
    private val zTokenQueryKey = "z_token"
    private val deeplinkParam = "deeplinkTo"
    private val targetSiteParam = "eb-target-site"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty View is the content, since this screen only drives requests and then launches a
        // link.
        setContentView(View(this))
        getSourceUri()?.getQueryParameter(targetSiteParam)?.also {
            sessionInfo.setEbankingCloudCookies(targetSiteParam, it)
        }
        // The z_token parameter wins; zToken is read only when z_token is absent or empty.
        val token = getSourceUri()?.getQueryParameter(zTokenQueryKey).orEmpty().ifEmpty {
            getSourceUri()?.getQueryParameter(zTokenParam).orEmpty()
        }
        makeServiceRequest(
            ExchangeZTokenRequest(
                RequestName.GET_X_AUTH_TOKEN,
                token
            ),
            tokenRequestId
        )
    }

    /**
     * Returns null when the extra is missing or isn't a Uri, so every query read below falls
     * through its safe calls.
     */
    private fun getSourceUri() = intent.getParcelableExtra<Parcelable?>("EXTRA_SOURCE_URI") as? Uri

    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        super.onCompleteServiceRequest(statusCode, requestCode, apiRequest, response)
        // A 403 logs out with the response's problem code when there is one, and without a code
        // otherwise, and ends the handling there.
        if (statusCode == 403) {
            response.problems?.also { problem ->
                alertFactory.performLogout(problem.code)
            } ?: run {
                alertFactory.performLogout()
            }
            return
        }
        when (requestCode) {
            tokenRequestId -> when (statusCode) {
                // A 200 from the exchange skips the rest of the sign-on and opens the deep link at
                // once.
                200 -> {
                    launchDeepLink()
                }
                // A 411 carries a session token as its result; it must be stored before
                // entitlements are fetched.
                411 -> {
                    val token = response.getResult(String::class.java)
                    sessionInfo.sessionToken = token
                    makeServiceRequest(
                        FetchSessionsRequest(RequestName.GET_ENTITLEMENTS),
                        sessionsRequestId
                    )
                }
            }
            sessionsRequestId -> when (statusCode) {
                200 -> {
                    val user = response.getResult(User::class.java)
                    sessionInfo.user = user
                    makeServiceRequest(
                        FetchProfileRequest(RequestName.GET_PROFILE),
                        profileRequestId
                    )
                }
            }
            profileRequestId -> when (statusCode) {
                200 -> {
                    val profile = response.getResult(UserProfile::class.java)
                    sessionInfo.user?.customerInfo = profile
                    // A card profile with a freshly generated id is set only for users who aren't
                    // remembered.
                    if (sessionInfo.isUserRemembered.not()) {
                        sessionInfo.cardProfile =
                            CardProfile().also { it.generateId() }
                    }
                    makeServiceRequest(
                        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS),
                        accountsRequestId
                    )
                }
            }
            accountsRequestId -> when (statusCode) {
                200 -> {
                    // This resource flag decides whether the address is fetched or faked as an
                    // empty 200 result.
                    if (getBoolean(R.bool.myprofile_should_fetch_user_address_on_signon)) {
                        makeServiceRequest(
                            FetchUserAddressRequest(RequestName.FETCH_USER_ADDRESS, null),
                            addressRequestId
                        )
                    } else {
                        // mimic the address result when the address is not fetched
                        onCompleteServiceRequest(
                            200,
                            addressRequestId,
                            apiRequest,
                            Response(200, null)
                        )
                    }
                }
            }
            addressRequestId -> when (statusCode) {
                200 -> {
                    val address = response.getResult(Address::class.java)
                    sessionInfo.user?.userAddress = address
                    // With neither onboarding alert feature, the rollout service is requested;
                    // otherwise user preferences are fetched.
                    if (!hasFeature("OnboardAlertCreditCardTransaction") &&
                        !hasFeature("OnboardAlertCreditCardPointsShopping")
                    ) {
                        requestRolloutService(null)
                    } else {
                        userPreferencesRequestHelper.getUserPreferences(false)
                    }
                }
            }
            441 -> when (statusCode) {
                // A 200 for request code 441 starts the stories step. Stories are fetched only
                // when the drawer rules report them; otherwise an empty 200 is fed back as the
                // stories result, so launchDeepLink still runs.
                200 -> {
                    if (rules.drawerItemRules.hasStories()) {
                        makeServiceRequest(FetchStoriesRequest(RequestName.FETCH_STORIES), storiesRequestId)
                    } else {
                        onCompleteServiceRequest(200, storiesRequestId, apiRequest, Response(200, null))
                    }
                }
            }
            storiesRequestId -> when (statusCode) {
                200 -> {
                    // Each story whose id is listed in storyIds is marked seen before the result
                    // is cached; when the result is null, the cache is left alone but the deep
                    // link still opens.
                    response.getResult(Stories::class.java)?.also { result ->
                        result.storyIds.forEach { id ->
                            result.storyList
                                .filter { it.id == id }
                                .forEach { it.isSeen = true }
                        }

                        StoriesManager.setCache(result)
                    }
                    launchDeepLink()
                }
            }
        }
    }

    private fun launchDeepLink() {
        // Takes the "deeplinkTo=" value extracted for a DAC redirect first, then the plain
        // deeplinkTo parameter, and otherwise an empty link.
        val link = EmberWebViewUtils.getQueryValueForDACRedirect(
            getSourceUri(),
            "$deeplinkParam="
        )
            ?: getSourceUri()?.getQueryParameter(deeplinkParam).orEmpty()

        launchLink(link)
    }
}
