package com.norledex.framework.views.component.slider

import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norledex.framework.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The slider component, laid out from its attributes. */
@RunWith(RobolectricTestRunner::class)
class SliderComponentViewTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    /** A months slider given no date pattern shows its range and value in the month pattern instead of failing to inflate. */
    @Test
    fun monthsSliderWithNoPatternShowsItsMonths() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }.get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.readonlyLayoutId, "@layout/field_component_slider_view_readonly")
            .addAttribute(R.attr.progressType, "2")
            .addAttribute(R.attr.minProgress, "Jan 2020")
            .addAttribute(R.attr.maxProgress, "Dec 2020")
            .addAttribute(R.attr.currentProgress, "Mar 2020")
            .build()
        val slider = SliderComponentView(activity, attrs).apply { onFinishInflate() }

        assertEquals(11, slider.findViewById<SeekBar>(R.id.slider).max)
        assertEquals("Mar 2020", slider.findViewById<TextView>(R.id.simple_content).text.toString())
    }
}
