/*
 * Default fetch hands the callback, if any, 0, the requested size and an empty list.
 */
package com.welrolix.convesationui.structure.history

interface HistoryLoader {
    fun onFetch(index: Int, size:Int = -1, callback: HistoryCallback?){
        callback?.onReady(0, size, emptyList())
    }

}
