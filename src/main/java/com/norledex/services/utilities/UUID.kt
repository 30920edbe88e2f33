/*
 * Exposes random UUID generation through the interface's companion, which delegates to
 * generateUuid.
 */
package com.norledex.services.utilities

interface UUID {
    companion object {
        fun generateUUID(): String = generateUuid()
    }
}
