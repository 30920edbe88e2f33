package com.norledex.android.mobi.banking

import android.content.Intent
import android.net.Uri
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The launcher's deep links: DeepLinkHelper.prepare turns a link's host into the intent MainActivity starts. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHelperTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun configDownloaded() = BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())

    private fun signIn() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
    }

    private fun prepare(link: String): Intent = DeepLinkHelper().prepare(Uri.parse(link))

    /** A post-sign-on link opened while signed off leads to sign-on and keeps its action for after it. */
    @Test
    fun postSignOnLinkWhileSignedOffStartsSignOn() {
        configDownloaded()
        val intent = prepare("${PathSegments.DEEPLINK_BASE_URL}://transferFunds")
        assertEquals("com.norledex.mobi.android.SIGN_ON", intent.action)
        assertEquals("com.norledex.mobi.android.TRANSFER_FUNDS", intent.getStringExtra("EXTRA_DEEP_LINK"))
        assertEquals(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://transferFunds"), intent.getParcelableExtra<Uri>("EXTRA_SOURCE_URI"))
        // Pinned to the app's own sign-on screen.
        assertEquals(WelcomeActivity::class.java.name, intent.component?.className)
    }

    /** A link whose host names no feature goes to sign-on. */
    @Test
    fun unknownLinkGoesToSignOn() {
        configDownloaded()
        assertEquals("com.norledex.mobi.android.SIGN_ON", prepare("${PathSegments.DEEPLINK_BASE_URL}://noSuchPlace").action)
    }

    /** The logout link is its own action, with no deep link to resume. */
    @Test
    fun logoutLinkLogsOut() {
        val intent = prepare("${PathSegments.DEEPLINK_BASE_URL}://logout")
        assertEquals("com.norledex.mobi.android.LOGOUT", intent.action)
        assertNull(intent.getStringExtra("EXTRA_DEEP_LINK"))
    }

    /** A pre-sign-on link (find us) opens its own screen while signed off. */
    @Test
    fun preSignOnLinkOpensItsScreen() {
        configDownloaded()
        assertEquals("com.norledex.mobi.android.FIND_US", prepare("${PathSegments.DEEPLINK_BASE_URL}://findUs").action)
    }

    /** The VerifyMe authorize app link is routed by its path, whatever its host. */
    @Test
    fun verifyMeAuthorizeLinkIsRoutedByPath() {
        configDownloaded()
        val intent = prepare("https://example.test/cibc/auth/oauth/v2/authorize?client_id=x")
        assertEquals("com.norledex.mobi.android.VERIFY_ME_SIGNON", intent.getStringExtra("EXTRA_DEEP_LINK"))
    }

    /** An e-Transfer link with a send segment resumes on Send Money after sign-on. */
    @Test
    fun eTransferSendLinkResumesOnSendMoney() {
        configDownloaded()
        val intent = prepare("${PathSegments.DEEPLINK_BASE_URL}://rallaRen/send")
        assertEquals("com.norledex.mobi.android.E_TRANSFER_SEND_MONEY", intent.getStringExtra("EXTRA_DEEP_LINK"))
    }

    /** A settings link with a password segment resumes on Change Password, other settings links on user settings. */
    @Test
    fun settingsLinkWithPasswordSegmentResumesOnChangePassword() {
        configDownloaded()
        assertEquals("com.norledex.mobi.android.CHANGE_PASSWORD",
            prepare("${PathSegments.DEEPLINK_BASE_URL}://settings/password").getStringExtra("EXTRA_DEEP_LINK"))
        assertEquals("com.norledex.mobi.android.SETTINGS_USER",
            prepare("${PathSegments.DEEPLINK_BASE_URL}://settings/profile").getStringExtra("EXTRA_DEEP_LINK"))
    }

    /** Express-card and secure-token sign-on links hand their card number or token to the sign-on form. */
    @Test
    fun signOnLinksCarryTheirCredentials() {
        configDownloaded()
        val express = prepare("${PathSegments.DEEPLINK_BASE_URL}://expressCardSignOn?cardNumber=4500123412341234")
        assertEquals("EXPRESS_CARD", express.getStringExtra("SIGN_ON_V2_LOGIN_TYPE"))
        assertEquals("4500123412341234", express.getStringExtra("SIGN_ON_CARD_NUMBER"))

        val token = prepare("${PathSegments.DEEPLINK_BASE_URL}://secureTokenSignOn?token=tok-1")
        assertEquals("SECURE_TOKEN", token.getStringExtra("SIGN_ON_V2_LOGIN_TYPE"))
        assertEquals("tok-1", token.getStringExtra("SIGN_ON_NBUN_TOKEN"))
    }

    /** The void-cheque link while signed off goes to sign-on, with the void-cheque page to open after it. */
    @Test
    fun voidChequeLinkWhileSignedOffGoesToSignOnWithItsPage() {
        configDownloaded()
        val intent = prepare("${PathSegments.DEEPLINK_BASE_URL}://voidCheque")
        assertEquals("com.norledex.mobi.android.SIGN_ON", intent.action)
        assertTrue(intent.getBooleanExtra("EXTRA_FROM_SIGN_ON", false))
        assertTrue(intent.getStringExtra("url")!!.endsWith("&channel=native"))
    }

    /** A signed-in user's accounts link opens My Accounts, with no rewards hub launch or drawer item on it. */
    @Test
    fun accountsLinkWhileSignedInOpensMyAccountsOnly() {
        configDownloaded()
        signIn()
        val intent = prepare("${PathSegments.DEEPLINK_BASE_URL}://accounts")
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", intent.action)
        assertNull(intent.getSerializableExtra("ARG_LAUNCH"))
        assertEquals(-1, intent.getIntExtra("drawer", -1))
    }

    /** A signed-in user's ignite link without a fragment opens the planner. */
    @Test
    fun igniteLinkWithoutFragmentWhileSignedInOpensThePlanner() {
        configDownloaded()
        signIn()
        val intent = prepare("${PathSegments.DEEPLINK_BASE_URL}://ignite")
        assertEquals("${PathSegments.DEEPLINK_BASE_URL}://ignite", intent.getStringExtra("ARG_URL"))
    }
}
