/*
 * Adds blank space to a Row, sized only by theme padding.
 */
package alerts.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

@Composable
fun RowScope.TopBarSpacerContent(){
        // A Spacer with no size modifier measures zero, so sizeRef36 padding on every side makes
        // it twice that value wide and high.
        Spacer(
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef36)
        )
}
