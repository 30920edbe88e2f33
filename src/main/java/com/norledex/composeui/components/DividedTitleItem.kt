/*
 * Places a title and subtitle in a full-width surface with a fixed white background; the strings
 * go unchanged to DividedTitleItemContent, which draws them.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun DividedTitleItem(title: String, subTitle: String) {

    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = Color.White
    ) {
        DividedTitleItemContent(title, subTitle)
    }
}
