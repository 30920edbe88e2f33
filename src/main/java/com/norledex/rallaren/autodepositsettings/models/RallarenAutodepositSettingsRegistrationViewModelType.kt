/*
 * Pairs each autodeposit registration status with the UI resources shown for it: status and
 * substatus text, status icon and color, and the action button's icon and label. The companion
 * turns a raw status code into a status type through EmtAutodepositRegistrationStatusType.find,
 * then picks the entry holding that type.
 */
package com.norledex.rallaren.autodepositsettings.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.android.mobi.R
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistrationStatusType

/**
 * The resource annotations let lint check that each argument is a string, drawable or color ID of
 * the right kind.
 */
enum class RallarenAutodepositSettingsRegistrationViewModelType(
    val emtAutodepositRegistrationStatusType: EmtAutodepositRegistrationStatusType,
    @StringRes val status: Int,
    @StringRes val substatus: Int,
    @DrawableRes val statusIcon: Int,
    @ColorRes val statusColor: Int,
    @DrawableRes val actionButtonIcon: Int,
    @StringRes val actionButtonText: Int
) {
    /**
     * PENDING_CONFIRMATION and UNDER_REVIEW show no substatus, use the blue color and offer the
     * delete icon with the cancel-email label.
     */
    PENDING_CONFIRMATION(
        EmtAutodepositRegistrationStatusType.PENDING_CONFIRMATION,
        R.string.rallaren_autodeposit_settings_manage_email_status_pending,
        R.string.empty_string,
        R.drawable.ic_rallaren_status_email,
        R.color.transaction_status_blue,
        R.drawable.ic_autodeposit_settings_delete,
        R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_cancel_email),
    /**
     * ACTIVE and NOT_ACTIVE carry a substatus and offer the edit icon with the edit-email label.
     * They differ in status text, icon and color.
     */
    ACTIVE(
        EmtAutodepositRegistrationStatusType.ACTIVE,
        R.string.rallaren_autodeposit_settings_manage_email_status_active,
        R.string.rallaren_autodeposit_settings_manage_email_substatus_active,
        R.drawable.ic_rallaren_status_completed,
        R.color.transaction_status_green,
        R.drawable.ic_autodeposit_settings_edit,
        R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_edit_email),
    UNDER_REVIEW(
        EmtAutodepositRegistrationStatusType.UNDER_REVIEW,
        R.string.rallaren_autodeposit_settings_manage_email_status_under_review,
        R.string.empty_string,
        R.drawable.ic_rallaren_status_pending,
        R.color.transaction_status_blue,
        R.drawable.ic_autodeposit_settings_delete,
        R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_cancel_email),
    NOT_ACTIVE(
        EmtAutodepositRegistrationStatusType.NOT_ACTIVE,
        R.string.rallaren_autodeposit_settings_manage_email_status_not_active,
        R.string.rallaren_autodeposit_settings_manage_email_substatus_not_active,
        R.drawable.ic_rallaren_status_expired,
        R.color.transaction_status_red,
        R.drawable.ic_autodeposit_settings_edit,
        R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_edit_email);


    /**
     * Looks up the entry for a registration status code; an unknown code maps to NOT_ACTIVE.
     */
    companion object {
        /**
         * first throws NoSuchElementException if the looked-up status type has no entry here, so
         * every value that EmtAutodepositRegistrationStatusType.find can return needs a matching
         * entry.
         */
        fun find(code: String): RallarenAutodepositSettingsRegistrationViewModelType =
            EmtAutodepositRegistrationStatusType.find(code).let { type ->
                values().first { it.emtAutodepositRegistrationStatusType == type }
            }
    }
}
