/*
 * Returns a pager page lambda that, given a page index, takes that insight and renders one card
 * with its title, description and link text in the chosen language, plus an optional slide label.
 * Clicking the card passes the page index back to onCardClick.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.models.Insights
import com.google.accompanist.pager.PagerScope
import java.util.Locale

// Page content for the insights pager: shows the French texts for French locales, the English ones otherwise.
internal fun ContextualInsightsCardPage(
    insights: List<Insights>,
    modifier: Modifier,
    onCardClick: (Int) -> Unit
): @Composable PagerScope.(Int) -> Unit = { index ->
    val item = insights[index]

    val slide = if (insights.size > 1) {
        // The label is only built for two or more insights. For example, index 0 of 3 joins the
        // slide string, a space and the count string formatted with 1 and 3. A single insight gets
        // null.
        stringResource(id = R.string.content_cards_slide) + " " + stringResource(
            R.string.content_cards_item_count_of, index + 1, insights.size
        )
    } else null

    val isFrench = Locale.getDefault().language == Locale.FRENCH.language
    if (isFrench) {
        // Each text is null whenever its field on the insight is null.
        val textTitle = item.title?.fr
        val textSubtitle = item.description?.fr
        val linkText = item.linkDescription?.fr

        ContextualInsightsCardComponent(
            modifier,
            textTitle,
            textSubtitle,
            linkText,
            slide
        ) { onCardClick(index) }
    } else {
        val textTitle = item.title?.en
        val textSubtitle = item.description?.en
        val linkText = item.linkDescription?.en

        ContextualInsightsCardComponent(
            modifier,
            textTitle,
            textSubtitle,
            linkText,
            slide
        ) { onCardClick(index) }
    }
}
