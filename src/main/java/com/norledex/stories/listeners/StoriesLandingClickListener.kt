/*
 * Turns view-holder clicks into onStoryRowSelected calls. The holder's Long item id is narrowed
 * with toInt() to give the story index.
 */
package com.norledex.stories.listeners

import android.view.View
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener

class StoriesLandingClickListener(
    private val listener: StoriesLandingListener
) : OnViewHolderItemClickListener {
    override fun onViewHolderItemClick(holder: BaseViewHolderV2, view: View) {
        listener.onStoryRowSelected(holder.itemId.toInt())
    }
}
