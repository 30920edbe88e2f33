/*
 * Builds the pieces of a top app bar in Compose: the centered bar itself, a navigation button
 * picked by MastheadNavigationType, a title whose size depends on screen width, and the trailing
 * action buttons for smart search, live chat, chat bot and the message centre. ShowUserActions is
 * the entry point for the action row. It reads LiveData through observeAsState, uses
 * shouldLaunchLiveChat to decide whether live chat replaces the chat bot icon, and emits the
 * buttons in a fixed order. The back and drawer buttons take focus once when they first compose.
 * Chat state changes post accessibility announcements through AccessibilityUtils. The message
 * centre badge is a classic Android view inflated inside AndroidView and refreshed by
 * AlertDialogTextLambda on each update pass.
 */
package com.norledex.composeui.components

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.R
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.theme.BankingTheme
import com.norledex.theme.coolBlack
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.system.AccessibilityUtils
import kotlin.Pair

const val PREVIEW_TITLE_TEXT = "Title Text"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CenterTopAppBar_jNwu4aI")
internal fun CenterTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    color: Color? = null,
) {

    // An explicit color always wins. Without one, the bar takes the theme's secondary color when
    // isCibc() is true and coolBlack otherwise.
    val finalColor = color ?: if (isCibc()) BankingTheme.colors.secondary else coolBlack

    // The title text is always white whatever the container color, so a caller passing a light
    // color gets low contrast. A null navigationIcon becomes an empty slot rather than being
    // passed through.
    CenterAlignedTopAppBar(
        title = { Text(title, color = Color.White) },
        modifier = modifier,
        navigationIcon = navigationIcon ?: { },
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = finalColor)
    )
}

@Composable
@JvmName("CloseButton_iJQMabo")
internal fun CloseButton(
    onClick: () -> Unit,
    tint: Color = Color.White,
) {
    // Uses a fixed white close drawable with the given tint as the only thing that varies.
    // TopBarNavigationButton passes only the click handler, so it always gets white.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_close_white),
            contentDescription = stringResource(R.string.accessibility_button_close),
            tint = tint,
        )
    }
}

@Composable
internal fun BackButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_arrow_back_actionbar,
    onClick: () -> Unit,
) {
    // The requester is remembered so the same instance survives recomposition and stays attached
    // through the modifier chain below.
    val focusRequester = remember { FocusRequester() }

    IconButton(
        onClick = onClick,
        modifier = modifier
            .focusRequester(focusRequester)
            .focusable()
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(R.string.accessibility_button_go_back),
            tint = Color.White,
        )
        // Keyed on Unit, so focus is requested only on first composition, not on every
        // recomposition. It runs after composition is applied, by which time the focusRequester
        // modifier is attached to the button.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
internal fun NavButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }

    // Same focus-on-first-composition pattern as BackButton, using the hamburger drawable and the
    // drawer_open description.
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .focusRequester(focusRequester)
            .focusable()
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_hamburger),
            contentDescription = stringResource(R.string.drawer_open),
            tint = Color.White,
        )
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun ActionLiveChatButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    @StringRes stringRes: Int,
) {
    // The button is fixed at 48dp and the icon inside is sized from the theme spacing. Icon and
    // text come from the live chat state, so they change as that state changes.
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(48.dp)
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(stringRes),
            modifier = Modifier.size(MaterialTheme.spacing.padding.bigTextTopPadding),
            tint = Color.White,
        )
    }
}

@Composable
internal fun TopBarNavigationButton(
    type: MastheadNavigationType,
    @DrawableRes iconRes: Int = R.drawable.ic_arrow_back_actionbar,
    onNavigationActionClick: () -> Unit,
) {
    // Only CLOSE, DRAWER and BACK render anything; any other type leaves the navigation slot
    // empty. iconRes is used only for BACK.
    when (type) {
        MastheadNavigationType.CLOSE -> CloseButton(onNavigationActionClick)
        MastheadNavigationType.DRAWER -> NavButton(onClick = onNavigationActionClick)
        MastheadNavigationType.BACK -> BackButton(
            iconRes = iconRes,
            onClick = onNavigationActionClick
        )

        else -> {}
    }
}

