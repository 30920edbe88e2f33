package com.norledex.composeui.components

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norledex.app.ComposeMainDispatcher
import com.norledex.ebanking.tools.DateRange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Date

/** The date range picker of the GIC search options. */
@RunWith(RobolectricTestRunner::class)
class DateRangeComponentTest {

    private var opened: ActivityController<ComponentActivity>? = null

    @After
    fun stop() {
        opened?.close()
        stopKoin()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Tapping the custom range clears the From date as it clears the To date. */
    @Test
    fun customRangeClearsBothDates() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened = it }.get()
        val from = mutableStateOf(Date(0))
        val to = mutableStateOf(Date(0))
        activity.setContent {
            DateRangeComponent(DateRange.FOUR_WEEKS, {}, from, to, { from.value = it }, { to.value = it })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val custom = activity.getString(DateRange.CUSTOM.stringId)
        val centre = nodes(activity.window.decorView)
            .first { custom in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Date?>(null, null), listOf<Date?>(from.value, to.value))
    }
}
