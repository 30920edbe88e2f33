package com.norledex.rallaren.bottomsheet

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsFooter
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsRowContent
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsTableHeader
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The e-Transfer limits sheet, open over its screen. */
@RunWith(RobolectricTestRunner::class)
class DynamicLimitsBottomSheetFragmentTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    /** Shows the sheet of a client's limits over a screen; the sheet's close callback counts into [closed]. */
    private fun open(): ActivityController<FragmentActivity> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened += it }
        val content = RallarenDynamicLimitsBottomSheetUiContent("Your limits", RallarenDynamicLimitsTableHeader("Period", "Remaining"),
            listOf(RallarenDynamicLimitsRowContent("24 hours", "$3,000.00", "$2,500.00", "$3,000.00")), RallarenDynamicLimitsFooter("About limits", "Limits renew over time."))
        DynamicLimitsBottomSheetFragment(RallaRenDynamicLimitsUiState(limitBalance30Days = "$10,000.00"), content, {}, { closed++ })
            .show(controller.get().supportFragmentManager, "dynamicLimitBottomSheetFragment")
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private var closed = 0

    @Test
    fun anOpenedSheetShowsOverItsScreen() {
        val sheet = open().get().supportFragmentManager.findFragmentByTag("dynamicLimitBottomSheetFragment")
        assertTrue(sheet?.isVisible == true && sheet.requireView().isShown)
    }

    @Test
    fun anOpenSheetClosesWhenTheSystemRebuildsTheScreen() {
        val controller = open()
        // The screen turns: the system rebuilds the activity and the sheet, which has lost what it showed.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dynamicLimitBottomSheetFragment"))
    }
}
