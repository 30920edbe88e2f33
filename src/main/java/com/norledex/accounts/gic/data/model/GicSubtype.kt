/*
 * Enumerates three subtypes, GicRrif, GicRegistered and GicNonRegistered, carrying no data.
 */
package com.norledex.accounts.gic.data.model

enum class GicSubtype {
    GicRrif,
    GicRegistered,
    GicNonRegistered,
}
