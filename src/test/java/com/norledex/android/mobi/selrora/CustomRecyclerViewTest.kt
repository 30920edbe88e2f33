package com.norledex.android.mobi.selrora

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A list that regains window focus puts the accessibility focus back on the child that last had it. */
@RunWith(RobolectricTestRunner::class)
class CustomRecyclerViewTest {

    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    private var sentOn: Thread? = null
    private val list = CustomRecyclerView(controller.get()).also {
        controller.get().setContentView(it)
        it.accessibilityFocusedView = object : View(controller.get()) {
            override fun sendAccessibilityEvent(eventType: Int) {
                sentOn = Thread.currentThread()
            }
        }
    }

    @After
    fun stop() {
        controller.close()
        stopKoin()
    }

    @Test
    fun regainingWindowFocusStartsNoNewThread() {
        val before = Thread.getAllStackTraces().keys
        list.onWindowFocusChanged(true)
        assertEquals(emptySet<Thread>(), Thread.getAllStackTraces().keys - before)
    }

    @Test
    fun theFocusEventIsSentOnTheMainThreadOneSecondAfterFocusReturns() {
        list.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSame(Looper.getMainLooper().thread, sentOn)
    }
}
