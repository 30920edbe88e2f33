package com.norledex.composeui.utils

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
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

/** A lazy column laid out with the arrangement that keeps its last two items at the bottom. */
@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {

    private var opened: ActivityController<ComponentActivity>? = null

    @After
    fun stop() {
        opened?.close()
        stopKoin()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first item stands at the top, and the last two one above the other at the bottom. */
    @Test
    fun lastTwoItemsStackAtTheBottom() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened = it }.get()
        activity.setContent {
            LazyColumn(modifier = Modifier.height(400.dp), verticalArrangement = lazyColumVerticalArrangementPinBottom()) {
                listOf("Header", "Continue", "Cancel").forEach { item { Text(it, Modifier.height(50.dp)) } }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val all = nodes(activity.window.decorView)
        val bounds = { text: String -> all.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }.boundsInRoot }
        val unit = bounds("Header").height
        assertEquals(0f, bounds("Header").top)
        assertEquals(listOf(6 * unit, 7 * unit), listOf(bounds("Continue").top, bounds("Cancel").top))
    }
}
