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

class PromotionalContent(
    internal val activity: FrameworkActivity,
    private val signOnScreenFragmentViewModel: SignOnScreenFragmentViewModel
) : EdesFragment.PromotionalContentProvider {

    @Suppress("LongMethod")
    @Composable
    override fun Content(modifier: Modifier) {
        // remember keeps one helper instance across recompositions instead of creating a new one
        // each time.
        val deepLinkHelper = remember { DeepLinkHelper() }
        // Collects the carousel only while the lifecycle is at least STARTED. Each new list
        // triggers recomposition.
        val carouselContent = signOnScreenFragmentViewModel.carouselStateFlow.collectAsStateWithLifecycle()
        if (carouselContent.value.isNotEmpty()) {
            // Drops items with no image path or whose file fails to decode. Kept items get their
            // imageDrawable set in place.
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
            // If every item was dropped, use the same empty-size spacer as an empty carousel.
            if (drawableContent.isNotEmpty()) {
                PromotionalContentHorizontalPager(
                    modifier = modifier,
                    contentList = drawableContent,
                    onContentClick = { content ->
                        handleOnContentClick(activity, content, deepLinkHelper)
                    }
                )
            } else {
                Spacer(
                    modifier = Modifier.emptyMarketingContentSize()
                )
            }
        } else {
            // With no carousel items, reserve the empty marketing-content size.
            Spacer(
                modifier = Modifier.emptyMarketingContentSize()
            )
        }

    }
}
