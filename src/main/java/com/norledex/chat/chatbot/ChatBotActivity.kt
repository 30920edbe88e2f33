/*
 * Runs the chatbot screen. Before the base activity is created, it writes the chatbot drawer id
 * into the launching intent. It then inflates the chatbot layout and records a campaign event
 * through the lazily held logger. The overrides turn on message-centre and authentication support,
 * turn off the drawer and back arrow, and supply no action bar controller.
 */
package com.norledex.chat.chatbot

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.chat.R
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatBotActivity : Hilt_ChatBotActivity() {

    val appBoyLogger: LazyAppBoy = appBoyLogger()

    override fun hasMessageCentre(): Boolean = true
    override fun hasAuthenticationHelper(): Boolean = true
    override fun hasDrawer(): Boolean = false
    override fun hasActionBarBack(): Boolean = false

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is written before super.onCreate so it is already in the intent when the base
        // onCreate runs. If intent is null, this step is skipped.
        intent?.putExtra("drawer", SidePanelDrawerType.CHATBOT.id)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chatbot)
        appBoyLogger.value.logCustomAppBoyEvent("ChatBotLandingPageCampaign")
    }
}
