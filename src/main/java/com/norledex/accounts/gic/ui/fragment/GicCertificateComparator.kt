package com.norledex.accounts.gic.ui.fragment

import com.norledex.accounts.gic.data.model.GicCertificate

/**
 * Orders certificates by maturity date ("yyyy-MM-dd", so text order is date order); a certificate
 * without a date comes first.
 */
class GicCertificateComparator : Comparator<GicCertificate> {
    override fun compare(first: GicCertificate, second: GicCertificate): Int =
        compareValues(first.maturityDate, second.maturityDate)
}
