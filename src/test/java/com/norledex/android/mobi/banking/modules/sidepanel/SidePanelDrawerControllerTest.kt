package com.norledex.android.mobi.banking.modules.sidepanel

import android.content.Intent
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The drawer's launch intents (also used by the post-sign-on deep links): its launcher action, task flags and entry id. */
@RunWith(RobolectricTestRunner::class)
class SidePanelDrawerControllerTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun myAccountsOpensInAClearedTaskTaggedWithItsEntry() {
        val intent = SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)!!
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", intent.action)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        assertEquals(R.id.nav_my_accounts, intent.getIntExtra("drawer", 0))
    }

    @Test
    fun otherEntriesKeepTheCurrentTask() {
        assertEquals(0, SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.CONTACT_US)!!.flags)
    }

    /** Entries that are web links (FAQ) are opened in the browser, with no screen intent. */
    @Test
    fun webLinkEntriesHaveNoLaunchIntent() {
        assertNull(SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.FAQ))
    }
}
