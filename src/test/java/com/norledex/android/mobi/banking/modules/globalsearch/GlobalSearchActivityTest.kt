package com.norledex.android.mobi.banking.modules.globalsearch

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.R
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.framework.views.component.SubtitleComponentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The search screen: it opens the global search sheet, which lists the links of the bundled search catalogue in rows
 * of the theme's subtitle component (its default layout has the subtitle the row hides).
 */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun searchSheetListsTheCatalogue() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(GlobalSearchActivity::class.java, Intent(app, GlobalSearchActivity::class.java)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag(GlobalSearchFragment::class.java.canonicalName) as GlobalSearchFragment
        assertEquals(1, sheet.listView.adapter.count)
        val link = sheet.listView.adapter.getItem(0) as SolutionLink
        assertEquals("cibcbanking://link_url", link.linkUrl.en)

        sheet.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheet.listView.layout(0, 0, 1080, 1920)
        val row = sheet.listView.getChildAt(0).findViewById<SubtitleComponentView>(R.id.component)
        assertEquals(View.GONE, row.subtitleView.visibility)
        assertEquals(link.description.localizedValue, row.content)
    }
}
