package com.norledex.app.modules.systemaccess.pushnotifications

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.messageCentre.MessageCentreDetailsFragment
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Message centre, opened from the drawer's entry (the app-bar message button and the activityFeed deep link send the same action). */
@RunWith(RobolectricTestRunner::class)
class MessageCentreActivityTest {

    /** What the server answers for the messages; the paths of the deletes it was sent; every other call gets 404. */
    private var messages = MockResponse().setResponseCode(404)
    /** What the server answers for the second page (offset 25). */
    private var olderMessages = MockResponse().setResponseCode(404)
    private val deletes = LinkedBlockingQueue<String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (!request.path!!.substringBefore('?').endsWith("/messages")) MockResponse().setResponseCode(404)
                else if (request.method == "GET") (if (request.path!!.contains("offset=25")) olderMessages else messages)
                else if (request.method == "DELETE") MockResponse().also { deletes.add(request.path!!) }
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
    private var opened: ActivityController<MessageCentreActivity>? = null

    @After
    fun stop() {
        opened?.close()
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setCardProfile(null)
        server.shutdown()
        stopKoin()
    }

    /** Opens the drawer's message-centre entry for a signed-on client and returns the feed list once the server's answer is in. */
    private fun openFromDrawer(): RecyclerView {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().setCardProfile(CardProfile().apply { generateId() })
        val intent = SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MESSAGE_CENTRE)!!
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(MessageCentreActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(MessageCentreActivity::class.java, intent).setup()
        opened = controller
        val activity = controller.get()
        val list = activity.listFragment.binding.recycler
        // Until the answer is in, the list holds no row.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(30)
        }
        return list
    }

    /** Each row of the list as its holder binds it. */
    private fun rows(list: RecyclerView): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theDrawerEntryListsTheServersMessages() {
        messages = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """[{"id":"m1","subject":"Your statement is ready","categoryCode":"NEWS","read":false,"receivedDate":"2024-03-05T10:15:00-0500"},
               {"id":"m2","subject":"Payment received","categoryCode":"NEWS","read":true,"receivedDate":"2024-03-01T09:00:00-0500"}]""")

        val shown = rows(openFromDrawer()).flatMap { texts(it) }

        assertTrue(shown.toString(), shown.contains("Your statement is ready"))
        assertTrue(shown.toString(), shown.contains("Payment received"))
    }

    /** A full first page (25 messages) scrolled to its end asks for the next page, whose messages join the list. */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        messages = MockResponse().setHeader("Content-Type", "application/json").setBody((0 until 25).joinToString(",", "[", "]") {
            """{"id":"m$it","subject":"Message $it","categoryCode":"NEWS","read":true,"receivedDate":"2024-03-05T10:15:00-0500"}""" })
        olderMessages = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """[{"id":"m25","subject":"Older message","categoryCode":"NEWS","read":true,"receivedDate":"2024-02-01T09:00:00-0500"}]""")
        val list = openFromDrawer()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 300)

        list.scrollBy(0, 1_000_000)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (opened!!.get().viewModel.getMessageCentreFeeds().size > 25) break
            Thread.sleep(30)
        }
        assertTrue(rows(list).flatMap { texts(it) }.contains("Older message"))
    }

    /** A feed without messages shows the empty-feed row with its words and its link. */
    @Test
    fun anEmptyFeedShowsTheEmptyRow() {
        messages = MockResponse().setHeader("Content-Type", "application/json").setBody("[]")

        val shown = rows(openFromDrawer())

        assertEquals(1, shown.size)
        assertTrue(texts(shown[0]).toString(), texts(shown[0]).containsAll(listOf(R.string.systemaccess_message_centre_empty_view_title,
            R.string.systemaccess_message_centre_empty_view_description, R.string.systemaccess_message_centre_empty_view_details).map { app.getString(it) }))
        // Its link opens the alert settings.
        shown[0].findViewById<View>(R.id.empty_view_action_link).performClick()
        assertEquals("com.norledex.mobi.android.SETTINGS_USER", shadowOf(opened!!.get()).nextStartedActivity.action)
    }

    /** On a tablet the message centre's detail pane, before a message is picked, says that none is selected. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1024dp-h768dp")
    fun aTabletsDetailPaneSaysNoMessageIsSelected() {
        messages = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """[{"id":"m1","subject":"Your statement is ready","categoryCode":"NEWS","read":true,"receivedDate":"2024-03-05T10:15:00-0500"}]""")
        openFromDrawer()
        val pane = opened!!.get().supportFragmentManager.fragments.filterIsInstance<com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageDetailsGenericFragment>().single()
        val words = pane.requireView().findViewById<TextView>(R.id.no_messages_selected_text)
        assertTrue(words.isShown)
        assertEquals(app.getString(R.string.systemaccess_message_centre_no_message_selected), words.text.toString())
    }

    /** Swiping a message asks for confirmation; only the confirmation sends the delete of that message. */
    @Test
    fun aSwipedMessageIsDeletedOnceConfirmed() {
        messages = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """[{"id":"m1","subject":"Your statement is ready","categoryCode":"NEWS","read":true,"receivedDate":"2024-03-05T10:15:00-0500"}]""")
        val list = openFromDrawer()
        val activity = opened!!.get()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Row 0 is the month's header, row 1 the message.
        activity.listFragment.presenter.dragDropCallback.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = activity.supportFragmentManager.findFragmentByTag("DELETE_CONFIRMATION") as SimpleAlertFragment
        assertNull(deletes.poll(300, TimeUnit.MILLISECONDS))
        confirmation.requireView().findViewById<View>(R.id.positive).performClick()

        var path: String? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            path = deletes.poll(30, TimeUnit.MILLISECONDS)
            if (path != null) break
        }
        assertTrue(path, path!!.contains("ids=m1"))
        // Once the server confirms, the message leaves the feed and the empty row shows.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.viewModel.getMessageCentreFeeds().isEmpty()) break
            Thread.sleep(30)
        }
        assertTrue(rows(list).single().findViewById<View>(R.id.empty_view_action_link) != null)
    }

    /** Long-pressing a message starts the multi-select; the action mode's delete item asks for confirmation, which sends the delete of the selected messages. */
    @Test
    fun selectedMessagesAreDeletedFromTheActionMode() {
        messages = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """[{"id":"m1","subject":"Your statement is ready","categoryCode":"NEWS","read":true,"receivedDate":"2024-03-05T10:15:00-0500"},
               {"id":"m2","subject":"Payment received","categoryCode":"NEWS","read":true,"receivedDate":"2024-03-01T09:00:00-0500"}]""")
        val list = openFromDrawer()
        val activity = opened!!.get()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Row 0 is the month's header; the long press starts the action mode, a tap then adds the second message.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(activity.actionMode!!.menu.performIdentifierAction(R.id.menu_item_delete, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = activity.supportFragmentManager.findFragmentByTag("DELETE_CONFIRMATION") as SimpleAlertFragment
        assertNull(deletes.poll(300, TimeUnit.MILLISECONDS))
        confirmation.requireView().findViewById<View>(R.id.positive).performClick()

        var path: String? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            path = deletes.poll(30, TimeUnit.MILLISECONDS)
            if (path != null) break
        }
        assertTrue(path, path!!.contains("ids=m1%2Cm2") || path.contains("ids=m1,m2"))
    }

    /** A finger on an unread message, with no unread counts fetched in the session, opens it in the detail pane, which loads the message's page from the server (the server marks it read). */
    @Test
    fun anUnreadMessageOpensInTheDetailPane() {
        messages = MockResponse().setHeader("Content-Type", "application/json").setBody(
            """[{"id":"m1","subject":"Your statement is ready","categoryCode":"NEWS","read":false,"receivedDate":"2024-03-05T10:15:00-0500"}]""")
        val list = openFromDrawer()
        val activity = opened!!.get()
        // The screen's bar shows its title.
        assertEquals(app.getString(R.string.systemaccess_message_centre_drawer), activity.findViewById<TextView>(R.id.navigation_title).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.fingerTap())

        val detail = activity.supportFragmentManager.fragments.filterIsInstance<MessageCentreDetailsFragment>().single()
        assertEquals("m1", detail.arguments?.getString("message_id"))
        assertTrue(activity.viewModel.getSelectedAlert()!!.isRead)
        val page = shadowOf(detail.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(page, page!!.startsWith(server.url("/").toString()) && page.contains(app.getString(R.string.messagecentre_activity_feed_details_url, "m1", "phone")))
        assertTrue(page, URI(page).isAbsolute)
    }
}
