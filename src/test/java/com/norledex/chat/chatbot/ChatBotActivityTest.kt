package com.norledex.chat.chatbot

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.norledex.chat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The chat bot screen: the CHAT launcher action opens it on its nav graph's chat page, which loads the chat bot page. */
@RunWith(RobolectricTestRunner::class)
class ChatBotActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun chatActionOpensTheChatPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent("com.norledex.mobi.android.CHAT").setPackage(app.packageName)
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(ChatBotActivity::class.java.name, screen.name)

        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.chatbot_url), shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
