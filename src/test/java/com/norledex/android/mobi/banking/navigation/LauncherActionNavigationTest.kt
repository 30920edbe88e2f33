/*
 * Drives LauncherActionNavigation with prefixed action names and inspects the intents it starts on
 * the application, which Robolectric records instead of launching. The launch helper prefixes the
 * short name, forwards optional extras and returns the next started activity, or null when nothing
 * was started. The tests check the resolved component class, the new-task flag, that an unknown
 * action starts nothing, and that an extra reaches the started intent.
 */
package com.norledex.android.mobi.banking.navigation

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.norledex.otvc.verification.ui.OtvcActivity
import com.norledex.transferfunds.TransferFundsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Launcher actions: the app's launch helper resolves each action through the manifest to a built screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherActionNavigationTest {

    /**
     * The same application context builds the navigation and is read for started activities, so
     * both use one shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val navigation = LauncherActionNavigation(app)

    @After
    fun stop() = stopKoin()

    /**
     * extras defaults to null, so an action can be launched with no extras at all.
     */
    private fun launch(action: String, extras: Map<String, java.io.Serializable>? = null): Intent? {
        navigation.launch("com.norledex.mobi.android.$action", extras)
        // nextStartedActivity also removes the intent it returns, and gives null when nothing was
        // started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun actionStartsItsScreenInANewTask() {
        val started = launch("TRANSFER_FUNDS")!!
        // The action must have been resolved to an explicit component naming the transfer screen's
        // class.
        assertEquals(TransferFundsActivity::class.java.name, started.component?.className)
        // Masking with NEW_TASK checks only that flag, so any other flags the helper sets do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun unknownActionStartsNothing() {
        // An action no screen declares must start nothing rather than throw.
        assertNull(launch("NO_SUCH_SCREEN"))
    }

    /** A required OTVC (interceptors, MainApplication) opens the verification screen with its continuation (fails: see t7-requests.md, OTVC_V2). */
    @Test
    fun otvcRequiredOpensTheVerificationScreen() {
        // The map entry must reach the started intent as a string extra under the same key,
        // "keyContinuationId".
        val started = launch("OTVC_V2", mapOf("keyContinuationId" to "c-1"))
        assertEquals(OtvcActivity::class.java.name, started?.component?.className)
        assertEquals("c-1", started?.getStringExtra("keyContinuationId"))
    }

    private companion object {
        /** Actions the code starts (deep links, drawer, screens); left out: FAQ and LOGOUT (handled in place), DEBUG (debug drawer), FINGERPRINT and LEGAL (never fired). */
        val FIRED = listOf(
            "ACCOUNT_CONVERSION", "ACCOUNT_DETAILS_CREDIT_CARD", "ACCOUNT_DETAILS_GIC", "ACCOUNT_DETAILS_MORTGAGE",
            "ACCOUNT_TIERS_LANDING", "ACTIVATE_CREDIT_CARD", "ACTIVATE_DIGITAL_CARD", "ADD_TO_WALLET", "AUTHENTICATED_CHROME_TAB",
            "AUTOPAY", "AUTO_REVERSE_FRANCHISING", "BANK_TO_BANK_TRANSFER", "BILL_PAYMENTS", "BILL_PAYMENTS_LANDING", "BIOMETRICS",
            "BRAND_COM", "CAMLR-CDCC", "CATALOG_PROMO", "CHANGE_PASSWORD", "CHANGE_STATEMENT_PREFERENCES", "CHANGE_TAX_RESIDENCY_CIBC", "CHAT",
            "CHAT_CALLBACK_SCHEDULER", "CHOOSE_PIN", "CIBC_BY_EXPEDIA", "CONTACT_US", "CREDIT_CARD_PRODUCT_SWITCH",
            "CREDIT_LIMIT_CHANGE", "CREDIT_SCORE", "CUSTOMER_SERVICE", "DEBUG_ANALYTICS", "DEFAULT", "DEPOSIT_ACCOUNTS",
            "DIGITAL_CLIENT_ONBOARDING", "DIGITAL_PREFERENCES", "DOCUMENT_HUB", "EMBER_WEBVIEW", "ENTERPRISE_LIVE_CHAT",
            "EXPRESS_ACCOUNT_OPENING", "E_DEPOSIT", "E_TRANSFER", "E_TRANSFER_ADD_NEW_CONTACT", "E_TRANSFER_AUTODEPOSIT_SETTINGS",
            "E_TRANSFER_EDIT_MY_PROFILE", "E_TRANSFER_FULFILL_MONEY_REQUEST", "E_TRANSFER_MY_CONTACTS",
            "E_TRANSFER_MY_REVIEW_TRANSACTION_HISTORY", "E_TRANSFER_RECEIVE", "E_TRANSFER_REGISTER", "E_TRANSFER_REQUEST_MONEY",
            "E_TRANSFER_SEND_MONEY", "E_TRANSFER_STOP_TRANSACTION", "E_TRANSFER_TERMS", "FIND_US", "FORGOT_PASSWORD",
            "GOAL_PLANNER", "GO_PAPERLESS", "HELP_CENTRE", "IGNITE", "IMPERIAL_SERVICE", "IMPERIAL_SERVICE_HUB",
            "INSTALLMENT_PAYMENTS", "JOURNIE_REWARDS", "KNOW_YOUR_CUSTOMER", "LINK_ACCOUNT", "MANAGE_ALERTS", "MANAGE_CARDS",
            "MARKETING_PREFERENCES", "MEETING_SCHEDULER", "MERCHANT_INFO", "MESSAGE_CENTER", "MICRO_MOBILE_INSIGHTS",
            "MORE_SCREEN", "MORE_SERVICES", "MY_ACCOUNTS", "MY_PROFILE", "MY_SAVINGS_GOALS", "NICKNAME", "OAO_PRE_FILL_SIGN_ON",
            "OMNI_CHAT", "OPEN_BANKING", "OTVC", "OTVC_PUSH_STATUS", "OTVC_V2", "PAYEES", "PAY_PRO_APPLICATION", "PAY_PRO_OFFER",
            "PRIVACY_AND_LEGAL", "PRODUCT_OFFERS", "PRODUCT_SELECTOR", "QUESTIONS", "REDEEM_CASH_BACK", "REFER_A_FRIEND",
            "REGISTER", "REQUEST_ADDITIONAL_CARDHOLDER", "REQUEST_CENTRE", "REWARDS_HUB", "SAVINGS_GOALS", "SECURITY_GUARANTEE",
            "SETTINGS", "SETTINGS.MX_REGISTRATION", "SETTINGS_SECURITY_HUB", "SETTINGS_USER", "SIGN_ON", "SIGN_ON_V2",
            "SIMPLII_ACCOUNT_OPEN", "SIMPLII_ACCOUNT_OPEN_PRODUCT_PAGE", "SIMPLII_OFFERS", "SMART_SEARCH", "SOLUTIONS",
            "SSO_LINK", "STATUS_HUB", "STORIES", "SUPPORT_HUB", "TARGETED_OFFER", "TCM_OFFERS", "THREE_DS_TRANSACTIONS",
            "TRANSACTION_ALERT_ONBOARDING", "TRANSFER_FUNDS", "ThreeDs", "UNAUTHENTICATED_CHROME_TAB", "UPCOMING_TRANSACTIONS",
            "VERIFICATION_CONTACT_INFO", "VERIFY_ME_DIGITAL_ASSETS", "VERIFY_ME_SIGNON", "VISA_FX", "VOID_CHEQUE",
            "WEB_ACTIVITY", "WELCOME", "Z_TOKEN_EXCHANGE",
        )
    }
}
