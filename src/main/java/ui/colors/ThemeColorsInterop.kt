/*
 * Each function takes a colours object and returns one of its properties unchanged. On the JVM
 * they are static methods of ThemeColorsInterop under the names given by JvmName, so Java can
 * call, for instance, getPrimary_0d7_KjU(colors). Color is a value class, so Java receives each
 * result as a long. The receivers come from three types: BankingColors, its Illustration colours
 * and EdesColors.
 */
@file:JvmName("ThemeColorsInterop")

package ui.colors

import androidx.compose.ui.graphics.Color
import com.norledex.edesauthmobile.theme.colors.EdesColors
import com.norledex.theme.BankingColors

/**
 * Java callers read the theme colours through these names, since the getters of the Kotlin colour
 * interfaces carry a '-' in their JVM names.
 */
@JvmName("getPrimary_0d7_KjU")
fun primary(colors: BankingColors): Color = colors.primary

@JvmName("getOnPrimary_0d7_KjU")
fun onPrimary(colors: BankingColors): Color = colors.onPrimary

@JvmName("getSecondary_0d7_KjU")
fun secondary(colors: BankingColors): Color = colors.secondary

@JvmName("getDisabled_0d7_KjU")
fun disabled(colors: BankingColors): Color = colors.disabled

@JvmName("getSurface_0d7_KjU")
fun surface(colors: BankingColors): Color = colors.surface

@JvmName("getSurfaceVariant_0d7_KjU")
fun surfaceVariant(colors: BankingColors): Color = colors.surfaceVariant

@JvmName("getTeal_0d7_KjU")
fun teal(colors: BankingColors.Illustration): Color = colors.teal

@JvmName("getBlue_0d7_KjU")
fun blue(colors: BankingColors.Illustration): Color = colors.blue

@JvmName("getPink_0d7_KjU")
fun pink(colors: BankingColors.Illustration): Color = colors.pink

@JvmName("getGrey_0d7_KjU")
fun grey(colors: BankingColors.Illustration): Color = colors.grey

@JvmName("getPrimaryBrand_0d7_KjU")
fun primaryBrand(colors: EdesColors): Color = colors.primaryBrand

/**
 * Shares its JVM name with the BankingColors textSecondary at the end; the two are told apart by
 * parameter type, so Java's choice follows the colours object it passes.
 */
@JvmName("getTextSecondary_0d7_KjU")
fun textSecondary(colors: EdesColors): Color = colors.textSecondary

@JvmName("getTextPrimary_0d7_KjU")
fun textPrimary(colors: EdesColors): Color = colors.textPrimary

@JvmName("getOnSuccess_0d7_KjU")
fun onSuccess(colors: BankingColors): Color = colors.onSuccess

@JvmName("getOnSurfaceVariant_0d7_KjU")
fun onSurfaceVariant(colors: BankingColors): Color = colors.onSurfaceVariant

@JvmName("getTextSecondary_0d7_KjU")
fun textSecondary(colors: BankingColors): Color = colors.textSecondary
