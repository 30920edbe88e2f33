/*
 * Groups the app's padding values as Dp fields of one immutable data class, each defaulting to a
 * shared size constant, so callers can override single paddings through the constructor or copy().
 */
package com.norledex.theme.spacing

import androidx.compose.ui.unit.Dp

/**
 * Several getters carry an explicit JvmName because Dp is a Kotlin value class, and Kotlin
 * otherwise gives such getters hashed JVM names; the annotation fixes the name Java callers see.
 */
public data class Padding (
    @get:JvmName("getNoPadding_D9Ej5fM") val noPadding: Dp = size0,
    val minimumPadding: Dp = size4,
    @get:JvmName("getErrorDialogPadding_D9Ej5fM") val errorDialogPadding: Dp = size30,
    val defaultTextPadding: Dp = size6,
    val bigTextHorizontalPadding: Dp = size16,
    @get:JvmName("getBigTextTopPadding_D9Ej5fM") val bigTextTopPadding: Dp = size24,
    val paddingMedium : Dp = size8,
    val bigHorizontalPadding : Dp = size20,
    val bottomPadding : Dp = size12,
    val topPadding : Dp = size12,
    @get:JvmName("getBigPaddingLeft_D9Ej5fM") val bigPaddingLeft : Dp = size40,
    val bigVerticalPadding : Dp = size32,
    val defaultMediumHorizontal : Dp = size16,
    @get:JvmName("getDefaultBigHorizontal_D9Ej5fM") val defaultBigHorizontal: Dp = size20,
    val defaultBigVertical: Dp = size20,
    @get:JvmName("getDefaultHorizontal_D9Ej5fM") val defaultHorizontal: Dp = size10,
    @get:JvmName("getBigTextLeftPadding_D9Ej5fM") val bigTextLeftPadding: Dp = size36,
    val defaultSmallVertical: Dp = size5,
    val defaultVertical: Dp = size10,
)
