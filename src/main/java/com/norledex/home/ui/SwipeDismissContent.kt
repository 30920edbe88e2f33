package com.norledex.home.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.runtime.Composable
import com.norledex.models.AccountCompositeData

/**
 * Swipe-to-dismiss wrapper around the account error banner.
 * @param dismissState state of the swipe
 * @param errorData the account error to show
 */
@OptIn(ExperimentalMaterialApi::class)
class SwipeDismissContent(
    @JvmField val dismissState: DismissState,
    @JvmField val errorData: AccountCompositeData.AccountErrorData
) :
    @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Both directions are allowed, so either a left or a right swipe can dismiss the error;
        // the dismissState decides what follows.
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart, DismissDirection.StartToEnd),
            dismissContent = {
                SwipeErrorBannerContent(errorData)(this)
            },
            background = dismissBackgroundContent
        )
    }
}

// Nothing is drawn behind the banner while it is swiped away.
private val dismissBackgroundContent: @Composable RowScope.() -> Unit = {}
