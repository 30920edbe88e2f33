/*
 * Drives the forgot-password flow under Robolectric against a local MockWebServer. Every service
 * base URL is pointed at that server, the card step activity is built from the resolved launcher
 * intent and its FAQ link is clicked. The intent it started is then replayed into the FAQ
 * activity. The server answers only the FAQ JSON path and returns 404 for everything else, so the
 * one title it serves is what must turn up in the rendered Compose semantics tree. Each built
 * activity is kept in opened so that stop can close it and tear down the shared state before the
 * next test.
 */
package com.norledex.password.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.ComposeMainDispatcher
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.password.R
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

/** Forgot password: the FAQ link of the card step opens the FAQ screen, which shows the FAQ from the content server. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordFaqActivityTest {

    /**
     * Holds every ActivityController the test builds, so stop can close each one even when an
     * assertion failed first.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Started while the instance is constructed, so server.url is usable when the test writes the
     * base URL overrides; JUnit makes a new instance, and so a new server, for each test.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Matches on the path suffix, so any base path in front of the file name still hits.
            // The body holds an en and an fr title and an empty steps list, and the test looks for
            // the English title.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/reset_password_faq.json")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"title":{"en":"Resetting your password","fr":"Réinitialiser"},"steps":[]}""")
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        // Flushes the shared PendingRequests holder so requests queued during this test are not
        // left in it.
        PendingRequests.get().flush()
        server.shutdown()
        // stopKoin clears the global Koin context, so the next test does not find this one's.
        stopKoin()
    }

    /**
     * Gathers visible text by walking the views. A Compose root yields the Text entries of each
     * merged semantics node, a ViewGroup recurses into its children in order and any other view
     * adds nothing, so plain TextViews are never read.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun faqLinkOpensTheFaq() {
        ComposeMainDispatcher.revive()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        // Writes all five base URL keys to the mock server's root; commit writes synchronously, so
        // the overrides are in place before the activity below starts.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.FORGOT_PASSWORD")
        // resolveLauncher receives the app and the forgot-password intent, and that same intent is
        // then used to build the card step.
        SidePanelDrawerController().resolveLauncher(app, intent)
        val cardStep = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().also { opened += it }.get()
        // Drains the posted main-looper tasks so the card step's views, the FAQ link among them,
        // exist before the click.
        shadowOf(Looper.getMainLooper()).idle()

        cardStep.findViewById<View>(R.id.resetPasswordFaq)!!.performClick()
        // Robolectric records started activities instead of launching them. nextStartedActivity is
        // null if the click started none, and the assertion below then reports a mismatch.
        val faqIntent = shadowOf(cardStep).nextStartedActivity
        assertEquals(ResetPasswordFaqActivity::class.java.name, faqIntent?.component?.className)

        val faq = Robolectric.buildActivity(ResetPasswordFaqActivity::class.java, faqIntent).setup().also { opened += it }.get()
        // Polls up to 100 rounds about 30 ms apart, roughly 3 s, because the FAQ comes over a real
        // socket from the mock server. Each round drains the looper and stops once the view model
        // no longer reports loading.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!faq.viewModel.stateFlow.value.loading) break
            Thread.sleep(30)
        }
        // One more drain so the composition picks up the loaded state before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(faq.window.decorView)
        // The failure message is the full list of texts found, so it shows what was rendered
        // instead.
        assertTrue(shown.toString(), "Resetting your password" in shown)
    }
}
