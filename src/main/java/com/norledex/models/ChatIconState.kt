/*
 * Six singleton chat icon states; because the interface is sealed, a when over them needs no else
 * branch.
 */
package com.norledex.models

sealed interface ChatIconState {
    object ChatAvailable: ChatIconState
    object ChatOffline: ChatIconState
    object ChatNewMessage: ChatIconState
    object ChatUnavailable : ChatIconState
    object ChatActive : ChatIconState
    object ChatEnded : ChatIconState
}