@Composable
fun ActionChatBot(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    chatBotSessionActive: Boolean,
    animateChat: LiveData<Boolean>,
) {

    val compositionLocalContext = LocalContext.current

    // observeAsState yields null until the LiveData has a value, so the effect below does nothing
    // on a null or false emission.
    val animateChatState by animateChat.observeAsState()

    // Once set to true, nothing in this composable sets it back to false, so the icon stays at the
    // end state of its animation for as long as this composable stays in composition.
    var runAnimation by remember {
        mutableStateOf(false)
    }

    // Restarts whenever the observed value changes. Animation and announcement happen only for a
    // true value while no chat bot session is active, so a true emission during an active session
    // is ignored.
    LaunchedEffect(animateChatState) {

        if (animateChatState == true) {
            if (!chatBotSessionActive) {
                runAnimation = true
                makeAccessibilityAnnouncement(
                    compositionLocalContext,
                    compositionLocalContext.resources.getString(R.string.chat_indicator_accessibility_announcement)
                )
            }
        }
    }

    // An active session shows the static active icon. Otherwise the animated vector is driven by
    // runAnimation as its atEnd flag, so flipping it from false to true plays the animation toward
    // its end frame.
    val icon = if (chatBotSessionActive) {
        painterResource(id = R.drawable.ic_chat_active)
    } else {
        val image = AnimatedImageVector.animatedVectorResource(R.drawable.ic_chat)
        rememberAnimatedVectorPainter(image, runAnimation)
    }

    IconButton(
        onClick = onClick, modifier = modifier.size(48.dp)
    ) {
        Icon(
            painter = icon,
            contentDescription = stringResource(R.string.chat_notfication_badge_content_description),
            modifier = modifier.size(32.dp),
            tint = Color.White,
        )
    }
}

/**
 * Delegates to AccessibilityUtils with the composition's context, so the message is read from the
 * resources of that context.
 */
private fun makeAccessibilityAnnouncement(context: Context, message: String) {
    AccessibilityUtils.makeAccessibilityAnnouncement(context, message)
}

@Composable
fun ActionMessageCenter(
    messageCenterCount: MessageNotificationCounter, onClick: () -> Unit
) {

    // Use AndroidView with a factory to load the view
    AndroidView(
        factory = { context ->
            val rootView = LayoutInflater.from(context)
                .inflate(R.layout.stub_actionbar_message_center_notification_badge_compose, null, false)
            rootView
        },
        modifier = Modifier,
        update = { view -> AlertDialogTextLambda(messageCenterCount, onClick, 0).invoke(view) })
}

@Composable
fun MessageCentre(
    modifier: Modifier = Modifier,
    messageCentreCount: MessageNotificationCounter,
    onClick: () -> Unit
) {

    // Use AndroidView with a factory to load the view
    AndroidView(
        factory = { context ->
            val rootView = LayoutInflater.from(context)
                .inflate(R.layout.stub_actionbar_message_center_notification_badge_compose, null, false)
            rootView
        }, modifier = modifier, update = { view -> AlertDialogTextLambda(messageCentreCount, onClick, 1).invoke(view) })
}

// App bar title whose text size follows the screen width
@Composable
internal fun TitleTopBar(modifier: Modifier = Modifier, title: String) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Marking the text as a heading lets screen readers navigate to the title as a heading.
    val modified = modifier.semantics {
        heading()
    }
    // Only an exact match against one of the three reference widths changes the size. For example,
    // a screen width equal to none of sizeRef1024, sizeRef600 and sizeRef800 falls to the default
    // branch. The sizeRef800 branch and the default both give textSizeRef18.
    val textSize: TextUnit = when (screenWidth) {
        MaterialTheme.spacing.generic.sizeRef1024 -> {
            // Tabs
            MaterialTheme.spacing.textSize.textSizeRef20
        }
        MaterialTheme.spacing.generic.sizeRef600 -> {
            // Small phones
            MaterialTheme.spacing.textSize.textSizeRef17
        }
        MaterialTheme.spacing.generic.sizeRef800 -> {
            // Bigger phones
            MaterialTheme.spacing.textSize.textSizeRef18
        }
        else -> {
            // Default
            MaterialTheme.spacing.textSize.textSizeRef18
        }
    }
    // maxLines = 2 caps long titles at two lines.
    Text(
        text = title,
        modifier = modified,
        style = MaterialTheme.styles.appBarTitle,
        fontSize = textSize,
        maxLines = 2
    )
}

