package com.norledex.composeui.components.bottomnavbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.BankingTheme

/**
 * The app's bottom navigation bar: a row of items on the theme background.
 */
@Composable
fun CustomBottomNavigation(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) = BottomNavigation(
    modifier = modifier,
    backgroundColor = BankingTheme.colors.background,
    content = content
)

/**
 * One item of the bottom navigation bar; the selected item takes selectedColor, the others
 * unselectedColor.
 */
@Composable
@JvmName("CustomBottomNavigationItem_jY6E1Zs")
fun RowScope.CustomBottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedColor: Color = LocalContentColor.current,
    unselectedColor: Color = selectedColor.copy(alpha = ContentAlpha.medium)
) = BottomNavigationItem(
    selected = selected,
    onClick = onClick,
    icon = icon,
    modifier = modifier,
    enabled = enabled,
    label = label,
    alwaysShowLabel = alwaysShowLabel,
    interactionSource = interactionSource,
    selectedContentColor = selectedColor,
    unselectedContentColor = unselectedColor
)
