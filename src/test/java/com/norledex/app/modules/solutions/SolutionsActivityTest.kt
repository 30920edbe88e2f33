package com.norledex.app.modules.solutions

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleOwner
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import android.view.View
import androidx.startup.InitializationProvider
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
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

/** Solutions: its launcher action opens the screen, which lists the available links, each opening its page. */
@RunWith(RobolectricTestRunner::class)
class SolutionsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The apps and links content: one group with a shown link and a hidden one. */
    private var content = """[{"visible":true,"all_segments":true,"links_items":[
                    {"visible":true,"all_segments":true,"link_text":{"en":"Budget app"},"link_url":{"en":"https://example.com/budget"}},
                    {"visible":false,"all_segments":true,"link_text":{"en":"Hidden"},"link_url":{"en":"https://example.com/hidden"}}]}]"""

    /** Serves [content]; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/apps-and-links-android-content.json")) MockResponse().setBody(content)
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

    /** Opens the screen the manifest registers for the intent (an action, or the class itself) and checks it stays open. */
    private fun assertOpens(intent: Intent, expected: Class<out Activity>) {
        val resolved = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(expected.name, resolved)
        val activity = Robolectric.buildActivity(expected, intent.setComponent(ComponentName(app.packageName, resolved))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
    }

    /** The action opens the solutions screen. */
    @Test
    fun solutionsActionOpensTheScreen() = assertOpens(Intent("com.norledex.mobi.android.SOLUTIONS"), SolutionsActivity::class.java)

    /** Opens the screen once its links arrive and lays its list out, which binds the rows. */
    private fun openList(): Pair<SolutionsActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(SolutionsActivity::class.java).setup().also { opened += it }.get()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.adapter.itemCount > 0) break
            Thread.sleep(20)
        }
        val list = activity.findViewById<RecyclerView>(R.id.solutions_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return activity to list
    }

    /** The screen lists the links the content file makes available before sign-on, and a row opens its page. */
    @Test
    fun aShownLinkOpensItsPage() {
        val (activity, list) = openList()
        assertEquals(listOf("Budget app"), activity.links.map { it.linkText.localizedValue })
        // A web page pauses the session timers, which WorkManager runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.com/budget", page.dataString)
    }

    /** A link whose icon address has no file extension is listed like any other. */
    @Test
    fun aLinkWithAnIconWithoutExtensionIsListed() {
        content = """[{"visible":true,"all_segments":true,"links_items":[{"visible":true,"all_segments":true,
            "link_text":{"en":"Budget app"},"link_url":{"en":"https://example.com/budget"},"icon_url":"https://example.com/icons/budget"}]}]"""
        val (_, list) = openList()
        assertEquals(1, list.childCount)
    }
}
