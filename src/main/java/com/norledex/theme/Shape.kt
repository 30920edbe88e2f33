/*
 * Defines app-wide Material corner shapes whose radii grow with size: small 4dp, medium 10dp,
 * large 12dp.
 */
package com.norledex.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(12.dp)
)
