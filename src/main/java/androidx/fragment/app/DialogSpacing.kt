package androidx.fragment.app

import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** The horizontal inset of a pop-up dialog's card from the screen edges: the theme's 24dp spacing. */
val MaterialTheme.dialogHorizontalPadding: Dp
    @Composable get() = spacing.generic.sizeRef24

/** The gap under a pop-up dialog's title: the theme's 16dp spacing. */
val Modifier.titleSpacer: Modifier
    @Composable get() = height(MaterialTheme.spacing.generic.sizeRef16)
