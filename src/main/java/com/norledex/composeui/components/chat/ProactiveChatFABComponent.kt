/*
 * Draws a chat floating action button, optionally with a proactive banner bubble beside it, and
 * tracks whether that button should be visible. ProactiveChatFABComponent draws nothing unless
 * chatState.showChat is true. When a non-blank banner is enabled, it waits five seconds after
 * showFAB becomes true, animates BannerBubble in next to ChatFABComponent and then calls
 * onShowProactiveBanner. Otherwise it draws AnimatedChatFAB alone. The two rememberShowFAB
 * overloads return one remembered MutableState<Boolean>: lifecycle events write to it, and so do
 * scroll signals from a ScrollState or a View.
 */
package com.norledex.composeui.components.chat

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.norledex.models.ChatIconState
import com.norledex.models.ChatState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Preview with chat enabled, the FAB shown and a sample banner text, so the banner branch is the
 * one rendered.
 */
@Preview
@Composable
fun PreviewProactiveChatFABComponent() {
    BankingTheme(true, false, false, false) {
        Box {
            ProactiveChatFABComponent(
                onClickFab = {},
                onClickProactiveBanner = {},
                onCloseProactiveBanner = {},
                onShowProactiveBanner = {},
                bannerText = "Welcome! My name is Cyrus. Let's start by choosing a topic to discuss",
                showBanner = true,
                chatState = ChatState(showChat = true, chatIconState = ChatIconState.ChatAvailable),
                showFAB = true,
            )
        }
    }
}

@Composable
fun ProactiveChatFABComponent(
    onClickFab: () -> Unit,
    onClickProactiveBanner: () -> Unit,
    onCloseProactiveBanner: () -> Unit,
    onShowProactiveBanner: () -> Unit,
    chatState: ChatState,
    showBanner: Boolean = false,
    showFAB: Boolean,
    bannerText: String? = "",
    useAnimatedFab: Boolean = false,
) {
    // Scope is bound to this composition, so a delayed close launched from it is cancelled if the
    // component leaves composition before the delay ends.
    val coroutineScope = rememberCoroutineScope()

    if (chatState.showChat) {
        // isNullOrBlank treats null, empty and whitespace-only text as no banner, and its contract
        // smart-casts bannerText to String for BannerBubble below.
        if (showBanner && !bannerText.isNullOrBlank()) {
            // Both flags are remembered inside this branch, so hiding the banner discards them,
            // and showing it again restarts the five-second wait.
            var initFlag by remember { mutableStateOf(true) }
            // if the fab and banner are shown, add this delay timer for the banner
            var showBannerAnimation by remember { mutableStateOf(false) }

            // Wait 5 seconds, then trigger banner animation
            LaunchedEffect(showFAB) {
                // The effect restarts whenever showFAB changes, which cancels a pending delay: if
                // showFAB is true at 0s, false at 3s and true again at 4s, the banner appears at
                // 9s.
                if (showFAB && initFlag) {
                    delay(5000) //pause execution
                    showBannerAnimation = true //animate banner
                    // Cleared after the first run, so later showFAB toggles never re-trigger it;
                    // nothing here sets showBannerAnimation back to false.
                    initFlag = false //only allow to call once
                }
            }

            // If banner is shown, notify the caller
            LaunchedEffect(showBannerAnimation) {
                // Keyed on the flag, so the caller is notified once per false-to-true transition
                // and not on every recomposition.
                if (showBannerAnimation) {
                    onShowProactiveBanner()
                }
            }

            // Fills the parent so that the Row can be pinned to the bottom-end corner.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(alignment = Alignment.BottomEnd)
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef16,
                            vertical = MaterialTheme.spacing.generic.sizeRef32
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight gives the bubble all the width left of the spacer and FAB, so the
                    // bubble always sits to the FAB's left.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Proactive bubble rendering
                        this@Row.AnimatedVisibility(
                            visible = showBannerAnimation,
                            modifier = Modifier
                                .widthIn(max = MaterialTheme.spacing.generic.sizeRef280)
                                .align(alignment = Alignment.TopEnd)
                                .offset(y = -MaterialTheme.spacing.generic.sizeRef28),
                            enter = scaleIn(
                                animationSpec = tween(200),
                                transformOrigin = TransformOrigin(1f, 1f)
                            ),
                            exit = fadeOut(animationSpec = tween(250))
                        ) {
                            // The bubble scales in over 200 ms from its bottom-right corner,
                            // TransformOrigin(1f, 1f), so it grows out of the side next to the
                            // FAB. It is lifted by sizeRef28 and fades out over 250 ms.
                            BannerBubble(
                                modifier = Modifier,
                                text = bannerText,
                                visible = showBannerAnimation,
                                onClick = {
                                    onClickProactiveBanner()
                                },
                                onClose = {
                                    coroutineScope.launch {
                                        // Tapping close returns at once, and the caller's close
                                        // runs 500 ms later. Each tap launches its own coroutine,
                                        // so several quick taps call onCloseProactiveBanner
                                        // several times.
                                        delay(500) // pause execution
                                        onCloseProactiveBanner() //remove from view
                                    }
                                }
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))

                    // Chat FAB rendering
                    ChatFABComponent(
                        chatState = chatState,
                        openChat = onClickFab,
                        modifier = Modifier
                            .align(Alignment.Bottom),
                    )
                }
            }


        } else { //if fab is shown but banner is not
            // With useAnimatedFab, no Box or padding is added here, so the parent and
            // AnimatedChatFAB's own defaults decide where it sits.
            if (useAnimatedFab) {
                AnimatedChatFAB(chatState = chatState, visible = showFAB, onClickFab = onClickFab)
            } else {
                // Render the animated FAB inside a full-size box
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Same bottom-end placement as the banner row (sizeRef16 end, sizeRef32
                    // bottom), so the FAB stays put whether or not a banner is shown.
                    AnimatedChatFAB(
                        modifier = Modifier
                            .align(alignment = Alignment.BottomEnd)
                            .padding(
                                end = MaterialTheme.spacing.generic.sizeRef16,
                                bottom = MaterialTheme.spacing.generic.sizeRef32
                            ),
                        chatState = chatState,
                        visible = showFAB,
                        onClickFab = onClickFab
                    )
                }
            }
        }
    }
}

