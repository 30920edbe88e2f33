package com.norledex.composeui.components.dialogs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norledex.app.ComposeMainDispatcher
import com.norledex.theme.BankingTheme
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The information dialog: its header, its text and its buttons, one under another. */
@RunWith(RobolectricTestRunner::class)
class InfoPopupDialogTest {

    private var opened: ActivityController<ComponentActivity>? = null

    @After
    fun stop() {
        opened?.close()
        stopKoin()
    }

    /** Every Compose root on screen, the dialog's window included. */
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

    private fun top(text: String) = nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }.boundsInRoot.top

    /** The text is read before the buttons that act on it. */
    @Test
    fun textStandsAboveTheButtons() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened = it }.get()
        activity.setContent {
            BankingTheme {
                @Suppress("DEPRECATION")
                InfoPopupDialog(title = "Session", infoText = "Your session is about to end.", primaryButtonText = "OK",
                    secondaryButtonText = "Cancel", onPrimaryButtonClick = {}, onDismiss = {})
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(top("Session") < top("Your session is about to end."))
        assertTrue(top("Your session is about to end.") < top("OK"))
        assertTrue(top("OK") < top("Cancel"))
    }
}
