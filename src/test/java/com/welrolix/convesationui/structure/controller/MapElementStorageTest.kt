package com.welrolix.convesationui.structure.controller

import android.app.Application
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.sdkcore.model.StatementScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat recorder's in-memory storage hands out its elements by index range, in the order they were stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapElementStorageTest {

    private class Element(private val id: String) : StorableChatElement {
        override fun getType() = 0
        override fun isStorageReady() = true
        override fun getStorageKey() = id.toByteArray()
        override fun getId() = id
        override fun getTimestamp() = 0L
        override fun getText() = id
        override fun getStatus() = -1
        override fun getScope(): StatementScope = throw UnsupportedOperationException()
    }

    @Test
    fun aRangeReachingPastTheLastElementGivesTheTailAndOneStartingPastItGivesNothing() {
        val storage = MapElementStorage()
        listOf("a", "b", "c", "d", "e").forEach { storage.store(it, Element(it)) }
        assertEquals(listOf("e"), storage.getRange(4, 9).map { it.id })
        assertEquals(emptyList<String>(), storage.getRange(6, 9).map { it.id })
    }
}