@Composable
@JvmName("SmartSearchButton_3IgeMak")
fun SmartSearchButton(
    modifier: Modifier = Modifier, tint: Color = Color.White, onClick: () -> Unit
) {
    // Unlike the back and drawer buttons, this button is focusable but does not request focus on
    // its own.
    IconButton(
        onClick = onClick, modifier = modifier
            .size(MaterialTheme.spacing.generic.sizeRef48)
            .focusable()
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_smart_search),
            contentDescription = stringResource(R.string.menu_smart_search),
            modifier = Modifier.size(MaterialTheme.spacing.padding.bigTextTopPadding),
            tint = tint,
        )
    }
}

@Composable
fun ShowUserActions(
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    messageCenterEnabled: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    pair: Pair<Boolean, () -> Unit>?
) {
    // Null until liveChatEvent emits, in which case neither live chat nor the chat bot check below
    // can use live chat details.
    val liveChatDetails by liveChatEvent.observeAsState()

    // A null pair or a false flag both hide smart search. When shown, it always comes first in the
    // action row.
    pair?.let { (isSmartSearchVisible, smartSearch) ->
        if (isSmartSearchVisible) {
            SmartSearchButton(onClick = smartSearch)
        }
    }

    // When isCibc() is true, neither the live chat nor the chat bot button is emitted, whatever
    // the chat state.
    if (!isCibc()) {
        // Details survive only if shouldLaunchLiveChat holds. For example, inactive live chat with
        // both features present gives false, so the value is null and the chat bot branch decides.
        val liveChatStateDetails = liveChatDetails?.takeIf { Pair(it, chatBotEvent).shouldLaunchLiveChat }

        // isRendered is true only when the live chat button was emitted. It makes live chat and
        // the chat bot button mutually exclusive.
        val isRendered = liveChatStateDetails?.let {
            val context = LocalContext.current
            // This announcement runs once per live chat state change, not on every recomposition.
            LaunchedEffect(liveChatStateDetails) {
                AccessibilityUtils.makeAccessibilityAnnouncement(
                    context,
                    context.getString(liveChatStateDetails.liveChatStatusIconDescription)
                )
            }

            // Both this button and the chat bot button call loadChatBot(true), so the handler
            // cannot tell from its argument which one was tapped.
            ActionLiveChatButton(
                onClick = { loadChatBot(true) },
                iconRes = liveChatStateDetails.liveChatStatusIcon,
                stringRes = liveChatStateDetails.liveChatStatusIconDescription
            )
            true
        } ?: false

        // The chat bot is the fallback: it appears only when live chat was not shown and the chat
        // bot feature is on.
        if (!isRendered && chatBotEvent.hasChatBotFeature) {
            ActionChatBot(
                onClick = { loadChatBot(true) },
                chatBotSessionActive = chatBotEvent.isChatBotActive,
                animateChat = chatBotEvent.shouldAnimateIcon
            )
        }

    }
    // The message centre badge, when enabled, always comes last and is independent of the isCibc()
    // check.
    if (messageCenterEnabled) {
        ActionMessageCenter(
            messageCenterCount = messageCenterCount, onClick = loadMessageCenter
        )
    }
}

// Live chat is shown when it is active, or when it is available and there is no chat bot
val Pair<LiveChatStateDetails, ChatBotState>.shouldLaunchLiveChat: Boolean
    get() = first.isLiveChatActive || !second.hasChatBotFeature && first.hasLiveChatFeature
