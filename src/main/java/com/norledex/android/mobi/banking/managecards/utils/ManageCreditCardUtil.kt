package com.norledex.android.mobi.banking.managecards.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

import com.norledex.android.mobi.banking.managecards.models.CardInfo

/**
 * True only for pinChangeType "N" with no countdown at all and no maybe-later choice; an empty
 * countDown string does not count as null.
 */
fun shouldShowSimpleChoosePinCreditBanner(
    pinChangeType: String?,
    countDown: String?,
    isMaybeLater: Boolean
): Boolean {
    return pinChangeType == "N" && countDown == null && !isMaybeLater
}

/**
 * Shows when countDown is a non-empty value other than "0"; "00" or " " still pass because the
 * check is textual.
 */
fun shouldShowChoosePinCreditCountDownBanner(
    countDown: String?, isMaybeLater: Boolean
): Boolean {
    return countDown != null && countDown.isNotEmpty() && countDown != "0" && !isMaybeLater
}

/**
 * Same conditions as the simple banner except maybe-later must be set, so for a given card at most
 * one of these two is true.
 */
fun shouldShowMaybeLaterCreditBanner(
    pinChangeType: String?,
    countDown: String?,
    isMaybeLater: Boolean
) = pinChangeType == "N" && countDown == null && isMaybeLater

/**
 * A util method to filter the  list for the user selected card and update the model and return
 */
fun getCreditChoosePinAccountDetailsCardInfo(
    accountNumber: String,
    creditCardsInfo: List<CardInfo>, creditChoosePinMaybeLater: HashMap<String, Boolean>
): CreditChoosePinBannerItem? {
    // Stays null when no card matches, which callers receive as the result.
    var card: CreditChoosePinBannerItem? = null
    // Takes the first card whose number equals accountNumber; later duplicates are ignored.
    val filterList = creditCardsInfo.find {
        it.cardNumber == accountNumber
    }
    filterList?.let {
        card = CreditChoosePinBannerItem(
            pinChangeType = it.pinChangeType,
            countDown = it.countDown,
            isMaybeLater = !creditChoosePinMaybeLater.isEmpty() && creditChoosePinMaybeLater.containsKey(
                accountNumber
            ) && creditChoosePinMaybeLater.getValue(accountNumber)
        )
    }
    return card
}

/**
 * This function is used to extract the values from the card object and assign the data to the modal and along with the key
 * After extracting and updating the data, it is returned in the hashmap with the CardNumber as the key
 */
fun getCreditChoosePinBannerCardsInfo(
    creditCardsInfo: List<CardInfo>, creditChoosePinMaybeLater: HashMap<String, Boolean>
): HashMap<String, CreditChoosePinBannerItem> {
    // Keyed by card number; a null number maps to "", and duplicate numbers leave only the last
    // card's entry.
    val creditChoosePinCardsInfo = HashMap<String, CreditChoosePinBannerItem>()
    creditCardsInfo.forEach {
        creditChoosePinCardsInfo[it.cardNumber ?: ""] = CreditChoosePinBannerItem(
            pinChangeType = it.pinChangeType,
            countDown = it.countDown,
            isMaybeLater = !creditChoosePinMaybeLater.isEmpty() && creditChoosePinMaybeLater.containsKey(
                it.cardNumber ?: ""
            ) && creditChoosePinMaybeLater.getValue(
                it.cardNumber ?: ""
            )
        )
    }
    return creditChoosePinCardsInfo
}

/**
 * Underlines the whole text; for an empty string the span covers 0 to 0.
 */
fun underlinedSpannableString(text: String) : SpannableString{
    val service = SpannableString(text)
    service.setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return service
}
