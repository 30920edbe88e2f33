package com.norledex.composeui.components.tertiarybutton

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.ComposeMainDispatcher
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardOptions
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.theme.BankingTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The account card's more-options button: its feature tooltip, shown until the client dismisses it. */
@RunWith(RobolectricTestRunner::class)
class TertiaryButtonComponentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.close() }
        ShadowChoreographer.setPaused(false)
        app.getSharedPreferences("VisibleTooltip", Application.MODE_PRIVATE).edit().clear().commit()
        stopKoin()
    }

    /** Every Compose root on screen, the tooltip's popup window included. */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val roots = (global.getMethod("getViewRootNames").invoke(instance) as Array<*>)
            .map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
        fun walk(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots.flatMap { walk(it) }
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Opens an account card's button row, as the accounts list draws it, with the cvPage highlight of the button. */
    private fun showCard() {
        ComposeMainDispatcher.revive()
        // The tooltip animates: frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        val highlight = CVpageHighlightResponse(page = "cvPage", features = listOf(CVpageHighlightResponse.FeaturesItem(
            elementId = "cvRowMoreOptionsThreeDots", visible = true, title = CVpageHighlightResponse.Title(en = "Self-serve actions"),
            body = CVpageHighlightResponse.Body(en = "Use More options"), button = CVpageHighlightResponse.Button(en = "Got it"))))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get()
        activity.setContent {
            BankingTheme {
                TertiaryButtonComponent(options = AccountCardOptions(tertiaryOptions = listOf("More" to AccountCardTertiaryOptions.PayBills)),
                    showTooltip = true, highlights = listOf(highlight))
            }
        }
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    /** Images painted under a layout node; the more-options icon has no semantics of its own to find it by. */
    private fun images(node: Any): Int = (node as LayoutInfo).getModifierInfo().count { it.modifier.javaClass.simpleName == "PainterElement" } +
        (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<*>).sumOf { images(it!!) }

    /** A card whose highlights hold no more-options feature keeps its icon while the tooltip is still unseen. */
    @Test
    fun moreOptionsIconIsShownWithoutItsHighlight() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get()
        activity.setContent {
            BankingTheme {
                TertiaryButtonComponent(options = AccountCardOptions(tertiaryOptions = listOf("More" to AccountCardTertiaryOptions.PayBills)),
                    showTooltip = true, highlights = emptyList())
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, images(nodes().first { it.isRoot }.layoutInfo))
    }

    @Test
    fun dismissedTooltipIsNotShownOnTheNextCard() {
        showCard()
        val gotIt = nodes().firstOrNull { SemanticsActions.OnClick in it.config &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Got it" } }
        assertNotNull(texts().toString(), gotIt)
        gotIt!!.config[SemanticsActions.OnClick].action!!.invoke()
        opened.forEach { it.close() }
        opened.clear()

        showCard()
        assertEquals(listOf<String>(), texts().filter { it == "Self-serve actions" || it == "Got it" })
    }
}
