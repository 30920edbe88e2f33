package com.welrolix.sdkcore.utils

import com.welrolix.sdkcore.model.StatementScope

/**
 * An event of the chat's state ("started", "resumed", "ended", ...), with the scope of the
 * handler it concerns and any data that goes with it.
 */
open class StateEvent @JvmOverloads constructor(
    val state: String,
    val scope: StatementScope? = null,
    data: Any? = null,
) : ChatEvent(state, data)
