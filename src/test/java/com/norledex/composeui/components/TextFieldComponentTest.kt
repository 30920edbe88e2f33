package com.norledex.composeui.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.PasswordVisualTransformation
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

/** The labelled text field of the payment and payee forms. */
@RunWith(RobolectricTestRunner::class)
class TextFieldComponentTest {

    private var opened: ActivityController<ComponentActivity>? = null

    @After
    fun stop() {
        opened?.close()
        stopKoin()
    }

    private fun editableTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        is ViewGroup -> (0 until view.childCount).flatMap { editableTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A field given a masking transformation shows its value masked. */
    @Test
    fun maskedFieldShowsItsValueMasked() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened = it }.get()
        activity.setContent {
            TextFieldComponent(value = "2468", onValueChange = {}, label = "Code", visualTransformation = PasswordVisualTransformation())
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("\u2022\u2022\u2022\u2022"), editableTexts(activity.window.decorView))
    }

    /** A value the caller clears after the field first shows is cleared in the field too. */
    @Test
    fun fieldShowsTheValueItsCallerClears() {
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened = it }.get()
        val value = mutableStateOf("2468")
        activity.setContent {
            TextFieldComponent(value = value.value, onValueChange = { value.value = it }, label = "Code")
        }
        shadowOf(Looper.getMainLooper()).idle()
        value.value = ""
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(""), editableTexts(activity.window.decorView))
    }
}
