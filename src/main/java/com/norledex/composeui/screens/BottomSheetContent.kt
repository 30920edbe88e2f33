/*
 * Lays out a bottom sheet's body as a column that starts at the top and centres its children
 * horizontally. An optional handle sits first, with the caller's content below it. The handle is
 * shown only when showHandle is true, and tapping it just calls onHandleClick, so what the tap
 * does is up to the caller.
 */
package com.norledex.composeui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun BottomSheetContent(
    onHandleClick: () -> Unit,
    content: @Composable () -> Unit,
    showHandle: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        if (showHandle) {
            // Clip comes before width and background, so the surfaceVariant fill is drawn inside
            // the listItemCorner rounded shape.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner))
                    .width(96.dp)
                    .background(
                        BankingTheme.colors.surfaceVariant
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Clickable is applied before padding, so the touch area takes in the sizeRef20
                // padding around the drawable, not just the image.
                Image(
                        painter = painterResource(R.drawable.rectangle_handle),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                onHandleClick()
                            }
                            .padding(
                                MaterialTheme.spacing.generic.sizeRef20
                            ),
                        alignment = Alignment.TopCenter
                    )
            }
        }
        // Content follows the optional handle in the same column, so it is always centred
        // horizontally and stacked below the handle when one is shown.
        content()
    }
}
