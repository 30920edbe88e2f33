/*
 * Two threshold kinds, each tied to a fixed string code.
 */
package com.norledex.network.model

enum class AlertMetaThreshold(val code: String) {
    ABM_LIMIT("abmLimit"),
    POS_LIMIT("posLimit")
}
