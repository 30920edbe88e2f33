/*
 * Three fixed header kinds, with no data or behaviour attached.
 */
package com.norledex.models

enum class AccountSectionalHeaderType {
    WarmCard,
    ManageCard,
    Dco
}
