/*
 * Contract that supplies the chat state as a Flow.
 */
package com.norledex.common

import com.norledex.models.ChatState
import kotlinx.coroutines.flow.Flow

interface ChatStateProviderUseCase {

    operator fun invoke(): Flow<ChatState>
}
