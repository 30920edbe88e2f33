/*
 * Holds the localized content for linking an account, decodable from JSON through Moshi with
 * property names as keys and parcelable for Android. Only error, linkedButCannotPayDialog and
 * fetchAccountsDelay are nullable; every other field is required.
 */
package com.norledex.linkaccount.data.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LinkAccountContent(
    val title: LinkAccountLocaleContent,
    val subHeader: LinkAccountLocaleContent,
    val selectCreditCard: LinkAccountLocaleContent,
    val cardNotLinked: CardNotLinked,
    val accordianLinkCardStatus: AccordianLinkCardStatus,
    val accordianWhyLinkCard: AccordianWhyLinkCard,
    val primaryButton: LinkAccountLocaleContent,
    val secondaryButton: LinkAccountLocaleContent,
    val error: LinkAccountErrorContent?,
    val linkedButCannotPayDialog: LinkedButCannotPayDialogContent?,
    val fetchAccountsDelay: Int?
) : Parcelable
