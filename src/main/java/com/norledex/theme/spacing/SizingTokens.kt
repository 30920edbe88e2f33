/*
 * Defines fixed text sizes in sp, which scale with the user's font size setting, unlike Dp spacing
 * values.
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.sp

// This file contains the sizing units (sp)
val textSize10 = 10.sp
val textSize12 = 12.sp
val textSize14 = 14.sp
val textSize15 = 15.sp
val textSize16 = 16.sp
val textSize17 = 17.sp
val textSize18 = 18.sp
val textSize20 = 20.sp
val textSize22 = 22.sp
val textSize24 = 24.sp
val textSize31 = 31.sp
val textSize32 = 32.sp
val textSize37 = 37.sp
