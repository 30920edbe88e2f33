/*
 * Shows one LinkText labelled "Register Now?" whose click handler does nothing, inside a Column
 * painted with the theme background colour, with instance giving callers one shared object.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 *
 * A preview for LinkText composable
 */
class LinkTextPreview {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .background(EdesTheme.colors.background),
        ) {
            LinkText(
                text = "Register Now?", onClick = { }
            )
        }
    }

    companion object {
        val instance = LinkTextPreview()
    }
}
