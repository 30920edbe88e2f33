/*
 * Holds static helpers for the verification flow: one starts the sign-on screen as a fresh task,
 * and two extensions turn a stored date of birth into longer, language-dependent text.
 * formattedDateOfBirth parses the dob, passes the Date to formatDob and writes the result back
 * into the same DigitalAsset.
 */
package com.norledex.app.modules.systemaccess.verifyme.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.ebanking.models.systemaccess.verifyme.DigitalAsset
import com.norledex.tools.basic.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object VerifyMeUtil {

    /**
     * Navigate back to Sign on
     */
    @JvmStatic
    fun goBackToSignOn(context: Context) {
        val uri = Uri.parse("cibcbanking://")
        val intent = Intent("com.norledex.mobi.android.SIGN_ON")
        intent.apply {
            // These flags start the sign-on screen in a new task and clear the existing one, so
            // Back does not return to the screens left behind.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            putExtra("EXTRA_FROM_MAIN", true)
            putExtra("EXTRA_SOURCE_URI", uri.toString())
        }

        SidePanelDrawerController().resolveLauncher(context, intent)
        context.startActivity(intent)
    }

    /**
     * Format the DOB on the supplied [DigitalAsset]
     */
    fun DigitalAsset.formattedDateOfBirth() {
        val defaultDateFormat = "dd/MM/yyyy"
        val locale = Locale.CANADA
        val dateFormatter = SimpleDateFormat(defaultDateFormat, locale)
        // A null dob skips parsing and leaves the field unchanged; a present dob is read as
        // dd/MM/yyyy, for example 05/03/1990.
        val dateOfBirth: Date? = this.dob?.let { dateFormatter.parse(it) }

        if (dateOfBirth != null) {
            // Example: 05/03/1990 becomes 05 mars 1990 under a French locale and March 05 1990
            // otherwise.
            val expectedFormat = if (LocaleUtils.isFrenchLocale()) {
                dateOfBirth.formatDob(
                    format = "dd MMMM yyyy", locale = Locale("fr", "CA")
                )
            } else {
                dateOfBirth.formatDob(
                    format = "MMMM dd yyyy", locale = Locale.CANADA
                )
            }
            this.dob = expectedFormat
        }
    }

    fun Date.formatDob(format: String, locale: Locale): String? {
        val dateFormat = SimpleDateFormat(format, locale)
        return try {
            dateFormat.format(this)
        } catch (e: Exception) {
            e.message ?: "Throws formatting exception"
        }
    }

}
