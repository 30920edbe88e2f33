/*
 * Holds twelve DynamicContentV2 values under fixed JSON names: four validation criteria (length,
 * uppercase letter, lowercase letter, number or symbol) and eight change-password statuses (unmet
 * criteria, good or moderate criteria met, empty new or current password, re-entry, match success
 * and match error). It is the object found under inline_content in PasswordErrorsList.
 */
package com.norledex.password.data.model

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so a missing or null key fails deserialization of
 * the whole object.
 */
@JsonClass(generateAdapter = true)
data class PasswordInlineErrors(

    @Json(name = "password_validationCriteria_length")
    val length: DynamicContentV2,

    @Json(name = "password_validationCriteria_uppercaseLetter")
    val uppercaseLetter: DynamicContentV2,

    @Json(name = "password_validationCriteria_lowercaseLetter")
    val lowercaseLetter: DynamicContentV2,

    @Json(name = "password_validationCriteria_numberOrSymbol")
    val numberOrSymbol: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_criteriaNotMet")
    val criteriaNotMet: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_criteriaMetGood")
    val criteriaMetGood: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_criteriaMetModerate")
    val criteriaMetModerate: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_newPasswordEmpty")
    val newPasswordEmpty: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_currentPasswordEmpty")
    val currentPasswordEmpty: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_reenterPassword")
    val reenterPassword: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_matchSuccess")
    val matchSuccess: DynamicContentV2,

    @Json(name = "password_changePasswordStatus_matchError")
    val matchError: DynamicContentV2
)
