package layout

import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

/** The gap between a pop-up dialog's message and its buttons: the theme's 24dp spacing. */
val Modifier.messageSpacer: Modifier
    @Composable get() = height(MaterialTheme.spacing.generic.sizeRef24)
