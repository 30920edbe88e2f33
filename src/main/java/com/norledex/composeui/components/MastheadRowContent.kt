/*
 * Fills a masthead bar with two rows in the caller's RowScope: a weighted leading row holding the
 * navigation icon or a fixed spacer, then either a text title or a logo image, and a trailing row
 * that hosts the action slot. The class implements @Composable (RowScope) -> Unit, so the caller
 * invokes it from inside its own Row and passes that scope in. When no title is given, the logo
 * drawable comes from getMastheadLogoImage, and its id also sets the test tag.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.composeui.R
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.utils.getScreenWidth
import com.norledex.theme.spacing
import compose.ComposeNodeHelper

internal class MastheadRowContent(
    private val modifier: Modifier,
    private val actions: @Composable (RowScope) -> Unit,
    private val navigationIcon: (@Composable () -> Unit)?,
    private val title: String?,
    private val subtitle: @Composable () -> Unit,
    private val titleAlignment: TitleAlignment,
    private val showPrivateWealth: Boolean?,
    private val showImperial: Boolean?
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Title or Logo
        Row(
            modifier = with(scope) {
                // weight is only reachable through RowScope, hence with(scope); the leading row
                // takes the weighted share, while the actions row keeps its own width at the end.
                modifier.fillMaxHeight().weight(AnalyticsUtils.titleWeight(MaterialTheme))
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (navigationIcon != null) {
                // Forces high content alpha for the navigation icon, so it draws at full emphasis
                // whatever LocalContentAlpha the surrounding bar provides.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
            } else {
                // With no navigation icon, a fixed-width spacer keeps the title or logo off the
                // start edge; it is built on the passed-in modifier, not a fresh Modifier.
                Spacer(modifier.width(MaterialTheme.spacing.generic.sizeRef8))
            }

            // A non-null title wins: the logo appears only when title is null, and subtitle and
            // titleAlignment are used only in this branch.
            if (title != null) {
                MastheadTitle(
                    title,
                    subtitle,
                    titleAlignment,
                    Modifier.fillMaxWidth().padding(start = ComposeNodeHelper.startPadding(MaterialTheme))
                )
            } else {
                // Screen width and the three flags go to getMastheadLogoImage unchanged; the
                // nullable flags are passed through as they are.
                val logo = getMastheadLogoImage(getScreenWidth(), isCibc(), showPrivateWealth, showImperial)
                val logoModifier = modifier
                    .testTag(
                        when (logo) {
                            R.drawable.imperial_service_logo -> "imperial_service_logo"
                            R.drawable.private_wealth_logo -> "private_wealth_logo"
                            else -> "default_logo"
                        }
                    )
                    .semantics { heading() }
                    .padding(start = ComposeNodeHelper.startPadding(MaterialTheme))
                Image(
                    painter = painterResource(logo),
                    contentDescription = "",
                    modifier = logoModifier
                )
            }
        }

        // Actions
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) { actions.invoke(this) }
    }
}
