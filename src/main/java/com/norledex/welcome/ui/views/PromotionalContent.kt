/*
 * Shows the sign-on promotional carousel. Content collects carousel items from the view model,
 * decodes each item's image file and hands the decodable ones to
 * PromotionalContentHorizontalPager, or leaves an empty marketing-sized spacer. The pager shows
 * one slide per item and, for more than one item, clickable dot indicators. Tapping a slide calls
 * handleOnContentClick, which routes the item's link by prefix.
 */
package com.norledex.welcome.ui.views

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.modules.edes.EdesFragment
import com.norledex.edesauthmobile.ui.views.components.emptyMarketingContentSize
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.welcome.viewmodel.SignOnScreenFragmentViewModel
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.welcome.R
import kotlinx.coroutines.launch

/**
 * Gives EdesFragment its promotional content, using the view model as the item source and the
 * activity to open links.
 */
class PromotionalContent(
    internal val activity: FrameworkActivity,
    private val signOnScreenFragmentViewModel: SignOnScreenFragmentViewModel
) : EdesFragment.PromotionalContentProvider {

    @Suppress("LongMethod")
    @Composable
    override fun Content(modifier: Modifier) {
        // Remembered so one helper is reused across recompositions.
        val deepLinkHelper = remember { DeepLinkHelper() }
        // Collected only while the lifecycle is at least started; each new emission recomposes
        // this content.
        val carouselContent = signOnScreenFragmentViewModel.carouselStateFlow.collectAsStateWithLifecycle()
        if (carouselContent.value.isNotEmpty()) {
            // Keeps items whose image path decodes to a bitmap and stores the drawable on the item
            // itself; for example, of three items, one without a path and one whose file fails to
            // decode are both dropped, leaving one.
            val drawableContent = carouselContent.value
                .toList()
                .filter { it.imagePath != null }
                .mapNotNull { content ->
                    BitmapFactory.decodeFile(content.imagePath)?.let { bitmap ->
                        content.imageDrawable = BitmapDrawable(bitmap)
                        content
                    }
                }
                .filter { it.imageDrawable != null }
            if (drawableContent.isNotEmpty()) {
                PromotionalContentHorizontalPager(
                    modifier = modifier,
                    contentList = drawableContent,
                    onContentClick = { content ->
                        handleOnContentClick(activity, content, deepLinkHelper)
                    }
                )
            } else {
                // Reached when every item lacked a path or failed to decode; it keeps the same
                // size as an empty flow.
                Spacer(
                    modifier = Modifier.emptyMarketingContentSize()
                )
            }
        } else {
            Spacer(
                modifier = Modifier.emptyMarketingContentSize()
            )
        }

    }
}

/**
 * Draws one full slide per item, with PromotionalSlide doing each slide's drawing and click
 * wiring, and dot indicators beneath.
 */
@Composable
fun PromotionalContentHorizontalPager(
    modifier: Modifier = Modifier,
    contentList: List<LoginCarouselContent>,
    onContentClick: (LoginCarouselContent) -> Unit
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        val pagerState = rememberPagerState(pageCount = { contentList.size })
        val context = LocalContext.current
        HorizontalPager(pagerState) { page ->
            with(PromotionalContentPage(contents = contentList, context = context, onItemClick = onContentClick)) {
                PromotionalSlide(page)
            }
        }
        // A single slide gets no indicators; three slides get three dots.
        if(contentList.size > 1) {
            val coroutineScope = rememberCoroutineScope()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(EdesTheme.spacing.padding4Xs)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Follows the pager's page count, which the pager reads from contentList.size.
                val pageCount by remember { derivedStateOf { pagerState.pageCount } }
                repeat(pageCount) { page ->
                    val currentPage by remember { derivedStateOf { pagerState.currentPage } }
                    // Only the current page's dot is selected; with currentPage 1, the second dot
                    // uses onSurface and the rest use the disabled colour.
                    val isSelected = currentPage == page
                    val color = if (isSelected) EdesTheme.colors.onSurface
                    else EdesTheme.colors.disabled
                    Box(
                        modifier = Modifier
                            .padding(horizontal = EdesTheme.spacing.padding5Xs)
                            .clip(CircleShape)
                            .background(color)
                            .size( EdesTheme.spacing.padding4Xs,)
                            .clickable(
                                onClickLabel = context.getString(
                                    R.string.signon_carousel_navigate_to_slide,
                                    page + 1
                                )
                            ) {
                                // animateScrollToPage suspends, so it runs in the
                                // composition-bound scope; the click label passes page + 1, so
                                // page 0 is slide 1.
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(page)
                                }
                            }
                            .semantics {
                                // Passes the one-based position and the total, for example 2 and 3
                                // for page 1 of three, alongside the button role and selected
                                // state.
                                contentDescription  =
                                    context.getString(
                                        R.string.signon_carousel_slide_indicator,
                                        page + 1, pageCount)
                                role = Role.Button
                                selected = isSelected
                            }
                    )
                }
            }
        }
    }
}

internal fun handleOnContentClick(
    activity: FrameworkActivity,
    content: LoginCarouselContent,
    deepLinkHelper: DeepLinkHelper
) {
    val analyticsTracking = BANKING.getUtilities().analyticsTrackingManager.sysaTecAnalyticsTracking
    // The Android link is preferred over the external one; with neither, the empty string makes
    // the tap do nothing, not even tracking.
    val link = content.androidLink ?: content.externalLink ?: ""
    if (link.isNotEmpty()) {
        // Tracked before the prefix checks, so a link matching neither branch, such as an ftp
        // link, is tracked but opens nothing.
        analyticsTracking.trackActionCarouselCta(link)
        // App deep links open in-app; web links open in the browser
        if (link.startsWith("cibcbanking") || link.startsWith("simpliibanking")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // Adds a boolean back-navigation extra to the view intent.
            intent.putExtra("EXTRA_BACK_NAVIGATION", true)
            activity.startActivity(intent)
        } else if (link.startsWith("http:") || link.startsWith("https:")) {
            activity.launchWebsite(link, false)
            // Only web links are also reported as a deep-link campaign, after the site is
            // launched.
            deepLinkHelper.trackAnalyticsDeeplinkingCampaign(link)
        }
    }
}
