package com.norledex.accounts.gic.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import org.robolectric.android.controller.ActivityController

/** GIC account details: the account list's launcher action opens the screen, which fetches a RRIF certificate from the RIF service. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsGicActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun gicLauncherActionOpensTheDetailsOfTheAccount() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // As the landing screen opens a GIC account.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.ACCOUNT_DETAILS_GIC",
            Bundle().apply { putSerializable("KEY_ACCOUNT_ID", "acc-1"); putBoolean("KEY_ACCOUNT_RRIF_FLAG", true) }, 0)
        val intent = shadowOf(caller).nextStartedActivity

        Robolectric.buildActivity(AccountDetailsGicActivity::class.java, intent).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        val paths = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.take(10).map { it.path!!.substringBefore('?') }.toList()
        assertEquals(true, "/ebm-rif/api/v1/json/accountDetails/acc-1" in paths)
    }
}
