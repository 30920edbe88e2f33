/*
 * Builds the view holder for story preview rows and hands every other view type to the base
 * factory. STORY_PREVIEW_ROW exposes the same row type this factory matches, so adapters tag their
 * models with the value it recognises.
 */
package com.norledex.stories.factories

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl
import com.norledex.stories.R
import com.norledex.stories.viewholders.StoryPreviewViewHolder

/**
 * Factory for creating the appropriate ViewHolder classes for the
 * story preview rows.
 */
class StoriesViewHolderFactory : ViewHolderFactoryImpl() {
    @Keep
    companion object {
        private val storyPreviewRowType: Int = 410

        val STORY_PREVIEW_ROW: Int
            get() = storyPreviewRowType
    }

    override fun getViewHolderForType(
        parent: ViewGroup,
        viewHolderType: Int
    ): RecyclerView.ViewHolder? {
        // Only an exact match on the row type builds a preview holder; any other type, including
        // unknown ones, goes to the superclass.
        return if (viewHolderType == storyPreviewRowType) {
            val holder: BaseViewHolderV2Impl = StoryPreviewViewHolder(parent, R.layout.holder_story_preview)
            holder.useDefaultListenerSetup = false
            holder
        } else super.getViewHolderForType(parent, viewHolderType)
    }
}
