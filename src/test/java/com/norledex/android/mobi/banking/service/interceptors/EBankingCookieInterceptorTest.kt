package com.norledex.android.mobi.banking.service.interceptors

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The e-banking cloud session cookie that a server sets, with its attributes, is sent back whole on the next call to the same site. */
@RunWith(RobolectricTestRunner::class)
class EBankingCookieInterceptorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    private val client = OkHttpClient.Builder().addInterceptor(
        EBankingCookieInterceptor(ApiProfile.getInstance(), SERVICES.sessionInfo, SERVICES.getConfig(), 35, DisplayUtils(app))
    ).build()

    @After
    fun stop() {
        SERVICES.sessionInfo.ebankingCloudCookies.clear()
        server.shutdown()
        stopKoin()
    }

    private fun call(path: String) = client.newCall(Request.Builder().url(server.url(path)).build()).execute().close()

    @Test
    fun sessionCookieIsSentBackWhole() {
        server.enqueue(MockResponse().addHeader("Set-Cookie", "eb-ebm-acc-session-id=c2Vzc2lvbi0x==; Path=/; Secure"))
        server.enqueue(MockResponse())

        call("/ebm-acc/first")
        call("/ebm-acc/second")

        server.takeRequest()
        val sent = server.takeRequest().getHeader("Cookie")!!.split(";").first { it.startsWith("eb-ebm-acc-session-id=") }
        assertEquals("eb-ebm-acc-session-id=c2Vzc2lvbi0x==", sent)
    }
}
