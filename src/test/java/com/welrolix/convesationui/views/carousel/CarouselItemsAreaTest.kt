package com.welrolix.convesationui.views.carousel

import android.app.Application
import android.view.Gravity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A carousel option's text takes the configured text properties. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselItemsAreaTest {

    @Test
    fun aHorizontalAndAVerticalGravityAreBothApplied() {
        val text = TextView(ApplicationProvider.getApplicationContext())
        CarouselItemsAreaKt.setTextProperties(text, Gravity.CENTER_HORIZONTAL, Gravity.TOP, null, null, null)
        assertEquals(Gravity.CENTER_HORIZONTAL or Gravity.TOP, text.gravity)
    }
}
