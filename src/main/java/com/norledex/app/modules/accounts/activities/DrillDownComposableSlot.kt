/*
 * Renders one of three composable slots picked by mode: a smart search action icon, a text label
 * from alert button data, or a grid item content lambda run in the supplied scope. Each branch
 * casts the target to the type that its mode expects.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.app.R
import com.norledex.composeui.components.ActionIcon
import com.norledex.home.ui.ReplaceDamagedCardAlertButtonData

@Suppress("UNCHECKED_CAST")
class DrillDownComposableSlot(
    val target: Any,
    val mode: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {

                stringResource(R.string.menu_smart_search).also { smartSearch ->
                    val nextKey = target as CipsDrillDownActivity
                    // Action mode 1 launches smart search. It is remembered per activity so the
                    // click handler stays the same across recompositions.
                    val remember = remember(nextKey) { CipsDrillDownAction(nextKey, 1) }
                    ActionIcon(contentDescription = smartSearch,
                               iconResId = R.drawable.ic_smart_search,
                               onClick = remember as () -> Unit
                    )
                }
            }
            1 -> {

                val state = target as ReplaceDamagedCardAlertButtonData
                Text(state.buttonText)
            }
            else -> {
                // Only this branch uses the scope. The scope must be a LazyGridItemScope, and the
                // target a composable extension lambda on it, or the casts throw.
                val content = target as @Composable (LazyGridItemScope.() -> Unit)
                val clone = scope as LazyGridItemScope
                clone.content()
            }
        }
    }

}
