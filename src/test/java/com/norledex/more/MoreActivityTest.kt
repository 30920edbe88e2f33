package com.norledex.more

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.AppConfig
import com.norledex.more.ui.MoreViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The More tab: opened by its launcher action, it lists the entry points of the features the app has. */
@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    private fun openMore(): MoreViewModel.MoreScreenState {
        val intent = Intent("com.norledex.mobi.android.MORE_SCREEN")
        SidePanelDrawerController().resolveLauncher(ApplicationProvider.getApplicationContext(), intent)
        assertEquals(MoreActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.morePageViewModel.stateFlow.value
    }

    /** The More screen lists the support links, settings and sign-out of the features in the app. */
    @Test
    fun moreActionListsTheEntryPoints() {
        val state = openMore()
        val links = state.supportResourcesLinksSection.map { it.route }
        assertTrue(SidePanelDrawerType.VISA_FX in links)
        assertTrue(SidePanelDrawerType.PRIVACY_AND_LEGAL in links)
        assertTrue(SidePanelDrawerType.SETTINGS_USER in state.supportResourcesTileIllustrationSection.map { it.route })
        assertTrue(state.showLogOut)
    }

    /** A feature the server's config disables loses its link. */
    @Test
    fun featureDisabledByConfigLosesItsLink() {
        BANKING.getSessionInfo().setAppConfig(AppConfig())
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags(arrayListOf("travelTools")))
        val links = openMore().supportResourcesLinksSection.map { it.route }
        assertFalse(SidePanelDrawerType.VISA_FX in links)
        assertTrue(SidePanelDrawerType.PRIVACY_AND_LEGAL in links)
    }
}
