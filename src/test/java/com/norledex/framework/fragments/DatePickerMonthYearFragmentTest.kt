package com.norledex.framework.fragments

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norledex.framework.R
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The month and year picker: the button labels it is made with show on their own buttons. */
@RunWith(RobolectricTestRunner::class)
class DatePickerMonthYearFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun thePositiveAndNegativeLabelsShowOnTheirOwnButtons() {
        val picker = DatePickerMonthYearFragment.newInstance(Date(0), Date(), "Done", "Back")
        picker.show(activity.supportFragmentManager, "DATE_PICKER")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("Done", picker.requireView().findViewById<TextView>(R.id.positive).text.toString())
        assertEquals("Back", picker.requireView().findViewById<TextView>(R.id.negative).text.toString())
    }
}
