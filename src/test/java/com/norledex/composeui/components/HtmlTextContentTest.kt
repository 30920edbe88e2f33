/*
 * Hosts the HtmlTextStringContent composable in a bare ComponentActivity and lets composition run.
 * It then walks the decor view tree for the TextView it produced and checks that view's max lines
 * and gravity.
 */
package com.norledex.composeui.components

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.norledex.app.ComposeMainDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** HTML text drawn through a TextView, as the More screen's tiles draw their labels. */
@RunWith(RobolectricTestRunner::class)
class HtmlTextContentTest {

    /**
     * Held so the teardown can close the activity.
     */
    private var opened: ActivityController<ComponentActivity>? = null

    @After
    fun stop() {
        opened?.close()
        stopKoin()
    }

    /**
     * Depth-first collection of every TextView under the view.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The label keeps to the lines asked for, aligned as a TextView is by default. */
    @Test
    fun labelKeepsToItsMaxLines() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened = it }.get()
        activity.setContent { HtmlTextStringContent(htmlText = "My <b>documents</b>", textStyle = TextStyle(fontSize = 14.sp), maxLines = 2) }
        // Idling the main looper lets the composition and its views be created.
        shadowOf(Looper.getMainLooper()).idle()
        // The bold tag leaves no trace in the text. single() fails if no view, or more than one,
        // shows this string.
        val label = textViews(activity.window.decorView).single { it.text.toString() == "My documents" }
        assertEquals(2, label.maxLines)
        assertEquals(Gravity.TOP or Gravity.START, label.gravity)
    }
}
