package com.norledex.edesauthmobile.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Id is resolved through Compose resources; Text is returned as is.
 */
@Composable
fun StringResource.get() = when (this) {
    is StringResource.Id -> stringResource(id = id)
    is StringResource.Text -> text
}

/**
 * Only local drawable resources are supported; URL images need an image
 * loading library.
 */
@Composable
fun ImageResource.get() = when (this) {
    is ImageResource.Id -> painterResource(id = id)
    is ImageResource.Url -> error("Use an image loading library")
}
