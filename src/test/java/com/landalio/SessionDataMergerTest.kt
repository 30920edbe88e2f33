package com.landalio

import android.app.Application
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A second session's counters merged into the counters already collected from the first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionDataMergerTest {

    private fun mergeCounters(into: JSONArray, from: JSONArray, hideVariables: Boolean) {
        SessionDataMerger::class.java.getDeclaredMethod(
            "mergeCounters", JSONArray::class.java, JSONArray::class.java, String::class.java,
            Int::class.java, Boolean::class.java, Boolean::class.java
        ).apply { isAccessible = true }.invoke(null, into, from, "bsp2", 2, false, hideVariables)
    }

    @Test
    fun newCounterKeysAreAddedBesideTheCountersAlreadyCollected() {
        val into = JSONArray().put(JSONObject().put("taps", 3))
        mergeCounters(into, JSONArray().put(JSONObject().put("scrolls", 1).put("swipes", 2)), true)

        assertTrue(into.getJSONObject(0).has("taps"))
        assertEquals(3, (0 until into.length()).sumOf { into.getJSONObject(it).length() })
    }
}
