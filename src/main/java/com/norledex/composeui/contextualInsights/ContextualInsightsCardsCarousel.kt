/*
 * Shows a horizontally paged carousel of insight cards, with a dot indicator below it when there
 * are two or more cards. The pager's measured height is fed back as a minimum-height modifier for
 * the page content, so pages settle on one size after the first measurement pass. The pager's
 * target page flows into a selected index that drives the dots. Tapping a dot animates the pager
 * to that page unless it is already selected. Each card flattens its lines into one accessibility
 * description and forwards taps to its caller.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.norledex.composeui.components.brazeCards.DotsIndicator
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsights
import com.norledex.composeui.utils.readDash
import com.norledex.models.Insights
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ContextualInsightsCardsCarousel(modifier: Modifier, contextualInsightsCards: List<Insights>, onClickAction: (String) -> Unit) {
    // Mirrors the pager's target page. The dots read it, and scrollToPageIfChanged compares
    // against it to skip a scroll to the page already selected.
    val selectedIndex = remember {
        mutableIntStateOf(0)
    }
    // Derived from the list passed in; remember is keyed on the list, so a new list passed in
    // later is re-evaluated here.
    val currentState by remember(contextualInsightsCards) {
        derivedStateOf {
            contextualInsightsCards.size > 1
        }
    }
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    val density = LocalDensity.current
    // Height measured from the pager
    val maxHeight = remember { mutableIntStateOf(0) }
    // Height applied to every card so all pages share the same size
    val contentHeight = remember { mutableIntStateOf(0) }

    // While contentHeight is 0 (before the first measurement) cards keep their own height; after
    // that every page is given at least the measured pager height so the pages share one size.
    val dynamicHeightModifier = modifier.then(
        if (contentHeight.intValue != 0) {
            Modifier.heightIn(min = with(density) { contentHeight.intValue.toDp() })
        } else {
            Modifier
        }
    )

    // Keyed on pagerState, so one collector runs for as long as that state is kept. It reads
    // targetPage rather than the settled page, so the dot moves as soon as a scroll heads for a
    // new page.
    LaunchedEffect(pagerState){
        snapshotFlow {
            pagerState.targetPage
        }.collect { index ->
            selectedIndex.intValue = index
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The pager's measured height lands in maxHeight and is copied to contentHeight at the end
        // of the Column. The page content's click value is turned into a String before it reaches
        // onClickAction.
        HorizontalPager(count = contextualInsightsCards.size, modifier = Modifier.onSizeChanged {
            maxHeight.intValue = it.height
        }, state = pagerState,
            content = ContextualInsightsCardPage(contextualInsightsCards, dynamicHeightModifier) { onClickAction(it.toString()) })
        // With zero or one card the indicator is not shown, since there is nothing to page
        // between.
        if (currentState) {
            DotsIndicator(pageCount = contextualInsightsCards.size, selectedPage = selectedIndex.intValue, dotOnClick = { index ->
                coroutineScope.launch {
                    scrollToPageIfChanged(selectedIndex, index, pagerState)
                }
            }, isVisible = true)
        }

        // This writes state during composition, but only when the value differs, so it causes one
        // extra recomposition per size change rather than a loop. For example, the pager measures
        // 320px while contentHeight is 0; the next pass gives the pages a minimum of 320px
        // converted to dp.
        if (contentHeight.intValue != maxHeight.intValue) {
            contentHeight.intValue = maxHeight.intValue
        }
    }
}

@Composable
fun ContextualInsightsCardComponent(
    modifier: Modifier = Modifier,
    firstLine: String? = null,
    secondLine: String? = null,
    thirdLine: String? = null,
    body: String? = null,
    onClickAction: () -> Unit
) {
    val textColor = BankingTheme.colors.onSurface
    val horizontalPadding = getDeviceHorizontalPaddingContextualInsights(MaterialTheme.spacing.generic.sizeRef12)
    val interactionSource = remember { MutableInteractionSource() }

    // Whole card is read as one description by accessibility services
    val cardDescription = (firstLine?.readDash() ?: "") + "\n" +
        (secondLine?.readDash() ?: "") + "\n" +
        (thirdLine?.readDash() ?: "") + "\n" +
        (body ?: "")

    // Semantics are cleared first, so screen readers announce only cardDescription and not each
    // Text inside. The clip comes before clickable, so the ripple stays inside the rounded
    // corners.
    val cardModifier = modifier
        .clearAndSetSemantics { contentDescription = cardDescription }
        .wrapContentHeight()
        .padding(horizontal = horizontalPadding, vertical = MaterialTheme.spacing.generic.sizeRef12)
        .fillMaxWidth()
        .focusable()
        .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12))
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = Color.Black),
            onClick = { onClickAction() }
        )

    Card(
        modifier = cardModifier,
        shape = MaterialTheme.shapes.medium,
        backgroundColor = Color.White,
        border = BorderStroke(MaterialTheme.spacing.generic.sizeRef1, BankingTheme.colors.outline)
    ) {
        // Null lines are skipped rather than drawn as empty rows. body appears only in the
        // accessibility description.
        Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12)) {
            firstLine?.let { Text(text = it, color = textColor) }
            secondLine?.let { Text(text = it, color = textColor) }
            thirdLine?.let { Text(text = it, color = textColor) }
        }
    }
}

/**
 * The dot tap only starts an animation when the tapped index differs from the current selection.
 * For example, with page 2 selected, tapping dot 2 does nothing. Tapping dot 0 animates to page 0,
 * and the targetPage collector then sets selectedIndex to 0.
 */
private suspend fun CoroutineScope.scrollToPageIfChanged(
    selectedIndex: MutableIntState,
    index: Int,
    pagerState: PagerState
) {
    if (selectedIndex.intValue != index) {
        pagerState.animateScrollToPage(index)
    }
}
