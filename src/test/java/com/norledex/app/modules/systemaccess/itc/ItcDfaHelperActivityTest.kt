package com.norledex.app.modules.systemaccess.itc

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.ebanking.models.itc.ItcInfo
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder
import com.norledex.framework.controllers.dfa.BaseDFALauncher
import com.norledex.framework.views.component.SpinnerComponentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The tax residency form in its dialog host: the form shows the customer's answers, and the info button opens the tax residency help. */
@RunWith(RobolectricTestRunner::class)
class ItcDfaHelperActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    @Test
    fun formShowsTheAnswersAndTheInfoButtonOpensTheHelp() {
        val launcher = BaseDFALauncher<ItcFragment>()
        val info = ItcInfo("itc-1", ItcInfo.TaxResident.YES, ItcInfo.TaxResident.NO, null, ItcInfo.TaxResident.NO)
        launcher.setup(ItcFragment::class.java, Bundle().apply { putSerializable("itcInfo", info) }, ItcDfaHelperActivity::class.java,
            ActivityArgsBuilder().setModule(SidePanelDrawerType.CUSTOMER_SERVICE.id))

        val host = Robolectric.buildActivity(ItcDfaHelperActivity::class.java, launcher.createIntent(app)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val canada = host.findViewById<SpinnerComponentView>(R.id.is_canadian_spinner)
        assertEquals(ItcInfo.TaxResident.YES.code.toInt(), canada.spinner.selectedItemPosition)

        host.findViewById<View>(R.id.info_button).performClick()
        assertEquals(ParityDfaHelperActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
