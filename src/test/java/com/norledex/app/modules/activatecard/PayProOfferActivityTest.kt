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
        server.shutdown()
        stopKoin()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun offerShowsAndGetStartedOpensItForTheAccount() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.PAY_PRO_OFFER", Bundle().apply { putString("KEY_ACCOUNT_ID", "c1") })
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(PayProOfferActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PayProOfferActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        val shown = nodes(activity.window.decorView)
        val texts = shown.flatMap { it.texts() }
        assertEquals(texts.toString(), true, app.getString(R.string.payment_protector_title) in texts)
        // Get started: the offer's web page for this account.
        val getStarted = shown.first { app.getString(R.string.payment_protector_primary_button) in it.texts() && SemanticsActions.OnClick in it.config }
        getStarted.config[SemanticsActions.OnClick].action!!.invoke()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals("com.norledex.mobi.android.WEB_ACTIVITY", web.action)
        assertEquals("PayProOffer(accountID=c1)", web.getSerializableExtra("ARG_LAUNCH").toString())
    }
}
