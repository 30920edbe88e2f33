/*
 * Robolectric tests that open StoriesActivity through its launcher action, with BANKING holding a
 * session token, user and card profile. A MockWebServer answers the spotlights call with whatever
 * a test sets, answers preferences with an empty JSON object, and serves images only when asked
 * to. Every base URL override points at this server. Each test polls the main looper until the
 * container fragment appears, then checks which page type it is. The after-step closes the
 * activities, flushes the managers, clears the session and unpauses the choreographer.
 */
package com.norledex.stories.activities

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.ebanking.managers.StoriesManager
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.stories.R
import com.norledex.stories.fragments.StoriesLandingFragment
import com.norledex.stories.fragments.StoryErrorFragment
import com.norledex.stories.fragments.StorySlideFragment
import java.util.Base64
import java.util.concurrent.TimeUnit
import okio.Buffer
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
import org.robolectric.shadows.ShadowChoreographer

/** Stories (spotlight), opened by their launcher action for a signed-on client. */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityTest {

    /**
     * Kept so the after-step can close every activity the test built.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** What the content server answers for the stories; images and every other call get 404. */
    private var storiesAnswer = MockResponse().setResponseCode(404)
    /**
     * While false, image paths get 404 like any unknown call; only the slide test sets it to true.
     */
    private var imagesServed = false
    /**
     * Declared and started before the app field, because that field reads server.url to write the
     * overrides.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Checks run in order: spotlights first, then preferences, then images when enabled,
            // and 404 for everything else.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("spotlights")) storiesAnswer
                else if (request.path!!.contains("userPreferences")) MockResponse().setBody("{}")
                else if (request.path!!.startsWith("/img/") && imagesServed) MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(Buffer().write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")))
                else MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        // commit writes the overrides at once, so they are in place before any screen is opened.
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        // The managers and BANKING outlive a single test, so the following steps clear what this
        // test put into them.
        opened.forEach { it.close() }
        StoriesManager.flush()
        UserOnlineBankingPreferencesManager.getInstance().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setCardProfile(null)
        // The paused state is held statically by the choreographer shadow, and the slide test
        // leaves it paused.
        ShadowChoreographer.setPaused(false)
        server.shutdown()
        stopKoin()
    }

    /** Opens the screen by its launcher action for a signed-on client and waits until it shows a page; returns that page. */
    private fun openStories(): Any? {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = Intent("com.norledex.mobi.android.STORIES")
        // Sets the intent's component from its action; the assertion checks that it resolved to
        // StoriesActivity.
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(StoriesActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(StoriesActivity::class.java, intent).setup().also { opened += it }.get()
        // Polls up to 100 times, about three seconds, idling the looper and sleeping between tries
        // so the server's reply has time to arrive.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.supportFragmentManager.findFragmentById(R.id.stories_activity_container) != null) break
            Thread.sleep(30)
        }
        // Null if no page appeared in time; callers then fail with "null" in the assertion
        // message.
        return activity.supportFragmentManager.findFragmentById(R.id.stories_activity_container)
    }

    /** The stories the content server lists make the landing page, even when their images do not arrive. */
    @Test
    fun storiesShowTheLandingPage() {
        // The story JSON names this as its image base; images are not served in this test, so they
        // all get 404.
        val domain = server.url("/img/").toString()
        storiesAnswer = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"spotlights":{"global":{"domain":"$domain"},"details":[{"id":"s1","title":{"en":"Spring savings","fr":"Épargne"}}]}}""")

        val page = openStories()

        assertTrue(page.toString(), page is StoriesLandingFragment)
    }

    /** Without stories the screen shows its error page. */
    @Test
    fun unreachableStoriesShowTheErrorPage() {
        // storiesAnswer stays at its 404 default, so no stories arrive.
        val page = openStories()

        assertTrue(page.toString(), page is StoryErrorFragment)
    }

    /** A story served by the content server is listed; choosing it fetches its slide and shows it. */
    @Test
    fun aServedStoryIsListedAndShowsItsSlideWhenChosen() {
        imagesServed = true
        // the preferences the client's sign-on fetched
        UserOnlineBankingPreferencesManager.getInstance().setCache(UserOnlineBankingPreferences().apply {
            id = "p1"; fetchUserPreferencesResponse = hashMapOf<String, Any>("id" to "p1")
        })
        val domain = server.url("/img/").toString()
        // One story, s1, with a single screen whose image is "slide1.png" in both languages.
        storiesAnswer = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"spotlights":{"global":{"domain":"$domain"},"details":[{"id":"s1","title":{"en":"Spring savings","fr":"Épargne"},""" +
                """"screens":[{"en":"slide1.png","fr":"slide1.png"}]}]}}""")
        // The cast fails outright if the error page came instead.
        val landing = openStories() as StoriesLandingFragment
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (landing.requireView().findViewById<View>(R.id.story_preview_container) != null) break; Thread.sleep(30) }
        ShadowChoreographer.setPaused(true) // no frames: the slide's 5 s timer does not run out and end the story
        landing.requireView().findViewById<View>(R.id.story_preview_container)!!.performClick()
        // The slide replaces the landing page in the activity's manager, which is the landing
        // fragment's parent manager.
        val fragments = landing.parentFragmentManager
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (fragments.findFragmentById(R.id.stories_activity_container) is StorySlideFragment) break; Thread.sleep(30) }

        val page = fragments.findFragmentById(R.id.stories_activity_container)
        assertTrue(page.toString(), page is StorySlideFragment)
        // takeRequest returns null once two seconds pass with no request, which ends the sequence;
        // every request so far is collected, including those made while opening.
        val requests = generateSequence { server.takeRequest(2, TimeUnit.SECONDS) }.map { "${it.method} ${it.path} ${it.body.readUtf8()}" }.toList()
        // The slide's image is fetched from the story's domain followed by the screen's file name,
        // giving "/img/slide1.png".
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /img/slide1.png") })
    }

}
