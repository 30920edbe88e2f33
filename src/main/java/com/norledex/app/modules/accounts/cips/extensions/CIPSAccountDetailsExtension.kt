/*
 * Turns investment account data into display values: a suffix for spousal or joint accounts, a
 * code and description for icon type strings, and a text colour picked by parsing a signed amount
 * string.
 */
package com.norledex.app.modules.accounts.cips.extensions

import com.norledex.models.cips.CipsContent
import com.norledex.models.cips.InvestmentAccount
import com.norledex.models.cips.RecipientCode
import androidx.compose.ui.graphics.Color
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.cibcSecureRefGreen
import com.norledex.theme.cibcSecureRefStatusRed
import com.norledex.tools.basic.LocaleUtils
import java.text.NumberFormat
import java.text.ParseException

fun getAccountTypeSuffix(investmentAccount: InvestmentAccount, cips: CipsContent): String {
    // Spousal is checked first, so a spousal joint account gets only the spousal suffix.
    return if (investmentAccount.spousal) {
        " - " + cips.spousal
    } else if (investmentAccount.recipientCode == RecipientCode.JOINT || investmentAccount.recipientCode == RecipientCode.JOINT_WITH_NON_SPOUSAL){
        " - " + cips.joint
    } else {
        ""
    }
}
@Suppress("CyclomaticComplexMethod", "MagicNumber")
 fun getIconCode(icon: String): String?{
    return  when (icon) {
        IconTypes.CAD.type -> "CAD"
        IconTypes.USD.type -> "USD"
        IconTypes.DEPOSIT.type -> "DEPOSIT"
        IconTypes.MUTUAL.type -> "MUTUAL"
        else -> null
    }
}

 fun getImageContentDes(icon: String, cipsContent: CipsContent): String {
    return when (icon) {
        IconTypes.DEPOSIT.type -> cipsContent.deposit
        IconTypes.MUTUAL.type -> cipsContent.mutualFunds
        else -> ""
    }
}

fun String.getAccountDetailsTextColour(): Color {
    // A lone "-" stays charcoal, a positive value is green, any other string containing "-" is
    // red, and zero or unparsable text falls back to charcoal.
    return if(this == "-"){
        cibcSecureRefColorCibcCharcoal
    }else if(isStringValueOverZero(this)){
        cibcSecureRefGreen
    }else if(this.contains("-")){
        cibcSecureRefStatusRed
    }else{
        cibcSecureRefColorCibcCharcoal
    }
}

fun isStringValueOverZero(value: String?): Boolean {
    if (value.isNullOrEmpty()) return false

    // Strips a leading plus, then dollar sign, a trailing percent and commas, so "+$1,234.50%"
    // becomes "1234.50" before locale-aware parsing.
    val cleanString = value.trim()
        .removePrefix("+")
        .removePrefix("$")
        .removeSuffix("%")
        .replace(",", "")

    return try {
        val number = NumberFormat.getNumberInstance(LocaleUtils.getLocale()).parse(cleanString)
        number != null && number.toDouble() > 0.0
    } catch (e: ParseException) {
        false
    }
}
