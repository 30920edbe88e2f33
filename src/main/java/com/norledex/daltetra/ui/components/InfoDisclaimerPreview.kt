/*
 * Shows InfoDisclaimer with paragraph-length legal text rather than a single line, so long content
 * can be viewed in the component.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/**
 * Only modifier and text are passed, so any other InfoDisclaimer parameters must have defaults.
 * Horizontal padding comes from the theme spacing sizeRef25.
 */
@ComponentPreviews
@Composable
internal fun InfoDisclaimerPreview() = InfoDisclaimer(
    modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
    text = "As a Quebec resident applying in English, we are required by law to remit our Terms and Conditions documents to you in French. By continuing, you affirm that the French version has been remitted yet you expressly wish to be bound by the English version."
)
