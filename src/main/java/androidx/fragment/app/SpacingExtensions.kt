/*
 * Each extension hands its receiver to the one-argument overload of the same name in l0_2, the
 * composable form that returns a Dp or padded Modifier rather than the Composer form that returns
 * a float.
 */
package androidx.fragment.app

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The theme spacing tokens and theme-padded modifiers of [l0_2], read as extensions of MaterialTheme.
 */
@Composable
fun MaterialTheme.a(): Dp = l0_2.a(this)

@Composable
fun MaterialTheme.t(): Dp = l0_2.t(this)

@Composable
fun MaterialTheme.x(): Dp = l0_2.x(this)

@Composable
fun MaterialTheme.y(): Dp = l0_2.y(this)

@Composable
fun MaterialTheme.z(): Dp = l0_2.z(this)

@Composable
fun MaterialTheme.w(): Dp = l0_2.w(this)

/**
 * A is the card no-elevation token and B the border stroke, not generic sizes.
 */
@Composable
fun MaterialTheme.A(): Dp = l0_2.A(this)

@Composable
fun MaterialTheme.B(): Dp = l0_2.B(this)

@Composable
fun MaterialTheme.C(): Dp = l0_2.C(this)

@Composable
fun MaterialTheme.D(): Dp = l0_2.D(this)

@Composable
fun MaterialTheme.u(modifier: Modifier): Modifier = l0_2.u(this, modifier)

@Composable
fun MaterialTheme.d(modifier: Modifier): Modifier = l0_2.d(this, modifier)

@Composable
fun MaterialTheme.e(modifier: Modifier): Modifier = l0_2.e(this, modifier)

/**
 * Medium is the 16dp token C and small the 8dp token z.
 */
val MaterialTheme.themeSpacingMedium: Dp
    @Composable get() = l0_2.C(this)

val MaterialTheme.themeSpacingSmall: Dp
    @Composable get() = l0_2.z(this)
