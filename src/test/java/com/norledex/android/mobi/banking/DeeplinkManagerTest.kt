package com.norledex.android.mobi.banking

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplink
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Universal (web) deep links: DeeplinkManager maps a known page to the app's launcher action, and hands others back to the browser. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkManagerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        stopKoin()
    }

    /** The manager as the app's Hilt graph builds it for DeepLinkActivity, with the universal links the app has fetched. */
    private fun manager(vararg links: Pair<String, String>): DeeplinkManager {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val backing = AppModule_ProvideSessionBackingFactory.provideSessionBacking()
        backing.sessionData["keyUniversalDeeplinks"] =
            links.associate { (path, appLink) -> path to UniversalDeeplink("", appLink, "NATIVE", null, null) }
        return DeeplinkManager(AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
            BANKING.getUtilities().getAnalyticsTrackingManager(), backing, DeepLinkHelper())
    }

    /** A known page opens MainActivity with its action; a post-sign-on one resumes after sign-on. */
    @Test
    fun knownPageOpensTheAppOnItsAction() {
        val manager = manager("/ebanking/transfer" to "transferFunds", "/find-us" to "findUs")

        val transfer = manager.processDeeplink(app, Uri.parse("https://www.bank.test/ebanking/transfer?itrc=campaign-1"))
        assertEquals(MainActivity::class.java.name, transfer.component?.className)
        assertTrue(transfer.getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false))
        assertEquals("com.norledex.mobi.android.SIGN_ON", transfer.getStringExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION"))

        val findUs = manager.processDeeplink(app, Uri.parse("https://www.bank.test/find-us"))
        assertEquals("com.norledex.mobi.android.FIND_US", findUs.getStringExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION"))
    }

    /** An unknown page goes back out as a plain view of the link, without its tracking parameters. */
    @Test
    fun unknownPageIsViewedWithoutTrackingParameters() {
        val intent = manager("/find-us" to "findUs")
            .processDeeplink(app, Uri.parse("https://www.bank.test/other?x=1&utrc=campaign-2"))
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://www.bank.test/other?x=1"), intent.data)
    }
}
