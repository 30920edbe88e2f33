package com.norledex.chat.livechat.cache

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.norledex.chat.livechat.data.model.LiveChatMessage
import com.norledex.ebanking.managers.CacheableManager

/**
 * A singleton cache manager holding the live chat conversation history in memory.
 * It extends the generic [CacheableManager] to share a common cache lifecycle.
 *
 * @see CacheableManager
 */
object LiveChatCacheManager : CacheableManager<SnapshotStateList<LiveChatMessage>>() {

    /**
     * Provides the initial value for the cache.
     * @return An empty, mutable SnapshotStateList to hold the live chat messages.
     */
    override fun createEmptyObject(): SnapshotStateList<LiveChatMessage> {
        // A snapshot state list, so Compose readers recompose when messages are added.
        return mutableStateListOf()
    }

    /**
     * Stores the given list of messages by delegating to the base cache.
     *
     * @param cache The list of LiveChatMessage objects to cache.
     */
    override fun setCache(cache: SnapshotStateList<LiveChatMessage>?) {
        // Null is passed through to the base cache unchanged.
        super.setCache(cache)
    }

    /**
     * Resets the cache by delegating to the generic flush() method. This ensures the entire
     * conversation history is cleared from memory.
     */
    override fun reset() {
        // Clears the whole conversation, not just the current view.
        flush()
    }
}
