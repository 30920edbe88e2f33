/*
 * Two states for unlocking a restricted card: the unlock step and its success.
 */
package com.norledex.app.modules.managedebitcard.viewmodel

enum class RestrictedStatus {
    RESTRICTED_UNLOCK,
    RESTRICTED_UNLOCK_SUCCESS
}
