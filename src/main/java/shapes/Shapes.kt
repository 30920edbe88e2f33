package shapes

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import com.norledex.theme.shapes

/** The corner shape of content cards: the theme's large shape (12dp corners). */
@Composable
@ReadOnlyComposable
fun MaterialTheme.cardShape(): Shape = shapes.large
