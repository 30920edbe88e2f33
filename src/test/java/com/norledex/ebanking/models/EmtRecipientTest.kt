package com.norledex.ebanking.models

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An e-Transfer recipient as the recipient lists keep it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmtRecipientTest {

    /** A recipient renamed since it was stored is still the same recipient in a set or map: one entry, found by its id. */
    @Test
    fun aRenamedRecipientIsTheSameEntryInASetOrMap() {
        val stored = EmtRecipient().apply { setId("R1"); name = "Annie"; emailAddress = "ann@example.com" }
        val renamed = EmtRecipient(stored).apply { name = "Ann Lee" }
        assertEquals(1, hashSetOf(stored, renamed).size)
        assertTrue(hashMapOf(stored to "saved").containsKey(renamed))
    }
}
