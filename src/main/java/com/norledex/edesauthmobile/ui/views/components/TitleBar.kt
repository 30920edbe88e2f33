/*
 * Draws a centered top app bar whose logo, shield and menu icons are chosen by the CIBC brand flag
 * of EdesTheme. TitleBar reads the event and analytics objects from composition locals. It passes
 * the event and back callback to the navigation icon and hands both to CardDetailsEventHandler in
 * the action buttons' click handlers. The hamburger and contact-us getters are composable because
 * they read the theme.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsEventHandler
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.ui.R

@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    showSecondAction: Boolean,
    title: String? = null,
    navigationIconType: NavigationIconType,
) {
    val event = LocalEvent.current
    val analytics = LocalAnalytics.current
    // Logo and shield come from one brand check as a pair: logoId goes to the title and shieldId
    // to the first action.
    val (logoId, shieldId) = if (EdesTheme.isBrandCIBC) {
        Pair(R.drawable.ic_cibc_logo, R.drawable.ic_cibc_shield)
    } else TODO("Not yet implemented")

    // Copies the Material defaults, so only the container and title colours change and the rest of
    // the colour set stays at its default.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
        containerColor = EdesTheme.colors.background,
        titleContentColor = EdesTheme.colors.primaryBrand
    )

    CenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            TitleBarContent(title, logoId).invoke(currentComposer, 0)
        },
        colors = colors,
        navigationIcon = {
            NavigationIconContent(navigationIconType, event, onBackClick).invoke(currentComposer, 0)
        },
        actions = {
            IconButton(onClick = { CardDetailsEventHandler(analytics, event, 11).invoke() }) {
                PrivacyIconContent(shieldId).invoke(currentComposer, 0)
            }
            if (showSecondAction) {
                IconButton(onClick = { CardDetailsEventHandler(analytics, event, 12).invoke() }) {
                    TitleBarContactUsIconLambda.INSTANCE.invoke(currentComposer, 0)
                }
            }
        }
    )
}

val hamBurgerIcon: Int
    @Composable
    get() = if (EdesTheme.isBrandCIBC) {
        R.drawable.ic_cibc_hamburger
    } else TODO("Not yet implemented")

val contactUsIcon: Int
    @Composable
    get() = if (EdesTheme.isBrandCIBC) {
        R.drawable.is_cibc_contact_us
    } else TODO("Not yet implemented")
