/*
 * Migrates stored history chunk by chunk, re-creating each stored element and passing on only
 * those whose storage key has changed. The loop in start asks elementListener.onFetch for the
 * chunk at offset lastUpdate and suspends until the HistoryCallback answers. Each non-empty chunk
 * is filtered through ChatElementFactory and sent to onReplace as id-to-new-element pairs, and
 * lastUpdate moves past it. An empty chunk ends the loop, and onDone is then called once.
 */
package com.welrolix.convesationui.utils

import android.util.Log
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.convesationui.structure.history.HistoryCallback
import java.util.Arrays
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Migrates stored history: fetches chunks of elements through [ElementMigration.onFetch]
 * and passes the elements that need replacing to [ElementMigration.onReplace],
 * until no more elements are returned.
 */
class HistoryMigration(elementListener: ElementMigration) {

    var elementListener: ElementMigration = elementListener
    /**
     * Offset of the next chunk to fetch, and also the loop's stop signal: with chunks of 20, 20
     * and then none, it goes 0, 20, 40, then -1.
     */
    var lastUpdate = 0

    suspend fun start() {
        Log.v("history", Thread.currentThread().name + ": start migration")
        do {
            Log.v("history", Thread.currentThread().name + ": in suspendCoroutine calling fetch")
            // onFetch must call onReady exactly once per fetch: without a call the migration stays
            // suspended, and a second resume of the same continuation throws
            // IllegalStateException.
            suspendCoroutine<Unit> { continuation ->
                elementListener.onFetch(lastUpdate, -1, object : HistoryCallback {
                    override fun onReady(position: Int, count: Int, history: List<StorableChatElement>) {
                        Log.v("history", Thread.currentThread().name + ": got history chunk ")
                        if (history.isEmpty()) {
                            // Setting -1 makes the while condition fail, so an empty chunk is the
                            // only way the loop ends.
                            lastUpdate = -1
                            continuation.resume(Unit)
                        }
                        else {
                            elementListener.onReplace(position, history.mapNotNull {
                                Log.v("history", Thread.currentThread().name + ": foreach element")
                                val createdElement = ChatElementFactory.create(it)
                                // Arrays.equals compares key contents, so an element is kept only
                                // when the factory yields a StorableChatElement whose key bytes
                                // differ.
                                if(createdElement is StorableChatElement && !Arrays.equals(createdElement.storageKey, it.storageKey)) {
                                    it.id to createdElement
                                } else{
                                    Log.v("history", "no need to replace item")
                                    null
                                }
                            }.toList())
                            lastUpdate += history.size
                            continuation.resume(Unit)
                        }
                    }
                })
            }
        }while (lastUpdate > 0)
        // Runs after the final empty chunk.
        elementListener.onDone()
    }

    companion object {
        fun start(elementListener: ElementMigration) {
            // Returns at once; the migration runs on the IO dispatcher, unbound to any lifecycle.
            GlobalScope.launch (Dispatchers.IO){
                Log.v("history", Thread.currentThread().name + ": create and start HistoryMigration")
                HistoryMigration(elementListener).start()
            }
        }
    }
}
