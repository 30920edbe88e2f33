package com.norledex.composeui.components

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
import com.norledex.composeui.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The chat button's new-message icon, which flashes between two drawables. */
@RunWith(RobolectricTestRunner::class)
class AnimatedIconsTest {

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

    /** The icon is drawn, with its label, as the chat button shows it on a new message. */
    @Test
    fun iconIsDrawnWithItsLabel() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened = it }.get()
        activity.setContent {
            AnimatedIcons(
                activeIconResId = R.drawable.ic_chat_active,
                inactiveIconResId = R.drawable.ic_chat_new_message,
                delay = 400,
                flashCount = 4,
                label = "New message"
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        val labels = nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(labels.toString(), "New message" in labels)
    }
}
