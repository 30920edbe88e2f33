/*
 * Holds top-level dp constants: spacing1 to spacing12 rise by 4 dp, from 4 to 48, plus the border
 * and divider sizes that CibcSpacing assigns to its fields.
 */
package com.norledex.edesauthmobile.theme.spacing

import androidx.compose.ui.unit.dp

val spacing1 = 4.dp
val spacing2 = 8.dp
val spacing3 = 12.dp
val spacing4 = 16.dp
val spacing5 = 20.dp
val spacing6 = 24.dp
val spacing7 = 28.dp
val spacing8 = 32.dp
val spacing9 = 36.dp
val spacing10 = 40.dp
val spacing11 = 44.dp
val spacing12 = 48.dp
val border1 = 1.dp
val divider1 = 0.5.dp
val dividerHeight = 144.dp
val dividerWidth1 = 7.dp
