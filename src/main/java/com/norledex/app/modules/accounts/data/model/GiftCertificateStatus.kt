/*
 * Lists the four states a gift certificate status can take.
 */
package com.norledex.app.modules.accounts.data.model

enum class GiftCertificateStatus {
    Available,
    Redeemed,
    OnTheWay,
    None,
}
