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
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norledex.app.ComposeMainDispatcher
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertNotNull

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

    private fun certificate(number: String, year: String, redeemed: Boolean) = """{"accountIdentifier":"acc-7","awardAmount":"25.00","barcodeKey":"k",
        "displayCTA":true,"firstName":"A","giftCertificateNumber":"$number","id":"$number","lastName":"B","redeemDateTime":"2024-02-03",
        "redemptionStatus":$redeemed,"serviceProvider":"s","statementGenerated":true,"warehouseName":"Main St","warehouseProvince":"ON",
        "rebateYear":"$year","gcPdfAvailable":true}"""

    /** The screen with a redeemed certificate of 2023 and an unredeemed one of 2024. */
    private fun openWithCertificates(): GiftCertificateDetailsActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        server.enqueue(MockResponse().setBody("""{"GiftCertificateDetailsList":[${certificate("GC-1", "2023", true)},${certificate("GC-2", "2024", false)}]}"""))
        ComposeMainDispatcher.revive()
        val intent = Intent(app, GiftCertificateDetailsActivity::class.java).putExtra("KEY_ACCOUNT_ID", "acc-7")
        return Robolectric.buildActivity(GiftCertificateDetailsActivity::class.java, intent).setup().also { opened += it }.get()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /** The certificate row of [year] once composed (a clickable row titled with its rebate year). */
    private fun row(activity: GiftCertificateDetailsActivity, year: String): SemanticsNode {
        val title = activity.getString(R.string.titan_gift_year_details, year)
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity.window.decorView)
            nodes(activity.window.decorView).firstOrNull { n -> SemanticsActions.OnClick in n.config &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { title == it.text } }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no row of $year")
    }

    private fun texts(activity: GiftCertificateDetailsActivity): List<String> {
        layOut(activity.window.decorView)
        return nodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** Tapping an unredeemed certificate opens its barcode for the certificate's number and year. */
    @Test
    fun unredeemedCertificateOpensItsBarcode() {
        val activity = openWithCertificates()
        row(activity, "2024").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val barcode = activity.supportFragmentManager.findFragmentByTag("GiftCertificateBarcodeDisplayFragment")
        assertNotNull(barcode)
        assertEquals(listOf("GC-2", "2024", true), barcode!!.requireArguments().let {
            listOf(it.getString("KEY_CERTIFICATE_NUMBER"), it.getString("KEY_REBATE_YEAR"), it.getBoolean("KEY_GC_PDF_AVAILABLE_FLAG")) })
    }

    /** Tapping a redeemed certificate shows where and when it was redeemed. */
    @Test
    fun redeemedCertificateShowsItsRedemption() {
        val activity = openWithCertificates()
        row(activity, "2023").config[SemanticsActions.OnClick].action!!.invoke()
        val redeemed = activity.getString(R.string.titan_gift_details_redeemed, "February 3, 2024", "Main St", "ON")
        repeat(1500) { if (redeemed !in texts(activity)) { ComposeMainDispatcher.revive(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(true, redeemed in texts(activity))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("GiftCertificateBarcodeDisplayFragment"))
    }
}