// Close button for the proactive banner
@Composable
fun AdjustableCloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The content lambda is empty, so the button is only a tap target sized by IconButton; taps go
    // straight to onClick.
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
    }
}

// Proactive Bubble component
@Composable
fun BannerBubble(
    modifier: Modifier,
    text: String,
    visible: Boolean = true,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {

    // Three corners use sizeRef16 and the bottom-end corner uses sizeRef4, making the sharper
    // corner the one nearest the FAB.
    Box(
        modifier = modifier
            .widthIn(max = MaterialTheme.spacing.generic.sizeRef280)
            .background(
                color =  BankingTheme.colors.secondary, // bubble background
                shape = RoundedCornerShape(
                    topStart = MaterialTheme.spacing.generic.sizeRef16,
                    topEnd = MaterialTheme.spacing.generic.sizeRef16,
                    bottomStart = MaterialTheme.spacing.generic.sizeRef16,
                    bottomEnd = MaterialTheme.spacing.generic.sizeRef4
                )
            ), contentAlignment = Alignment.TopStart,
    ) {

        // The end padding is the widest side, because the close button overlays the outer Box's
        // top-end corner.
        Box(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.generic.sizeRef4,
                end = MaterialTheme.spacing.generic.sizeRef14,
                top = MaterialTheme.spacing.generic.sizeRef6,
                bottom = MaterialTheme.spacing.generic.sizeRef6
            )
        ) {
            // The text fades in over 200 ms when visible turns true, with no exit transition
            // specified.
            AnimatedVisibility(visible = visible, enter = fadeIn(animationSpec = tween(200))) {

                TextButton(
                    onClick = {
                        onClick()
                    }
                ) {
                    // Long text is cut to five lines with an ellipsis, which keeps the bubble
                    // inside its sizeRef280 width cap.
                    Text(
                        text = text,
                        color = BankingTheme.colors.onPrimary,
                        style = BankingTheme.typography.bodySmallSemiBold,
                        maxLines = 5,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // When visible is false, an empty TextButton still routes taps to onClick, so the
            // bubble area stays clickable.
            if(!visible) {
                // Shown while the text is hidden
                TextButton(
                    onClick = onClick
                ) {
                }
            }

        }

        AdjustableCloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onClose
        )
    }
}

/**
 * The ScrollState overload: either argument may be null, and only the sources that are given
 * update the returned state.
 */
@Composable
fun rememberShowFAB(
    lifecycle: Lifecycle?,
    state: ScrollState?,
): MutableState<Boolean> {
    // Starts as true, so the FAB shows until a lifecycle or scroll signal changes it.
    val showFAB = remember { mutableStateOf(true) }

    lifecycle?.let {
        // Keyed on the lifecycle object, so passing a different Lifecycle removes the old observer
        // and registers a new one.
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                // Hide fab on resume
                if(event == Lifecycle.Event.ON_RESUME) {
                    // ON_RESUME hides the FAB and ON_PAUSE shows it; every other event leaves the
                    // value unchanged.
                    showFAB.value = false
                }
                // Show fab on pause
                else if(event == Lifecycle.Event.ON_PAUSE) {
                    showFAB.value = true
                }
            }

            lifecycle.addObserver(observer)

            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }

    state?.let {
        // Keyed on the ScrollState object, so this runs once per new ScrollState and stores the
        // inverse of isScrollInProgress as it is at that moment.
        LaunchedEffect(it) {
            showFAB.value = !it.isScrollInProgress
        }
    }

    // The same state instance is returned on every recomposition, and callers may write to it as
    // well.
    return showFAB
}

// Tracks FAB visibility from lifecycle events and view scrolling
@Composable
fun rememberShowFAB(
    lifecycle: Lifecycle? = null,
    view: View? = null,
): MutableState<Boolean> {
    // Same lifecycle handling as the other overload; because both parameters default to null, a
    // call with neither source returns a constant true.
    val show = remember { mutableStateOf(true) }

    lifecycle?.let {
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                // Hide fab on resume
                if(event == Lifecycle.Event.ON_RESUME) {
                    show.value = false
                }
                // Show fab on pause
                else if(event == Lifecycle.Event.ON_PAUSE) {
                    show.value = true
                }
            }

            lifecycle.addObserver(observer)

            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }

    view?.let {
        DisposableEffect(view) {
            // Any scroll change on the view, in any direction, sets show to true; no scroll event
            // ever hides the FAB.
            val onScrollListener =
                View.OnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
                    show.value = true
                }

            // Set the listener on the view
            view.setOnScrollChangeListener(onScrollListener)

            // Remove the listener when disposed
            onDispose {
                // A View holds one scroll-change listener, so setting it replaces any earlier
                // listener, and clearing it here removes whichever listener is set at dispose
                // time.
                view.setOnScrollChangeListener(null)
            }
        }
    }

    // Returns the remembered state, which the lifecycle observer and scroll listener keep writing
    // to until they are disposed.
    return show
}
