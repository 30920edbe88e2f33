/*
 * One composable class picks fixed content by its index. The companion builds nine shared
 * instances, one for each index from 0 to 8. Indices 0, 2 and 3 pair a visible chat-bot action
 * with a message-center action. Index 0 gets an empty counter, while 2 and 3 get a counter built
 * from 5, "5" and "Five". Index 4 pairs the chat bot with MessageCentre instead. Index 5 shows the
 * item as text. Indices 1, 6, 7 and anything else render nothing. Every tap callback is a no-op,
 * so this content only displays.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import com.norledex.composeui.data.MessageNotificationCounter

class ComposableSingletonLambda(
    private val index: Int
) : @Composable (Any?) -> Unit {
    @Composable
    override operator fun invoke(item: Any?) {
        when (index) {
            0 -> {
                // A new MutableLiveData(false) is created each time this branch composes, so no
                // state carries over between compositions.
                ActionChatBot(
                    onTapChatBot = {},
                    isChatBotVisible = true,
                    ebmMessagesCount = MutableLiveData(false)
                )
                ActionMessageCenter(
                    messageNotificationCounter = MessageNotificationCounter(),
                    onTapMessageCenter = {}
                )
            }
            // Empty row content slot
            1 -> {}
            2 -> {
                ActionChatBot(
                    onTapChatBot = {},
                    isChatBotVisible = true,
                    ebmMessagesCount = MutableLiveData(false)
                )
                ActionMessageCenter(
                    messageNotificationCounter = MessageNotificationCounter(5, "5", "Five"),
                    onTapMessageCenter = {}
                )
            }
            // This branch renders exactly the same content as index 2.
            3 -> {
                ActionChatBot(
                    onTapChatBot = {},
                    isChatBotVisible = true,
                    ebmMessagesCount = MutableLiveData(false)
                )
                ActionMessageCenter(
                    messageNotificationCounter = MessageNotificationCounter(5, "5", "Five"),
                    onTapMessageCenter = {}
                )
            }
            4 -> {
                ActionChatBot(
                    onTapChatBot = {},
                    isChatBotVisible = true,
                    ebmMessagesCount = MutableLiveData(false)
                )
                // Only index 4 uses MessageCentre, here with an empty counter.
                MessageCentre(
                    messageNotificationCounter = MessageNotificationCounter(),
                    onTapMessageCenter = {}
                )
            }
            // The item is used only here. A null item is shown as the text "null", because that is
            // what toString gives for null in Kotlin.
            5 -> DefaultItemView(item.toString())
            // Empty masthead action slots
            6 -> {}
            7 -> {}
            else -> {}
        }
    }

    companion object {
        val VARIANT_0: ComposableSingletonLambda = ComposableSingletonLambda(0)

        val VARIANT_1: ComposableSingletonLambda = ComposableSingletonLambda(1)

        val VARIANT_2: ComposableSingletonLambda = ComposableSingletonLambda(2)

        val VARIANT_3: ComposableSingletonLambda = ComposableSingletonLambda(3)

        val VARIANT_4: ComposableSingletonLambda = ComposableSingletonLambda(4)

        val VARIANT_5: ComposableSingletonLambda = ComposableSingletonLambda(5)

        val VARIANT_6: ComposableSingletonLambda = ComposableSingletonLambda(6)

        val VARIANT_7: ComposableSingletonLambda = ComposableSingletonLambda(7)

        /**
         * Index 8 matches no branch, falls to else and renders nothing.
         */
        val VARIANT_8: ComposableSingletonLambda = ComposableSingletonLambda(8)
    }
}
