/*
 * Supplies a top-bar action inside a Row scope: an IconButton that calls onClick and whose icon is
 * chosen by variant.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.norledex.profile.ui.profilescreen.SmartSearchIconComposable

class TopBarActionLambda(private val onClick: () -> Unit, private val variant: Int) {

    @Composable
    operator fun RowScope.invoke() {
        // Only variant 0 shows SmartSearchIconLambda. Every other value, negative ones included,
        // falls through to the else branch and shows SmartSearchIconComposable.
        when (variant) {
            0 -> {
                IconButton(
                    onClick = onClick,
                    content = { SmartSearchIconLambda.INSTANCE.invoke(currentComposer, 0) }
                )
            }

            else -> {
                IconButton(
                    onClick = onClick,
                    content = { SmartSearchIconComposable.INSTANCE.invoke(currentComposer, 0) }
                )
            }

        }
    }
}
