/*
 * Gives a concrete ReceiveContentConfiguration that holds one listener. The suppressions and
 * opt-in let this class extend Compose's internal, experimental base type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package content

import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration

internal data class ReceiveContentConfigurationImpl(
    override val receiveContentListener: ReceiveContentListener
): ReceiveContentConfiguration()
