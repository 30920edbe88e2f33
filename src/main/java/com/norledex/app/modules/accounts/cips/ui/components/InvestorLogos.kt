/*
 * Shows two tappable logo images when content is present and emits nothing when it is null. Each
 * image takes its accessibility text from a logo string in content and, when tapped, opens that
 * same string as a URI through the platform URI handler.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.app.R
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing

@Composable
fun InvestorLogos(
    content: CipsContent?
) {
    // Read during composition because a CompositionLocal cannot be read inside the click lambda,
    // which runs outside composition.
    val uriHandler = LocalUriHandler.current
    val logo1Link = content?.logo1
    val logo2Link = content?.logo2

    content?.let {
        // The Image's own contentDescription is null and the description is set through semantics
        // instead; a null logo string becomes an empty description, while a null link makes the
        // click do nothing.
        Image(
            painter = painterResource(id = R.drawable.ic_ciro),
            contentDescription = null,
            modifier = Modifier
                .semantics { contentDescription = it.logo1.orEmpty() }
                .clickable { logo1Link?.let { link -> uriHandler.openUri(link) } }
                .testTag("ciroImg"),
            contentScale = ContentScale.Fit
        )
        // The spacer's width and its height both come from the theme spacing.
        Spacer(modifier = Modifier.size(
            width = MaterialTheme.spacing.generic.sizeRef53,
            height = MaterialTheme.spacing.generic.sizeRef12
        ))
        Image(
            painter = painterResource(id = R.drawable.ic_cipf),
            contentDescription = null,
            modifier = Modifier
                .semantics { contentDescription = it.logo2.orEmpty() }
                .clickable { logo2Link?.let { link -> uriHandler.openUri(link) } }
                .testTag("cipfImg"),
            contentScale = ContentScale.Fit
        )
    }
}
