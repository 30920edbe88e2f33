/*
 * Turns a three-argument callback into a call to the activity's gift certificate dialog, joining
 * the fixed message, request code and balance tag with the certificate number, description and
 * print flag it receives.
 */
package com.norledex.app.modules.accounts.activities

class GiftCertificateDialogAction(
    private val requestCode: Int,
    private val context: GiftCertificateDetailsActivity,
    private val message: String,
    private val remainingBalanceDisplayTag: String?,
) :
    (String, String?, Boolean) -> Unit {
    override fun invoke(
        certNumber: String,
        description: String?,
        showPrint: Boolean,
    ) {
        // A null tag or description reaches the dialog as an empty string.
        context.showGiftCertificateDisplayDialog(
            message,
            requestCode,
            certNumber,
            remainingBalanceDisplayTag.orEmpty(),
            description.orEmpty(),
            showPrint
        )
    }
}
