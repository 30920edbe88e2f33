/*
 * Declares the app's color palette as top-level Compose Color constants, and the JvmName
 * annotation makes Java code reach them as static getters on a class named ColorKt rather than the
 * default ColorKtKt taken from the file name. Public literals come first, then an internal
 * reference palette, then internal role aliases that point at reference colors, and last public
 * roles built from those aliases or from literals. Top-level initializers run in the order
 * written, so each alias must stay below the value it reads.
 */
@file:JvmName("ColorKt")

package com.norledex.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads the literal as 0xAARRGGBB, so the leading FF makes this and most colors below
 * fully opaque.
 */
val brand = Color(0xFFC41F3E)
val SimpliiBrand = Color(0xFF222944)
/**
 * Holds the same literal as the constant above; they are independent values, so editing one leaves
 * the other unchanged.
 */
val SimpliiBrandDark = Color(0xFF222944)
val BrandDark = Color(0xFF8A1D41)
val primaryDark = Color(0xFF1E3B59)
val PrimaryButton = Color(0xFFEB0029)
val backgroundLightBlue = Color(0xFFEDF6FC)
val primaryAmount = Color(0xFF5E96B6)
val darkBlue = Color(0xFF11608A)
val BackgroundSidePanelFooter = Color(0xFFF0F0F0)
val toolbarBackground = Color(0xFFFFFFFF)
/**
 * Repeats brand's literal instead of referring to brand, so a change to brand does not reach this
 * color.
 */
val AccountDetailsFavouriteAccountStarColor = Color(0xFFC41F3E)
val divider = Color(0xFFBBBCBC)
val dividerLightGray = Color(0xFF888888)
val dividerDarkGray = Color(0xFF444444)
val inputColor = Color(0xFFEBECED)
val textLight = Color(0xFFADB0B4)
val textMedium = Color(0xFF606366)
val textDark = Color(0xFF383A3D)
/**
 * textDisable repeats textMedium's literal, and textDarkLight on the next line repeats textDark's;
 * both are copies, not aliases.
 */
val textDisable = Color(0xFF606366)
val textDarkLight = Color(0xFF383A3D)
val backgroundGray = Color(0xFFF2F3F2)
val BackgroundLightRed = Color(0xFFF5E3E8)
/**
 * Alpha byte 0x33 is 51 of 255, about 20% opacity, so this is the one public color here that
 * blends with what is drawn beneath it.
 */
val NeutralCharcoal = Color(0x33383B3E)
val checkboxColors = Color(0xFF606366)
val simpliiIconBackground = Color(0xFFD2DEE8)
val BackgroundWhite = Color(0xFFFFFFFF)
val backgroundBlue = Color(0xFFEBF6FA)
val textFieldBaselineColor = Color(0xFF666666)
val bodyTwoColor = Color(0xFF383B3E)
val textAmount = Color.Black
/**
 * An alias: it takes textDark's value when the file initializes, so it follows textDark if that
 * literal changes.
 */
val textDescription = textDark
val contactUsTextColor = Color(0xFF626366)
/**
 * The Int constructor takes red, green and blue with alpha defaulting to 255; 96, 99 and 102 are
 * 0x60, 0x63 and 0x66, so this equals 0xFF606366, the value of textMedium.
 */
val PendingIndicatorGrey = Color(96, 99, 102)
val gicText =Color(0xFFB7485F)
val InfoColor =Color(0xFFDEE9F7)
val BannerGrey =Color(0xFFF2F3F2)
val hyperlinkRed = Color(0xFFAF0B1C)
val hyperlinkSimplii =Color(0xFF336699)
val borderColor=Color(0xFF666666)
val SimpliiRed=Color(0xFFDB0029)
val backgroundColor = Color(0xFFF2F3F2)

//secureUI

internal val cibcSecureRefColorCibcRed = Color(0xFFC41F3E)
/**
 * Several secure reference colors match public colors above, for example this one and
 * backgroundGray; the two sets are separate, so a change on one side does not carry over.
 */
internal val cibcSecureRefColorCibcLightGrey = Color(0xFFF2F3F2)
internal val cibcSecureRefColorCibcBurgundy = Color(0xFF8B1D41)
internal val cibcSecureRefColorCibcCharcoal = Color(0xFF383B3E)
internal val cibcSecureRefColorRipple = Color(0xFF434332)
internal val cibcSecureRefColorRippleVariant = Color(0xFF9E968E)
internal val cibcSecureRefColorTextGrey = Color(0xFF606366)
internal val cibcSecureRefColorDarkGrey = Color(0xFF86888A)
internal val cibcSecureRefColorMidGrey = Color(0xFFBBBCBC)
internal val cibcSecureRefColorGrey = Color(0xFFD9D9D6)
internal val cibcSecureRefColorGreyRipple = Color(0xFF211908)
internal val cibcSecureRefNeutralPressedGrey = Color(0xFFE8E8E6)
internal val cibcSecureRefColorWhite = Color(0xFFFFFFFF)
internal val cibcSecureRefColorLightBlue = Color(0xFFDEE9F7)
internal val cibcSecureRefStatusBackgroundGold = Color(0xFFF6EFE6)
internal val cibcSecureRefColorLightPink = Color(0xFFF5E3E8)
internal val cibcSecureRefColorLightTeal = Color(0xFFD3EDEE)
internal val cibcSecureRefColorLightPurple = Color(0xFFE4DDF4)
internal val cibcSecureRefColorBlue = Color(0xFFCCDDF2)
internal val cibcSecureRefColorBlueRipple = Color(0xFF4B85D0)
internal val cibcSecureRefColorPink = Color(0xFFEFD4D8)
internal val cibcSecureRefColorPinkRipple = Color(0xFFC06464)
internal val cibcSecureRefColorTeal = Color(0xFFBCE4E3)
internal val cibcSecureRefColorTealRipple = Color(0xFF119E96)
internal val cibcSecureRefStatusGreen = Color(0xFF397952)
/**
 * Repeats the literal 0xFF8B1D41 used earlier in this reference set rather than aliasing it.
 */
