package com.norledex.android.mobi.banking.modules.globalsearch

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.ebanking.models.config.solutions.SolutionLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen: it opens the global search sheet, which lists the links of the bundled search catalogue. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchActivityTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun searchSheetListsTheCatalogue() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(GlobalSearchActivity::class.java, Intent(app, GlobalSearchActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag(GlobalSearchFragment::class.java.canonicalName) as GlobalSearchFragment
        assertEquals(1, sheet.listView.adapter.count)
        assertEquals("cibcbanking://link_url", (sheet.listView.adapter.getItem(0) as SolutionLink).linkUrl.en)
    }
}
