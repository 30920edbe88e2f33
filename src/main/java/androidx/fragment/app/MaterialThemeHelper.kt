/*
 * Gives named layout roles the app theme's spacing tokens, so many roles share one value, most of
 * them the 16dp token. Composable forms read MaterialTheme.spacing, while the forms taking a
 * Composer read LocalSpacing straight from it, so they return the same token without being
 * composable. The group helpers open a replaceable group and leave it open for the caller to
 * close.
 */
package androidx.fragment.app

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.LocalSpacing
import com.norledex.theme.spacing
import com.norledex.theme.spacing.AppSpacing

/**
 * Shared helpers that the screens call in place of repeated snippets: the theme spacing of a role
 * (content edges and rows at 16dp, small gaps at 8dp, thin strokes at 1dp, flat elevation at 0dp),
 * theme-padded modifiers, the remember group opening, and string joins. The forms that take a
 * Composer read the theme from it, for callers outside a composable body.
 */
@OptIn(InternalComposeApi::class)
object MaterialThemeHelper {

    /**
     * consume returns the LocalSpacing value current at the composer's position, so a nested
     * provider of other spacing changes the result.
     */
    private fun spacing(composer: Composer): AppSpacing = composer.consume(LocalSpacing)

    @Composable
    fun topSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun bottomSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun startSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun endSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun edgeSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    /**
     * Passing the MaterialTheme object itself gives the same token as the one-argument form.
     */
    @Composable
    fun edgeSpacing(): Dp = edgeSpacing(MaterialTheme)

    @Composable
    fun horizontalSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun horizontalSpacing(): Dp = horizontalSpacing(MaterialTheme)

    @Composable
    fun themeSpacingRef4(): Dp = MaterialTheme.spacing.generic.sizeRef4

    @Composable
    fun spacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    /**
     * The JVM name keeps this form apart from the composable spacing(theme), which on the JVM also
     * takes a Composer and an int and would otherwise clash with it.
     */
    @JvmName("spacingOf")
    fun spacing(theme: MaterialTheme, composer: Composer, changed: Int): Dp = spacing(composer).generic.sizeRef16

    @Composable
    fun spacingSmall(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef8

    @Composable
    fun spacingMedium(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun indicatorSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef8

    @Composable
    fun iconPadding(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef8

    @Composable
    fun countStartPadding(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef8

    @Composable
    fun columnPadding(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun containerPadding(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun mainPadding(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    /**
     * Unlike the generic sizes, this reads the card group's vertical padding token.
     */
    @Composable
    fun cardPadding(theme: MaterialTheme): Dp = theme.spacing.card.cardVerticalPadding

    @Composable
    fun contentSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef8

    @Composable
    fun paddingValue(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun labelHorizontalPadding(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun rowHorizontalSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun rowTopSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun rowBottomSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun dividerHorizontalSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun dividerBottomSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef16

    @Composable
    fun dividerThickness(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef1

    @Composable
    fun thinSpacing(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef1

    @Composable
    fun borderWidth(theme: MaterialTheme): Dp = theme.spacing.border.borderStroke

    /**
     * Despite its name this returns the card's no-elevation token, the same value elevation
     * returns below.
     */
    @Composable
    fun themeSpacing(theme: MaterialTheme): Dp = theme.spacing.card.noElevation

    fun elevation(theme: MaterialTheme, composer: Composer): Dp = spacing(composer).card.noElevation

    fun verticalPadding(theme: MaterialTheme, composer: Composer): Dp = spacing(composer).generic.sizeRef16

    @Composable
    fun paddedModifier(theme: MaterialTheme, modifier: Modifier): Modifier =
        modifier.padding(theme.spacing.generic.sizeRef16)

    fun themedModifier(theme: MaterialTheme, composer: Composer, changed: Int, modifier: Modifier): Modifier =
        modifier.padding(spacing(composer).generic.sizeRef16)

    /**
     * Starts from an empty Modifier, so the vertical 8dp padding cannot be chained onto a caller's
     * modifier here.
     */
    @Composable
    fun subtitleModifier(): Modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8)

    /** Opens the replaceable group of a remember call and returns the value remembered there. */
    @JvmStatic
    fun rememberedValueInNewGroup(composer: Composer, key: Int): Any? {
        // The group opened here stays open: the caller must end it after using or storing the
        // value, or the composer's groups go unbalanced; on the first composition the value is
        // Composer.Empty.
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * Both aliases behave exactly as rememberedValueInNewGroup.
     */
    @JvmStatic
    fun nextRememberedValue(composer: Composer, key: Int): Any? = rememberedValueInNewGroup(composer, key)

    @JvmStatic
    fun restartGroupRememberedValue(composer: Composer, key: Int): Any? = rememberedValueInNewGroup(composer, key)

    /**
     * Evaluated as ((first + second) * third) % modulus in Int arithmetic: combine(3, 4, 5, 6) is
     * 35 % 6 = 5; an overflowing product wraps first, a negative one gives a negative or zero
     * remainder, and modulus 0 throws ArithmeticException.
     */
    @JvmStatic
    fun combine(first: Int, second: Int, third: Int, modulus: Int): Int = (first + second) * third % modulus

    /**
     * A null argument appears as the text null, so concatFour("a", null, "b", "c") is "anullbc".
     */
    fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String =
        first + second + third + fourth

    /** Each entry on its own line, led by the bullet; null when there are no entries. */
    fun withBullets(bullet: String, entries: List<*>?): String? =
        entries?.takeIf { it.isNotEmpty() }?.joinToString("\n") { bullet + it }
}
