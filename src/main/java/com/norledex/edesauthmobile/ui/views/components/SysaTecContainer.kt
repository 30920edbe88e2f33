/*
 * Wraps screen content in a Material 3 Scaffold whose top bar is a TitleBar. The content is then
 * placed on a Surface padded by the Scaffold's inner padding, so it clears the bar.
 * hasAuthComponent is passed on as the bar's showSecondAction flag.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SysaTecContainer(
    modifier: Modifier = Modifier,
    hasAuthComponent: Boolean = false,
    onBackClick: () -> Unit,
    title: String? = null,
    navigationIconType: NavigationIconType,
    content: @Composable () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TitleBar(
                title = title,
                navigationIconType = navigationIconType,
                onBackClick = onBackClick,
                showSecondAction = hasAuthComponent
            )
        }
    ) { paddingValues ->
        SurfaceContent(paddingValues, content)
    }
}

/**
 * Applying paddingValues here is what keeps the content from drawing under the top bar.
 */
@Composable
internal fun SurfaceContent(paddingValues: PaddingValues, content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier
            .padding(paddingValues)
    ) {
        content()
    }
}
