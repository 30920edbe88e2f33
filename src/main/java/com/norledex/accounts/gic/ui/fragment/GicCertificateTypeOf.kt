package com.norledex.accounts.gic.ui.fragment

import com.norledex.accounts.gic.data.model.GicCertificate

/**
 * Content type of the certificate rows of [GicFragmentLambda]: the row at an index reports what
 * [contentType] gives for its certificate in [certificates].
 */
class GicCertificateTypeOf(
    private val contentType: (GicCertificate) -> Any?,
    private val certificates: List<GicCertificate>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(certificates[index])
}

/**
 * Every certificate row is laid out alike, so each reports the default type (null), as a list
 * without a content type does.
 */
object GicCertificateIndexType : (GicCertificate) -> Any? {
    override fun invoke(certificate: GicCertificate): Any? = null
}
