package com.norledex.app.modules.accounts.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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

/** Gift certificate details: the screen composes and fetches the certificates of the account it is given. */
@RunWith(RobolectricTestRunner::class)
class GiftCertificateDetailsActivityTest {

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
    fun screenComposesAndFetchesTheAccountsCertificates() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent(app, GiftCertificateDetailsActivity::class.java).putExtra("KEY_ACCOUNT_ID", "acc-7")

        Robolectric.buildActivity(GiftCertificateDetailsActivity::class.java, intent).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals(true, request.path!!.contains("acc-7"))
    }
}
