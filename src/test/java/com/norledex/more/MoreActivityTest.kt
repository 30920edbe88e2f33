package com.norledex.more

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.ComposeMainDispatcher
import com.norledex.ebanking.models.AppConfig
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The More tab: opened by its launcher action, it lists the entry points of the features the app has. */
@RunWith(RobolectricTestRunner::class)
class MoreActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        stopKoin()
    }

    private lateinit var activity: MoreActivity

    private fun openMore(): MoreViewModel.MoreScreenState {
        // The card signed on with, whose photo the masthead shows.
        BANKING.getSessionInfo().setCardProfile(CardProfile())
        val intent = Intent("com.norledex.mobi.android.MORE_SCREEN")
        SidePanelDrawerController().resolveLauncher(ApplicationProvider.getApplicationContext(), intent)
        assertEquals(MoreActivity::class.java.name, intent.component?.className)
        activity = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().also { opened += it }.get()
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

    /** The screen's nodes, laid out first as Compose's test rule does (a scroll moves them at the next layout). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row and tile of the tools and support sections (the feedback survey aside, a dialog) opens its screen or web page when tapped. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun eachRowOpensItsScreen() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val state = openMore()
        // The web pages pause the session timers, which WorkManager runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        val rows = (state.toolsServicesTileIllustrationSection + state.toolsServiceTileIconSection + state.supportResourcesTileIllustrationSection + state.supportResourcesLinksSection)
            .filter { it.route != SidePanelDrawerType.DEFAULT }.map { app.getString(it.label) }
        assertTrue(rows.isNotEmpty())
        val shown = nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config }
        val notOpened = rows.filterNot { label ->
            shadowOf(app).clearNextStartedActivities()
            // The icon tiles draw their label in a TextView: their tap target carries it as its content description.
            shown.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?.let { it.config[SemanticsActions.OnClick].action!!.invoke() }
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity
            started != null && (started.action == Intent.ACTION_VIEW ||
                app.packageManager.resolveActivity(Intent(started).setPackage(app.packageName), 0) != null)
        }
        assertEquals(listOf<String>(), notOpened)
    }

    /** At phone size the Security guarantee row, scrolled into view and tapped by a finger, opens the whole address of its web page. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun securityGuaranteeRowOpensItsWebPage() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        openMore()
        // Web pages pause the session timers, which WorkManager runs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        fun row() = nodes(activity.window.decorView).first { n -> SemanticsActions.OnClick in n.config &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.security_guarantee) } }
        generateSequence(row()) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, row().positionInWindow.y - 300f)
        // A second of frames, as Compose draws them (an earlier test's screen may have stalled its dispatcher): the scroll settles.
        fun frames() = repeat(60) { ComposeMainDispatcher.revive(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        frames()
        val centre = row().boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
        // The row's click comes after its pressed state's short delay.
        frames()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        val page = Uri.parse(started.dataString)
        assertEquals("https", page.scheme)
        assertNotNull(page.host)
    }
}