internal val cibcSecureRefStatusRed = Color(0xFF8B1D41)
internal val cibcSecureRefStatusBlue = Color(0xFF0767A8)
internal val cibcSecureRefStatusGold = Color(0xFFA35F00)
internal val cibcSecureRefErrorBorder = Color(0xFFEFBBCC)
internal val cibcSecureRefWarningBorder = Color(0xFFFFD364)
internal val cibcSecureRefInfoBorder = Color(0xFF9BBFE0)
internal val cibcSecureRefSuccessBorder = Color(0xFF76B297)
internal val cibcSecureRefStatusBackgroundGreen = Color(0xFFE7F2ED)
internal val  cibcSecureRefStatusBackgroundRed = Color(0xFFFAF1F3)
internal val cibcSecureRefGreen = Color(0xFF0A6D42)

/**
 * Each role alias copies a reference color's value at initialization, so changing a reference
 * literal recolors every role mapped to it.
 */
internal val secureSysLightColorIconDefault = cibcSecureRefColorCibcRed
internal val secureSysLightColorSurfaceDefault = cibcSecureRefColorCibcLightGrey
internal val secureSysLightColorSurfaceTextDefault = cibcSecureRefColorCibcCharcoal
internal val secureSysLightColorSurfaceTextSecondary = cibcSecureRefColorTextGrey
internal val secureSysLightColorButtonTertiaryOnSurfaceBorder = cibcSecureRefColorGrey
internal val secureSysLightColorButtonTertiaryOnSurface = cibcSecureRefColorWhite
/**
 * Aliases chain: this resolves through secureSysLightColorSurfaceTextDefault to 0xFF383B3E, and
 * the next two lines resolve through secureSysLightColorButtonTertiaryOnSurface to 0xFFFFFFFF.
 */
internal val secureSysLightColorButtonTertiaryContent = secureSysLightColorSurfaceTextDefault
internal val secureSysLightColorMiniCardArtContent = secureSysLightColorButtonTertiaryOnSurface
internal val secureSysLightColorBannerOnSurface = secureSysLightColorMiniCardArtContent
internal val secureSysLightColorStatusGreen = cibcSecureRefStatusGreen
internal val secureSysLightColorStatusRed = cibcSecureRefStatusRed
internal val secureSysLightColorStatusBlue = cibcSecureRefStatusBlue
internal val secureSysLightColorStatusGold = cibcSecureRefStatusGold
internal val secureSysLightColorMidGrey = cibcSecureRefColorMidGrey

/**
 * Public roles bridge into the internal aliases: colorCoreBanking resolves to 0xFFC41F3E and
 * colorPrimaryIS to 0xFF383B3E, while each dark partner is a plain literal that does not follow
 * them.
 */
val colorCoreBanking = secureSysLightColorIconDefault
val colorCoreBankingPrimaryDark = Color(0xFF1E3B59)
val colorPrimaryIS = secureSysLightColorButtonTertiaryContent
val colorPrimaryDarkIS = Color(0xFF212224)
val colorPrimaryPW = cibcSecureRefColorCibcBurgundy
val colorPrimaryDarkPW = Color(0xFF521137)


/**
 * Same literal 0xFF222944 as two constants near the top, declared separately.
 */
val PrimarySimpliiBlue= Color(0xFF222944)

val SimpliiPrimaryDark=Color(0xFFAF0B1C)
val PrimaryVariantSimpliiBlueHover=Color(0xFF15192A)
val SecondarySimpliiRed=Color(0xFFEB0029)
val SecondaryVariantSimpliiRedHover=Color(0xFFD90227)
val AccentIconStroke = Color(0xFF3673A6)
val AccentVariantHeroBackground = Color(0xFFACCBE1)
val AccentVariantBackground = Color(0xFFEBF6FA)
val NeutralText =Color(0xFF333333)
val NeutralMedium = Color(0xFF666666)
val NeutralLight = Color(0xFF999999)
val neutralStroke = Color(0xFFCCCCCC)
val NeutralBackground = Color(0xFFF5F5F5)
val neutralWhite = Color(0xFFFFFFFF)
val LightGrey = Color(0xFFCACBCC)
val coolBlack=Color(0xFF121418)
val text=Color(0xFF222428)
val SimpliiStatusGreen=Color(0xFF469566)
val SimpliiStatusRed=Color(0xFFD65421)
val SimpliiStatusBlue=Color(0xFF106189)
/**
 * Both are aliases: the accent follows AccentIconStroke and the link span color follows the
 * primary dark 0xFFAF0B1C declared above.
 */
val SimpliiAccent=AccentIconStroke
val linkspanColor=SimpliiPrimaryDark
/**
 * Two constants share the literal 0xFFDF0089 without aliasing, so each must be edited on its own.
 */
val linkColor=Color(0xFFDF0089)
val simpliiPink=Color(0xFFDF0089)
val simpliiLimeGreen=Color(0xFFB3FF00)
val simpliiAlertsDividerColor=Color(0xFF848688)
val simpliiAlertsBorderColor=Color(0xFFEFEFEF)
val InfoCardsBorder=Color(0xFF0767A8)
val WarningCardBackground=Color(0xFFFFF4DA)
val WarningCardBorder =Color(0xFFC17200)
/**
 * Same literal 0xFFF6EFE6 as an internal status background above; this public card color does not
 * follow it.
 */
val InfoCardBackground=Color(0xFFF6EFE6)
