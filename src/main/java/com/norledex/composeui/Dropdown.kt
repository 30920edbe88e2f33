/*
 * Shows a tappable field with the current selection and opens a menu of options beneath it. One
 * saved `expanded` flag drives three things: the border width, the chevron's rotation and whether
 * the menu is open. The field records its own laid-out width in pixels, and the menu is sized to
 * that width after converting it to dp. Choosing an option reports only its index and closes the
 * menu, so the caller must pass a new `selectedItem` to change what the field shows.
 */
package com.norledex.composeui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.neutralWhite
import com.norledex.theme.spacing

/**
 * `onItemSelected` receives the position in `items`, from 0 to `items.size - 1`; an empty `items`
 * list opens an empty menu.
 */
@Composable
fun Dropdown(
    selectedItem: @Composable () -> Unit,
    items: List<@Composable () -> Unit>,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {

    // rememberSaveable keeps the open or closed state across configuration changes and activity
    // recreation.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // Animates between sizeRef1 when closed and sizeRef2 when open, so the open state gets a
    // different border width.
    val animatedBorder by
        animateDpAsState(
            targetValue = if (expanded) {
                MaterialTheme.spacing.generic.sizeRef2
            } else {
                MaterialTheme.spacing.generic.sizeRef1
            },
            label = "border animation"
        )

    // Holds pixels, not dp, and stays 0 until the first layout; by the time a click can open the
    // menu, layout has already run.
    var anchorWidth by remember { mutableIntStateOf(0) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.onGloballyPositioned {
                // Placed before padding and border, so the measured width is the field's full
                // outer size.
                anchorWidth = it.size.width
            }
                .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12))
                .clickable(onClick = { expanded = !expanded })
                .background(neutralWhite)
                .border(
                    width = animatedBorder,
                    color = BankingTheme.colors.textSecondary,
                    shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12)
                )
                .padding(MaterialTheme.spacing.generic.sizeRef12)
        ) {
            // The weight lets the selection take the free width and keeps the chevron at the end
            // of the row.
            Box(modifier = Modifier.weight(1f)) { selectedItem() }

            // Animates to 0 degrees when open and to -180 degrees when closed.
            val rotation by animateFloatAsState(
                targetValue = if (expanded) 0f else -180f,
                label = "chevron animation"
            )

            Image(
                painter = painterResource(id = R.drawable.ic_chevron_standard_up),
                contentDescription = null,
                modifier = Modifier.rotate(rotation)
            )
        }

        val density = LocalDensity.current

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = !expanded },
            modifier = Modifier.width(with(density) {
                // Converts the stored pixel width with the current density, so the menu matches
                // the field at any screen density.
                anchorWidth.toDp()
            })
        ) {
            items.forEachIndexed { index, content ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelected(index)
                        expanded = false
                    },
                    contentPadding = PaddingValues()
                ) {
                    content()
                }
            }
        }
    }
}
