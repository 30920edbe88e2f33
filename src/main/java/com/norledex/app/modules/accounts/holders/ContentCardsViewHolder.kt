/*
 * Shows a horizontally paging carousel of content cards inside one list row, with a page indicator
 * kept in step with the snapped card. setupView wires the layout manager, snap helper, shared view
 * pool, margin decoration, indicator callback and adapter. onBind then wraps each card with its
 * index and the total count, submits them, and clamps and resizes the indicator. Settling on a
 * card moves the indicator and reports that card as viewed, and tapping an indicator scrolls to
 * its page. onBind relies on setupView having set both lateinit fields.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.R
import com.norledex.app.modules.accounts.adapters.ContentCardsAdapter
import com.norledex.app.modules.carousel.ContentCardsCarouselPageIndicator
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.accounts.IndexedContentCards
import com.norledex.framework.viewholders.BaseViewHolder

internal class ContentCardsViewHolder(
    viewGroup: ViewGroup,
    private val recyclerPool: RecyclerView.RecycledViewPool,
    val onContentCardDismissed: (ContentCard) -> Unit,
    internal val onContentCardActioned: (ContentCard) -> Unit,
    val onContentCardViewed: (ContentCard) -> Unit)
    : BaseViewHolder<List<ContentCard>>(viewGroup, R.layout.holder_recycler_view)
{
    internal lateinit var contentCardsAdapter: ContentCardsAdapter
    private lateinit var pagerIndicator: ContentCardsCarouselPageIndicator

    override fun setupView(view: View) {
        pagerIndicator = view.findViewById(R.id.pagerIndicator)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerViewHolder)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            object : PagerSnapHelper() {
                // The snap target is returned unchanged, and the override only adds side effects.
                // When the helper finds no target it returns RecyclerView.NO_POSITION (-1), so
                // getOrNull yields null and no viewed callback fires.
                override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                    return super.findTargetSnapPosition(layoutManager, velocityX, velocityY).also { findSnappedViewPosition ->
                        pagerIndicator.setCurrentItem(findSnappedViewPosition)
                        contentCardsAdapter.currentList.getOrNull(findSnappedViewPosition)?.contentCard?.apply { onContentCardViewed(this) }
                    }
                }
            }.attachToRecyclerView(recyclerView)
            // The pool comes from the caller, so card views can be reused across several carousel
            // rows that share it.
            setRecycledViewPool(recyclerPool)
            addItemDecoration(MarginDecoration(view.context.resources.getDimension(R.dimen.material_margin_medium).toInt()))
            pagerIndicator.setOnIndicatorSelectedCallback { position -> recyclerView.smoothScrollToPosition(position) }
            contentCardsAdapter = ContentCardsAdapter(
                { contentCard -> onContentCardDismissed(contentCard) },
                { contentCard -> onContentCardActioned(contentCard) }
            ).apply {
                // Stable ids require the adapter to give each item a unique, unchanging id.
                setHasStableIds(true)
                submitList(emptyList())
            }
            adapter = contentCardsAdapter
        }
    }

    override fun onBind(items: List<ContentCard>?) {
        // For three cards a, b and c this submits (0,3,a), (1,3,b) and (2,3,c), so each card knows
        // its position and the total.
        contentCardsAdapter.submitList(items?.mapIndexed { index, contentCard -> IndexedContentCards(index, items.size, contentCard) })
        val totalCount: Int = items?.size ?: 0
        // If the indicator was on page 4 and the list shrinks to 3 cards, it moves to page 2. For
        // a null or empty list it is set to -1.
        if (pagerIndicator.currentItem >= totalCount)
            pagerIndicator.setCurrentItem(totalCount-1)
        pagerIndicator.setIndicators(totalCount)
        // The indicator is hidden for zero or one card.
        pagerIndicator.visibility = if(totalCount <= 1) View.GONE else View.VISIBLE
    }
}
