/*
 * Lists the placements a ghost account can have; GhostAccount starts at DEFAULT.
 */
package com.norledex.aem.models.ghostaccount

enum class GhostAccountLocation {
    DEPOSIT,
    CREDIT,
    LENDING,
    DEFAULT
}
