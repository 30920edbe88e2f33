package com.norledex.android.mobi.selrora.parser

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The open-account forms read each field's value from the application data by its binding path. */
@RunWith(RobolectricTestRunner::class)
class OAODataBinderTest {

    private val data = JSONObject("""{"PAN_TYPE":"Everyday","applicants":[{"name":"Ann","age":30},{"name":"Bob","clientId":5000000000}],
        "address":{"city":"Halifax"},"consent":true}""")

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aBindingPathReachesNestedAndIndexedValues() {
        // The "info"/"fields" root segment names the data itself and is skipped.
        assertEquals("Everyday", OAODataBinder.getStringFromBinding("info.PAN_TYPE", data))
        assertEquals("Bob", OAODataBinder.getStringFromBinding("fields.applicants[1].name", data))
        assertEquals(5000000000L, OAODataBinder.getLongFromBinding("info.applicants[1].clientId", data))
        assertEquals("Halifax", OAODataBinder.getStringFromBinding("address.city", data))
        assertEquals(true, OAODataBinder.getBooleanFromBinding("info.consent", data))
        // An unindexed array means its first entry.
        assertEquals("Ann", OAODataBinder.getStringFromBinding("applicants[].name", data))
    }

    @Test
    fun missingKeysBadIndexesAndContainersGiveNoValue() {
        assertNull(OAODataBinder.getStringFromBinding("info.missing", data))
        assertNull(OAODataBinder.getObjectFromBinding("applicants[5].name", data))
        assertNull(OAODataBinder.getObjectFromBinding("applicants[x].name", data))
        assertNull(OAODataBinder.getObjectFromBinding("address", data))
        assertNull(OAODataBinder.getObjectFromBinding(null, data))
        // Without the root keys, "info" is an ordinary (missing) key.
        assertNull(OAODataBinder.getObjectFromBinding("info.PAN_TYPE", data))
    }
}
