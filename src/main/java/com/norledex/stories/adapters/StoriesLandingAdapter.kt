package com.norledex.stories.adapters

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.StoryPreviewData
import com.norledex.stories.factories.StoriesViewHolderFactory

/**
 * Adapter to fill the RecyclerView with story preview rows.
 */
class StoriesLandingAdapter(var storiesLandingRows: ArrayList<StoryPreviewData>?) :
    BaseFactoryRecyclerAdapter() {

    init {
        factory = StoriesViewHolderFactory()
    }

    /**
     * Tells the adapter to update the view after the content cards
     * have changed, i.e. clear the previous content cards and
     * add them again.
     */
    fun notifyContentRowsChanged() {
        // Clearing first keeps prepare from appending a second copy of every row.
        cells.clear()
        prepare(cells)
        // Notifies from position 1 for as many items as there are rows. A null list sends no
        // notification.
        storiesLandingRows?.let { storiesRows ->
            notifyItemRangeChanged(1, storiesRows.size)
        }
    }

    /**
     * Prefills contents of the cells list with content cards
     *
     * @param addTo The cells list to add the content cards to.
     */
    override fun prepare(addTo: MutableList<ViewHolderModel>) {
        // A null or empty list adds no cells.
        storiesLandingRows?.let { storyRows ->
            if (storyRows.size > 0) {
                for (row in storyRows) {
                    // Each row's customId is passed along with the row, under the story preview
                    // view type.
                    addTo.add(
                        ViewHolderModelImpl(
                            StoriesViewHolderFactory.STORY_PREVIEW_ROW,
                            row.customId,
                            row
                        )
                    )
                }
            }
        }
    }
}
