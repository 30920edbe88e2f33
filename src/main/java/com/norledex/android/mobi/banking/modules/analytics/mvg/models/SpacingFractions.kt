package com.norledex.android.mobi.banking.modules.analytics.mvg.models

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.norledex.theme.spacing

/**
 * The theme's first fraction token, the weight a label takes beside a fixed-size image in tiles and
 * ghost account rows (the same value as AnalyticsUtils.getSpacingFraction, without the analytics
 * helpers around it).
 */
@Composable
fun getSpacingFraction(theme: MaterialTheme): Float = theme.spacing.fractions.floatRef1

@Composable
fun MaterialTheme.spacingFraction(): Float = getSpacingFraction(this)
