/*
 * Checks the resource repository's fetchContent and fetchPDF flows against a local MockWebServer.
 * repository() marks the device online, points every base URL in API_OVERRIDES at the server, and
 * takes the repository from Koin. The dispatcher serves each path's queued responses once, in
 * order, and counts every request in hits. Whether a second fetch was served from cache therefore
 * shows as an unchanged hit count, or as a success where the server would now answer 404. Content
 * is reused after a success but not after a failure, and a PDF is reused while its saved file
 * exists.
 */
package com.norledex.services.remoteresource.data.datasources

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.norledex.myprofile.ContentConstants
import com.norledex.services.ebclient.exceptions.ProblemsException
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** Remote content files (screen texts, PDFs) fetched by the screens through the app's resource repository. */
@RunWith(RobolectricTestRunner::class)
class RemoteResourceRepositoryImplTest {

    /**
     * Started as the instance is built and shut down in stop().
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private companion object {
        // The path the repository requests for the profile content: its url path followed by its
        // file name, used as the key for answers and hits.
        val PROFILE = ContentConstants.profileContentProperties.run { urlPath + fileName }
    }

    @After
    fun stop() {
        server.shutdown()
        // Clears the global Koin context so each test takes a fresh repository from a new graph.
        stopKoin()
    }

    /**
     * Call it before fetching; the overrides are committed synchronously, so they are stored
     * before the repository is read from Koin.
     */
    private fun repository(): RemoteResourceRepository {
        // The device is online: its active network offers internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        // As the view models get it: from the app's Koin graph.
        return GlobalContext.get().get()
    }

    // Answers by path, as the app's own start calls the same server; hits counts the calls to each path.
    private val answers = HashMap<String, ArrayDeque<MockResponse>>()
    /**
     * Counts every request to a path, including those answered with 404.
     */
    private val hits = HashMap<String, Int>()

    /**
     * Placed after answers and hits, so both are initialized before the dispatcher can run.
     */
    init {
        server.dispatcher = object : Dispatcher() {
            // Requests arrive on the server's threads, and HashMap and ArrayDeque are not
            // thread-safe, so every read and write holds the lock on answers.
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(answers) {
                hits[request.path!!] = (hits[request.path!!] ?: 0) + 1
                // Each queued response is used once; with two queued, a third request to the path
                // gets 404.
                answers[request.path!!]?.removeFirstOrNull() ?: MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * Replaces any earlier queue for the path.
     */
    private fun answer(path: String, vararg responses: MockResponse) {
        answers[path] = ArrayDeque(responses.toList())
    }

    private fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun contentFileIsFetchedOnceThenServedFromTheCache() {
        val repository = repository()
        // Only one response is queued, so a second trip to the server would fail with 404.
        answer(PROFILE, json("""{"content":{"profile_tier":{"en":"Tier","fr":"Niveau"}}}"""))

        val states = runBlocking { repository.fetchContent(ContentConstants.profileContentProperties).toList() }
        assertTrue(states[0] is NetworkResultState.Loading)
        val content = (states[1] as NetworkResultState.Success).data.content
        assertEquals("Niveau", content["profile_tier"]!!.fr)
        assertEquals(1, hits[PROFILE])

        // Served from cache: the hit count stays at 1.
        val again = runBlocking { repository.fetchContent(ContentConstants.profileContentProperties).toList() }
        assertEquals(content, (again[1] as NetworkResultState.Success).data.content)
        assertEquals(1, hits[PROFILE])
    }

    @Test
    fun serverProblemsBecomeAFailureAndAreNotCached() {
        val repository = repository()
        // First a 500 with a problem list, then a success for the retry.
        answer(PROFILE, json("""{"problems":[{"_type":"Error","code":"1234"}]}""", 500), json("""{"content":{}}"""))

        val failure = runBlocking { repository.fetchContent(ContentConstants.profileContentProperties).toList() }.last()
        assertEquals("1234", ((failure as NetworkResultState.Failure).exception as ProblemsException).problems.single().code)
        // The retry reaches the server and gets the second answer, so the failure was not cached.
        val retry = runBlocking { repository.fetchContent(ContentConstants.profileContentProperties).toList() }.last()
        assertTrue(retry is NetworkResultState.Success)
    }

    @Test
    fun pdfIsSavedUnderItsFileNameAndReusedWhileTheFileExists() {
        val repository = repository()
        // Two different bodies show which download is on disk.
        answer("/docs/terms.pdf", MockResponse().setBody("%PDF-1"), MockResponse().setBody("%PDF-2"))
        val url = server.url("/docs/terms.pdf").toString()

        val path = (runBlocking { repository.fetchPDF(url).toList() }.last() as NetworkResultState.Success).data!!
        // Saved under a downloads directory with the URL's file name.
        assertTrue(path.endsWith("/downloads/terms.pdf"))
        assertEquals("%PDF-1", File(path).readText())
        runBlocking { repository.fetchPDF(url).toList() }
        // The second fetch finds the saved file and makes no request.
        assertEquals(1, hits["/docs/terms.pdf"])

        // Once the saved file is gone, the PDF is downloaded again.
        File(path).delete()
        runBlocking { repository.fetchPDF(url).toList() }
        assertEquals(2, hits["/docs/terms.pdf"])
        // The new download overwrites the same path.
        assertEquals("%PDF-2", File(path).readText())
    }
}
