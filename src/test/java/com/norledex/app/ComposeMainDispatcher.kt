package com.norledex.app

import android.os.SystemClock
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main dispatcher is one per JVM. Screens that an earlier test left open keep posting to it (the loading
 * shield's endless animation loop): when a post lands after that test's last idle, Robolectric drops it with the main
 * looper's queue, the dispatcher stays marked as scheduled and never posts again, and no later test recomposes or runs
 * its effects. A test whose screen shows content that arrives after its first frame first runs the dispatcher's
 * pending work and frame callbacks as one frame would (on the main thread), which clears the marks.
 */
object ComposeMainDispatcher {
    fun revive() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            .get(dispatcher) as Choreographer.FrameCallback).doFrame(SystemClock.uptimeMillis() * 1_000_000)
    }
}
