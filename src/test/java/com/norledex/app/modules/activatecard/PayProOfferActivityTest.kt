/*
 * Opens PayProOfferActivity the way navigateLauncherAction starts it from a plain caller activity
 * with account id c1, then checks its Compose screen and where its buttons lead. Compose content
 * is read through semantics: nodes walks the views to each ViewRootForTest and texts reads a
 * node's Text property. Buttons are found by their string resource and clicked by invoking their
 * OnClick action. The second test follows get started into the web screen, which loads from the
 * MockWebServer URL stored in API_OVERRIDES, and closes it through the page's JavaScript
 * interface.
 */
package com.norledex.app.modules.activatecard

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.R
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.ComponentName
import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.modules.web.payProOffer.PayProWebFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The payment protector offer, opened as the card PIN screen opens it when it closes. */
@RunWith(RobolectricTestRunner::class)
class PayProOfferActivityTest {

    /**
     * Each controller is kept so that stop can close it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        // commit stores the server root under every base URL key before any activity reads them.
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

    /**
     * Passing true asks for the merged tree, so a button's text and its OnClick land on the same
     * node. The tests rely on that when they match both on one node. Other groups are searched
     * recursively, and leaf views give no nodes.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Text holds a list of annotated strings. A node without it gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun offerShowsAndGetStartedOpensItForTheAccount() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.PAY_PRO_OFFER", Bundle().apply { putString("KEY_ACCOUNT_ID", "c1") })
        // Robolectric records started activities but does not launch them, so the intent is read
        // back and built by hand below.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(PayProOfferActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PayProOfferActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        val shown = nodes(activity.window.decorView)
        val texts = shown.flatMap { it.texts() }
        // On failure, the message lists every text that was found.
        assertEquals(texts.toString(), true, app.getString(R.string.payment_protector_title) in texts)
        // Get started: the offer's web page for this account.
        val getStarted = shown.first { app.getString(R.string.payment_protector_primary_button) in it.texts() && SemanticsActions.OnClick in it.config }
        getStarted.config[SemanticsActions.OnClick].action!!.invoke()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", web.action)
        // The launch argument is compared by its toString, which names the PayProOffer destination
        // and account c1.
        assertEquals("PayProOffer(accountID=c1)", web.getSerializableExtra("ARG_LAUNCH").toString())
    }

    /** After get started: the web screen loads the offer page for the account, and the page's finished call closes it. */
    @Test
    fun getStartedLoadsTheOfferPageWhichClosesWhenFinished() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.PAY_PRO_OFFER", Bundle().apply { putString("KEY_ACCOUNT_ID", "c1") })
        val offer = Robolectric.buildActivity(PayProOfferActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Calling the handler directly stands in for the get started click that the first test
        // checks.
        offer.onPayProGetStartedButtonClick()
        val intent = shadowOf(offer).nextStartedActivity
        // The intent is copied before setPackage, so only the copy is limited to this app when its
        // action is resolved. The resolved class name is then loaded and set as the component.
        val resolved = app.packageManager.resolveActivity(Intent(intent).setPackage(app.packageName), 0)!!.activityInfo.name
        val web = Robolectric.buildActivity(Class.forName(resolved) as Class<Activity>, intent.setComponent(ComponentName(app, resolved))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = (web as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PayProWebFragment>().single()
        val webView = page.requireView().findViewById<WebView>(R.id.web_view)
        val url = shadowOf(webView).lastLoadedUrl
        // The URL must start with the server root, without its trailing slash, and contain the
        // account id c1.
        assertTrue(url, url.startsWith(server.url("/").toString().trimEnd('/')) && url.contains("c1"))

        // The fragment registers this object on its WebView under the name NativeWebviewInterface.
        // Calling notifyFinished here stands in for the page's own call.
        val js = shadowOf(webView).getJavascriptInterface("NativeWebviewInterface") as WebCallbacksImp
        js.notifyFinished()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.isFinishing)
    }

    /** No thanks goes to the accounts. */
    @Test
    fun noThanksGoesToTheAccounts() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.PAY_PRO_OFFER", Bundle().apply { putString("KEY_ACCOUNT_ID", "c1") })
        val offer = Robolectric.buildActivity(PayProOfferActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The secondary button text with a click action is the no thanks choice.
        val noThanks = nodes(offer.window.decorView).first { app.getString(R.string.payment_protector_secondary_button) in it.texts() && SemanticsActions.OnClick in it.config }
        noThanks.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(offer).nextStartedActivity.action)
    }
}
