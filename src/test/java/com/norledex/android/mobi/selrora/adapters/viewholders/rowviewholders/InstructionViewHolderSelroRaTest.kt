package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.norledex.android.mobi.selrora.listeners.FormClickListener
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

/** A link in an instruction paragraph opens through the form's listener when tapped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is laid out as on a device, so a tap finds the link under it
class InstructionViewHolderSelroRaTest {

    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private val opened = mutableListOf<Any?>()

    @After
    fun stop() {
        controller.close()
        stopKoin()
    }

    @Test
    fun tappingTheFirstOfTwoLinksOpensOnlyThatLink() {
        val parent = FrameLayout(controller.get()).also { controller.get().setContentView(it) }
        val holder = InstructionViewHolderSelroRa(parent)
        holder.setFormClickListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FormClickListener::class.java)) { _, method, args ->
            if (method.name == "onLinkClicked") opened += args[0]
            null
        } as FormClickListener)
        holder.bind(FormInstructionModel.InstructionModelBuilder()
            .setInstructions("""Read <a href="https://one.example/">One</a> and <a href="https://two.example/">Two</a>""").build())
        parent.addView(holder.itemView)
        shadowOf(Looper.getMainLooper()).idle()

        // A finger down and up on the first link's first letter.
        val text = holder.instructionText
        val location = IntArray(2).also { text.getLocationInWindow(it) }
        val x = location[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(6) + 1
        val y = location[1] + text.totalPaddingTop + (text.layout.getLineTop(0) + text.layout.getLineBottom(0)) / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { text.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://one.example/"), opened)
    }
}
