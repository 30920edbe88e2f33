package com.norledex.unifiedconsent.ui.screens.notice

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consent notice: shown while no consent is stored on the device; accepting all stores it, for this and later notices. */
@RunWith(RobolectricTestRunner::class)
class UnifiedConsentNoticeViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    /** Runs [block] on the main thread as the screen does, idling the main looper until it ends. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Main).launch { result = runCatching { block() } }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result?.getOrThrow() ?: throw AssertionError("timed out")
    }

    @Test
    fun theNoticeShowsUntilConsentIsAccepted() {
        val notice = GlobalContext.get().get<UnifiedConsentNoticeViewModel>()
        assertTrue(onMain { notice.mustShowNotice() })

        onMain { notice.acceptAllLocalPreferences().join() }

        assertFalse(onMain { GlobalContext.get().get<UnifiedConsentNoticeViewModel>().mustShowNotice() })
    }
}
