/*
 * Builds the live chat top bar in Jetpack Compose: a coloured Surface row holding an optional
 * navigation icon, a leading spacer, a weighted title box and an optional row of actions such as
 * the close and minimize controls below. LiveChatAppBar measures the actions row after layout and
 * widens the leading spacer to at least that width, which keeps the title box balanced between
 * both sides. Both action controls clear focus before they call their callbacks. The title's font
 * size depends on the device's screen width in dp.
 */
package com.norledex.chat.livechat.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norledex.chat.R
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.coolBlack
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Icon button that clears focus, then calls onEndClick; its accessibility label is one of two
 * close strings, chosen by isEnglishDefault.
 */
@Composable
fun ActionLiveChatClose(
    onEndClick: () -> Unit, isEnglishDefault: Boolean = false
) {
    val iconIdClose = R.drawable.ic_livechat_close

    // True selects the live-chat close string, false the general close string; either one becomes
    // the icon's content description.
    val closeButton = if (isEnglishDefault) {
        stringResource(id = R.string.omnichat_live_chat_button_close)
    } else {
        stringResource(R.string.omnichat_button_close)
    }
    val focusManager = LocalFocusManager.current
    // Focus is cleared before onEndClick runs, so any focused field on screen lets go of focus
    // before the chat ends.
    IconButton(
        onClick = {
            focusManager.clearFocus()
            onEndClick()
        },
        modifier = Modifier.focusable()
    ) {
        Icon(painter = painterResource(id = iconIdClose), contentDescription = closeButton)
    }
}

/**
 * Clickable white text label that clears focus before calling onClick.
 */
@Composable
fun ActionLiveChatMinimize(
    onClick: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val minimized = stringResource(R.string.omnichat_live_button_minimize_window)
    val textStyle = BankingTheme.typography.body
    // Scale factor applied to the body font size; onTextLayout sets it back to 1f after every
    // layout, so the label is drawn at the plain body size.
    var fontSize by remember { mutableStateOf(1f) }

    // The minimum height from the theme keeps the control's height even when the single-line label
    // is shorter, and the label is centred inside it.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef44),
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(R.string.omnichat_minimize),
            modifier = Modifier
                .padding(
                    // Start and end padding are read from the theme
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    end = MaterialTheme.spacing.generic.sizeRef3
                )
                .clickable(onClick = {
                    focusManager.clearFocus()
                    onClick()
                })
                .semantics {
                    // Gives the clickable label the minimize-window string as its accessibility
                    // description.
                    this.contentDescription = minimized
                },
            color = Color.White,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                fontSize = 1f
            },
            style = textStyle.copy(
                fontSize = textStyle.fontSize * fontSize
            )
        )
    }
}

/**
 * Surface with the given shape, colour and elevation, wrapping a full-width padded Row; content
 * runs in RowScope, so callers can use weight.
 */
@Composable
@JvmName("AppBar_THPkMYs")
fun AppBar(
    backgroundColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    content: @Composable RowScope.() -> Unit
) {
    Surface(
        shape = shape,
        color = backgroundColor,
        elevation = elevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

/**
 * Lays out the navigation icon, spacer, title and actions; spacer width is state that the actions
 * row updates after it is measured.
 */
@Composable
@JvmName("LiveChatAppBar__jt2gSs")
fun LiveChatAppBar(
    title: String,
    navIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = {},
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    val horizontalPadding = MaterialTheme.spacing.appBar.appBarHorizontalPadding
    // Horizontal padding is subtracted because the Row already applies content padding. For
    // example, an icon width of 48.dp and padding of 4.dp would give a 44.dp spacer.
    val startSpacer =
        if (navIcon == null)
            MaterialTheme.spacing.icon.withoutIconWidth - horizontalPadding
        else
            MaterialTheme.spacing.icon.iconWidth - horizontalPadding

    // Starts at startSpacer and is raised only once the actions row reports its width.
    var startNavigation by remember { mutableStateOf(startSpacer) }
    var textWidget by remember { mutableStateOf(-1f) }
    // Width of the actions row in pixels, written by the onGloballyPositioned callback.
    var actionSpace by remember { mutableStateOf(0f) }
    val backgroundColor =
        if (isCibc()) MaterialTheme.colors.primaryVariant else coolBlack

    AppBar(
        backgroundColor = backgroundColor,
        elevation = elevation,
        contentPadding = AppBarDefaults.ContentPadding,
        shape = RectangleShape
    ) {
        val density = LocalDensity.current
        navIcon?.invoke()
        Spacer(modifier = Modifier.width(startNavigation))
        // weight(1f) gives the title box all width left over after the icon, spacer and actions.
        Box(
            modifier = Modifier
                .weight(1f)
                .onGloballyPositioned { coordinates ->
                    textWidget = coordinates.size.width.toFloat()
                },
            contentAlignment = Alignment.Center
        ) {
            TitleTopBar(title = title)
        }
        // With null actions no row is drawn and the spacer stays at startSpacer; the default empty
        // lambda gives a zero-width row, which maxOf also leaves at startSpacer.
        if (actions != null) {
            // The pixel width is converted to dp with the current density. For example, 120 px at
            // density 3 is 40.dp; against a 24.dp startSpacer the spacer becomes 40.dp, and this
            // takes effect on the next recomposition.
            Row(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    actionSpace = coordinates.size.width.toFloat()
                    // Widen the start spacer so the title stays balanced against the actions
                    startNavigation = maxOf(startSpacer, with(density) { actionSpace.toDp() })
                },
                verticalAlignment = Alignment.CenterVertically,
                content = actions
            )
        }
    }
}

/**
 * Single-line title that fills its box and uses the title text as its accessibility description.
 */
@Composable
fun TitleTopBar(
    title: String
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                this.contentDescription = title
            },
        fontSize = when (screenWidth) {
            MaterialTheme.spacing.screen.largeScreenWidth -> MaterialTheme.spacing.appBar.appBarTextLarge
            MaterialTheme.spacing.screen.smallScreenWidth -> MaterialTheme.spacing.appBar.appBarTextSmall
            MaterialTheme.spacing.screen.mediumScreenWidth -> MaterialTheme.spacing.appBar.appBarTextMedium
            else -> MaterialTheme.spacing.appBar.appBarTextDefault
        },
        maxLines = 1,
        style = MaterialTheme.styles.appBarTitle
    )
}
