/*
 * Places a shield action icon and then a profile icon into the caller's Row, and passes each one a
 * lambda that shows a short Toast naming what was clicked.
 */
package com.norledex.composeui.components

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.composeui.R

/**
 * The RowScope receiver means this can only be called inside a Row.
 */
@Composable
fun RowScope.MastheadActionIcons(context: Context) {
    ActionIcon(Modifier, R.drawable.ic_shield, "") {
        Toast.makeText(context, "Shield clicked", Toast.LENGTH_SHORT).show()
    }
    ProfileIcon(Modifier, "cm", null, "") {
        Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
    }
}
