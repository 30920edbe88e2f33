/*
 * Loads a credit card account c1 into AccountsManager by handing JSON straight to
 * FetchAccountsRequest's response handler. It then builds AccountDetailsCreditCardActivity for
 * that account and follows launchDisputeFlow into DisputeWebViewActivity. The test checks the
 * title, the page URL built from dsr_credit_card_dispute_list, and the page's EmberJsImpl bridge.
 * A base64 document passed to that bridge must be written to the external cache as File.pdf and
 * offered in an ACTION_VIEW intent.
 */
package com.norledex.app.modules.disputes

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Base64
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.ember.EmberJsImpl
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitFragment
import com.norledex.app.R
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import org.robolectric.android.controller.ActivityController

/** The dispute centre of a credit card, opened from the card's details. */
@RunWith(RobolectricTestRunner::class)
class DisputeWebViewActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        AccountsManager.getInstance().flush()
        server.shutdown()
        // FileProvider keeps each authority's roots in a static map, holding this test's data directory.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        stopKoin()
    }

    /**
     * A view that matches is returned without searching its children. Groups are searched depth
     * first, and other views give nothing.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun creditCardDisputeOpensTheDisputeCentreOfTheCard() {
        // The stream is parsed as if the server had answered, so getAccount("c1") below finds the
        // card without any network call.
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"c1","number":"4500123412341234","currency":"CAD","balance":"10.00","capabilities":[],
               "displayAttributes":{"name":"Card"},"categorization":{"category":"CREDIT","subCategory":"CREDIT_CARD"}}],"meta":{}}""".toByteArray()))
        // A bare activity serves only as the context for createIntent.
        val landing = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        val card = Robolectric.buildActivity(AccountDetailsCreditCardActivity::class.java,
            AccountDetailsActivity.createIntent(landing, AccountsManager.getInstance().getAccount("c1"), false, false)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        // The method is called directly, and the resulting intent must name DisputeWebViewActivity
        // explicitly.
        card.launchDisputeFlow()
        val intent = shadowOf(card).nextStartedActivity
        assertEquals(DisputeWebViewActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(DisputeWebViewActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        val title = app.getString(R.string.dsr_credit_card_dispute_centre_title)
        assertTrue(find(activity.window.decorView, TextView::class.java).any { it.text.toString() == title })
        // The web page of the card's disputes on the mobile site ("mc": the card is no Visa).
        val page = activity.supportFragmentManager.fragments.filterIsInstance<EmberWebKitFragment>().single()
        // The resource is formatted with the account id and mc, and the page URL must end with the
        // result.
        assertTrue(page.url, page.url.endsWith(app.getString(R.string.dsr_credit_card_dispute_list, "c1", "mc")))

        // A document the page hands over in base64 is saved and opens in a viewer.
        val bridge = shadowOf(page.webView).getJavascriptInterface("NativeWebviewInterface") as EmberJsImpl
        // The PDF text is base64 encoded and passed with type pdf and encoding base64, as the page
        // would pass it.
        bridge.viewData(Base64.encodeToString("%PDF-1.4 dispute".toByteArray(), Base64.DEFAULT), "pdf", "base64")
        var viewer: Intent? = null
        // The loop waits up to 200 rounds of 30 ms for the viewer intent, since saving the file
        // and starting the viewer may follow later looper work.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewer = shadowOf(activity).nextStartedActivity
            if (viewer != null) break
            Thread.sleep(30)
        }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        // The shared URI's last segment names the saved file.
        assertEquals("File.pdf", viewer.data!!.lastPathSegment)
        // single() fails unless exactly one File.pdf exists anywhere under the external cache. Its
        // text must match the decoded document.
        assertEquals("%PDF-1.4 dispute", app.externalCacheDir!!.walk().single { it.name == "File.pdf" }.readText())
    }
}
