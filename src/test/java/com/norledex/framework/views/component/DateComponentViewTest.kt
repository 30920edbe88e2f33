package com.norledex.framework.views.component

import android.os.Looper
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.FragmentActivity
import com.norledex.app.fingerTap
import com.norledex.framework.R
import java.time.Duration
import java.util.Calendar
import java.util.Date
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

/** The date component's day picker hands the picked day, or the cancel, to the component's listener. */
@RunWith(RobolectricTestRunner::class)
class DateComponentViewTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()

    private val picked = mutableListOf<String>()

    private val component = DateComponentView(activity).apply {
        setDateListener(object : DateComponentView.Listener() {
            override fun getSupportFragmentManager() = activity.supportFragmentManager
            override fun getMinDate(dateComponent: DateComponentView) = Date(0)
            override fun onDateSelected(component: BaseComponentView, date: Date?) { picked += "picked " + day(date!!) }
            override fun onDateSelectedCancelled(component: BaseComponentView) { picked += "cancelled" }
        })
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun day(date: Date) = Calendar.getInstance().apply { time = date }.let { "${it[Calendar.YEAR]}-${it[Calendar.MONTH] + 1}-${it[Calendar.DATE]}" }

    private fun picker() = activity.supportFragmentManager.findFragmentByTag("DATE_PICKER")!!.requireView()

    @Test
    fun theDayPickerHandsThePickedDayOrTheCancelToTheListener() {
        component.show()
        idle()
        picker().findViewById<DatePicker>(R.id.date_picker).updateDate(2020, 4, 17)
        assertTrue(picker().findViewById<View>(R.id.positive).fingerTap())
        idle()
        component.show()
        idle()
        assertTrue(picker().findViewById<View>(R.id.negative).fingerTap())
        idle()

        assertEquals(listOf("picked 2020-5-17", "cancelled"), picked)
        assertEquals("2020-5-17", day(component.date))
    }

    @Test
    fun aComponentWithNoMinimumDateLetsAPastDayBePicked() {
        val past = DateComponentView(activity).apply {
            setDateListener(object : DateComponentView.Listener() {
                override fun getSupportFragmentManager() = activity.supportFragmentManager
            })
        }
        past.show()
        idle()
        picker().findViewById<DatePicker>(R.id.date_picker).updateDate(2020, 4, 17)
        assertTrue(picker().findViewById<View>(R.id.positive).fingerTap())
        idle()

        assertEquals("2020-5-17", day(past.date))
    }
}
