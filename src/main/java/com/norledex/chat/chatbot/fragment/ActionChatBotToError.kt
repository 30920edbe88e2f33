/*
 * Carries the error message, optional header and close flag for the chat-bot-to-error navigation
 * action. It packs them into a Bundle under the same keys that ErrorDialogFragmentArgs reads back,
 * and it compares and hashes by all three values.
 */
package com.norledex.chat.chatbot.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.chat.R

class ActionChatBotToError(
  private val errorMessage: String,
  private val headerMessage: String?,
  private val closeChat: Boolean,
) : NavDirections {
  override val actionId: Int = R.id.action_chatBot_to_error

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read; a null headerMessage is still stored under its key.
      val result = Bundle()
      result.putString("errorMessage", this.errorMessage)
      result.putString("headerMessage", this.headerMessage)
      result.putBoolean("closeChat", this.closeChat)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionChatBotToError

    if (errorMessage != other.errorMessage) return false
    if (headerMessage != other.headerMessage) return false
    if (closeChat != other.closeChat) return false

    return true
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a nullable header gives 0 for null. For example, errorMessage "a" (97),
    // a null header and closeChat true (1231) give 97*31 = 3007, then 3007*31 + 1231 = 94448.
    var result = errorMessage.hashCode()
    result = 31 * result + headerMessage.hashCode()
    result = 31 * result + closeChat.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionChatBotToError(errorMessage=" + errorMessage + ", headerMessage=" + headerMessage + ", closeChat=" +
      closeChat + ")"
}
