package com.norledex.app.modules.movemoney.billpayments.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.R
import com.norledex.app.modules.movemoney.billpayments.fragments.SearchPayeeFragment
import com.norledex.ebanking.models.Merchant
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Add a payee: the payee search (opened as the bill payment form's "add" does) finds merchants, the picked one opens the add-payee form, and saving it hands the payee back. */
@RunWith(RobolectricTestRunner::class)
class SearchPayeeActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The merchants call answers one merchant; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("/merchants")) MockResponse().setBody("""[{"id":"m1","name":"Hydro Local","accountFormat":"????-????"}]""")
                else if (request.method == "POST" && request.path!!.contains("/payees")) MockResponse().setBody(request.body.clone().readUtf8())
                else MockResponse().setResponseCode(404)
        }
        start()
    }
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
        server.shutdown()
        stopKoin()
    }

    @Test
    fun searchShowsTheMerchantsFoundAndPickingOneOpensTheAddPayeeForm() {
        val activity = Robolectric.buildActivity(SearchPayeeActivity::class.java, Intent(app, SearchPayeeActivity::class.java)).setup().also { opened += it }.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.search_fragment) as SearchPayeeFragment
        fragment.searchInput.setText("hydro")
        activity.findViewById<View>(R.id.search_button).performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.merchantAdapter.count > 0) break
            Thread.sleep(30)
        }
        assertTrue(server.takeRequest().path!!.contains("name=hydro"))
        assertEquals(activity.getString(R.string.billpayment_addpayee_text_search_result_found), fragment.resultsView.text.toString())

        val list = activity.findViewById<ListView>(android.R.id.list)
        shadowOf(list).performItemClick(0)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddPayeeActivity::class.java.name, started.intent.component?.className)
        assertEquals("Hydro Local", (started.intent.getSerializableExtra("merchant") as Merchant).name)
    }

    @Test
    fun addPayeeFormShowsThePickedMerchant() {
        val search = Robolectric.buildActivity(SearchPayeeActivity::class.java).setup().also { opened += it }.get()
        search.onPayeeSelected(Merchant().apply { id = "m1"; name = "Hydro Local"; accountFormat = "????-????" })
        val intent = shadowOf(search).nextStartedActivityForResult.intent

        val activity = Robolectric.buildActivity(AddPayeeActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hydro Local", activity.payeeFragment.nameField.content)
        assertEquals("????-????", activity.payeeFragment.accountFormatField.content)
    }

    /** Save posts the payee (the form's request carries the validate flag) and, once the server accepts it, returns it to the caller. */
    @Test
    fun savingTheAccountNumberSendsThePayeeAndHandsItBack() {
        val search = Robolectric.buildActivity(SearchPayeeActivity::class.java).setup().also { opened += it }.get()
        search.onPayeeSelected(Merchant().apply { id = "m1"; name = "Hydro Local"; accountFormat = "????-????" })
        val controller = Robolectric.buildActivity(AddPayeeActivity::class.java, shadowOf(search).nextStartedActivityForResult.intent).setup().also { opened += it }
        val activity = controller.get()
        activity.payeeFragment.accountNumberField.editText.setText("1234-5678")
        activity.payeeFragment.nicknameField.editText.setText("Home power")
        val save = activity.findViewById<View>(R.id.positive)
        ((save as? com.norledex.component.button.ButtonComponent)?.buttonView ?: save).performClick()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        var sent = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)
        while (sent != null && sent.method != "POST") sent = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)
        val body = sent!!.body.clone().readUtf8()
        assertTrue(body, body.contains("\"account\":\"1234-5678\"") && body.contains("\"merchantId\":\"m1\""))
        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = shadowOf(activity).resultIntent.getSerializableExtra("BILL_PAYMENT_ADD_PAYEE") as com.norledex.ebanking.models.Payee
        assertEquals("1234-5678", saved.accountNumber)
        assertEquals("Home power", saved.nickname)
    }
}
