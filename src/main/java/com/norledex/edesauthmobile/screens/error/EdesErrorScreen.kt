/*
 * Renders a full-screen error inside the app container: the content and CTA come from the caller,
 * while back navigation goes through the shared event sink.
 */
package com.norledex.edesauthmobile.screens.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.edes.compose.EdesErrorContent
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.data.FullScreenErrorData
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType

@Composable
fun EdesErrorScreen(
    modifier: Modifier = Modifier,
    title: String = "",
    data: FullScreenErrorData? = null,
    navigationIconType: NavigationIconType,
    onCtaClick: () -> Unit
) {
    // The event sink is whatever LocalEvent value is provided above this composable.
    val event = LocalEvent.current
    // Back always sends the title bar's back event, whatever the CTA does.
    SysaTecContainer(modifier, false, onBackClick = { event(SysaTecEvent.TitleBarEvent.OnBackButtonClick) }, navigationIconType = navigationIconType) {
        // The data is forwarded as is, null included.
        EdesErrorContent(errorData = data, title = title, cta = onCtaClick)
    }
}
