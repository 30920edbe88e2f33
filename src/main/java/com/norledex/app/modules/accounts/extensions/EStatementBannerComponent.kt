/*
 * Shows a help banner about reading e-statements, with its texts and link taken from remote
 * content, in both Compose and view-based screens. setComposeView hosts EStatementBanner inside a
 * ComposeView under BankingTheme. A tap on the banner's link goes to actionClicked, which opens
 * the remote link from the activity that hosts the view.
 */
package com.norledex.app.modules.accounts.extensions

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norledex.android.mobi.banking.modules.web.launchWebsite
import com.norledex.app.R
import com.norledex.composeui.components.tiles.BannerData
import com.norledex.composeui.components.tiles.TileBannerWithLink
import com.norledex.composeui.utils.findActivity
import com.norledex.ebanking.models.HowToReadEStatementRemoteContent
import com.norledex.theme.BankingTheme

@Composable
fun EStatementBanner(content: HowToReadEStatementRemoteContent) {
    // The context is read during composition so the click lambda can still reach the hosting
    // activity when it runs later.
    val context = LocalContext.current
    TileBannerWithLink(
        modifier = Modifier.fillMaxWidth(),
        true,
        backgroundColor = BankingTheme.colors.surfaceVariant,
        bannerData = BannerData(
            leadingIcon = R.drawable.ic_question_mark_in_bubble,
            bannerLabel = content.label,
            linkText = content.ctaText,
            linkTextAccessibilityText = content.ctaTextAccessibilityText
        )
    ) {
        actionClicked(context, content.ctaLink)
    }
}

fun setComposeView(composeView: ComposeView, remoteContent: HowToReadEStatementRemoteContent) {
    // The composition is kept across window detach and disposed only when the view tree's
    // lifecycle owner is destroyed.
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )

    composeView.setContent {
        // The theme wrapper is required because EStatementBanner reads BankingTheme.colors for its
        // background.
        BankingTheme {
            EStatementBanner(remoteContent)
        }
    }
}

/**
 * Opens the banner's link in the in-app web view of the activity that hosts the banner.
 */
fun actionClicked(context: Context, url: String) {
    launchWebsite(context.findActivity(), url)
}
