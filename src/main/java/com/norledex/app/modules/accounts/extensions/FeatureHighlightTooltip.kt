package com.norledex.app.modules.accounts.extensions

import accounts.contextualinsights.FeatureHighlightTooltipContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight

/**
 * Adds a full-screen Compose overlay on top of the activity content that shows a tooltip for [targetView].
 */
fun FragmentActivity.showAdvancedRichTooltipOverlay(
    targetView: View,
    featureHighlight: FeatureHighlight,
    onDismiss: () -> Unit = {}
) {
    // The overlay goes into the activity's content container, so it covers the app content but not
    // the system bars.
    val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!

    val overlayView = ComposeView(this).apply {
        // The high elevation keeps the overlay drawn above sibling views that have their own
        // elevation.
        elevation = 100f
        setContent {
            // The content reads the title and body from the highlight, and its button removes this
            // overlay from rootView before calling onDismiss.
            FeatureHighlightTooltipContent(
                targetView,
                featureHighlight,
                this,
                rootView,
                this@showAdvancedRichTooltipOverlay,
                onDismiss
            )()
        }
    }

    rootView.addView(
        overlayView,
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    )

    // Called after addView to make sure the overlay is the top child even if other views are added
    // or reordered.
    overlayView.bringToFront()
}
