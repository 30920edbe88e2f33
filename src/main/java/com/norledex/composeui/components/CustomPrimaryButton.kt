/*
 * Draws a full- or fractional-width primary button whose height and background colour depend on a
 * build-variant boolean resource.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.booleanResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing
import kotlin.ReplaceWith

/**
 * @param [modifier] 'Modifier' used to be applied to the button
 * @param [title] text shown on the button
 * @param [onClick] lambda triggered when button clicked
 */
@Composable
@Deprecated(
    "Use ButtonPrimary for Examplebank as it aligns with Truth North UI Kit",
    replaceWith = ReplaceWith("ButtonPrimary")
)
fun CustomPrimaryButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    fraction: Float = 1f,
    enabled : Boolean = true
) {
    // The flag is read from resources, so each build variant gets its own look without extra
    // parameters.
    val isCibc = booleanResource(R.bool.build_variant_cibc)
    // The CIBC variant uses sizeRef44 for the height and the other variants use sizeRef43.
    val heightDp = if(isCibc){getSpacing(MaterialTheme).generic.sizeRef44} else {getSpacing(MaterialTheme).generic.sizeRef43}
    // The CIBC variant takes its primary colour from MaterialTheme; the others take it from
    // BankingTheme.
    val buttonColor = if(isCibc){
        MaterialTheme.colors.primary
    }else{
        BankingTheme.colors.primary
    }
    // Only the background is overridden; the content and disabled colours keep the ButtonDefaults
    // values.
    val colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor)
    val shape = RoundedCornerShape(getSpacing(MaterialTheme).generic.sizeRef4)

    // fillMaxWidth(fraction) runs before the fixed height, so a fraction of 0.5 gives half the
    // available width at that height; null elevation removes the shadow.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth(fraction)
            .height(heightDp),
        elevation = null,
        shape = shape,
        colors = colors,
        content = primaryButtonContent(modifier, title)
    )
}
