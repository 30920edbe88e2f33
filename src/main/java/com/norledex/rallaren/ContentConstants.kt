package com.norledex.rallaren

import com.norledex.rallaren.RallaRenConstants.RALLAREN_INLINE_CONTENT_REMOTE_RESOURCE_FILE_NAME
import com.norledex.services.remoteresource.data.models.FileProperties

/**
 * Keys into remote inline content loaded through rallaRenDynamicLimitFileProperties, so they must
 * match the keys in that JSON file.
 */
object ContentConstants {
    /**
     * Key for remaining amount within rallaren dynamic limit link.
     */
    const val REMAINING_SEND_LIMIT = "sendMoney_dynamicLimitLink_title"

    /**
     * rallaRen Dynamic Limit Bottom Sheet content key.
     */
    const val RALLAREN_LIMIT_BOTTOMSHEET_TITLE = "emtLimit_actionSheet_title"
    /**
     * Keys for the bottom sheet that breaks the dynamic limit into remaining amount, period and
     * 24-hour, 7-day and 30-day figures.
     */
    const val RALLAREN_LIMIT_BOTTOMSHEET_REMAINING_SUBTITLE = "emtLimit_actionSheet_remaingToSend"
    const val RALLAREN_LIMIT_BOTTOMSHEET_PERIOD_SUBTITLE = "emtLimit_actionSheet_period"
    const val RALLAREN_LIMIT_BOTTOMSHEET_LIMIT_24H_LABEL = "emtLimit_actionSheet_24hrs"
    const val RALLAREN_LIMIT_BOTTOMSHEET_LIMIT_7DAYS_LABEL = "emtLimit_actionSheet_7days"
    const val RALLAREN_LIMIT_BOTTOMSHEET_LIMIT_30DAYS_LABEL = "emtLimit_actionSheet_30days"
    const val RALLAREN_LIMIT_BOTTOMSHEET_LIMIT_TOTAL_LABEL = "emtLimit_actionSheet_limit"
    const val RALLAREN_LIMIT_BOTTOMSHEET_DISCLOSURE_TITLE = "emtLimit_actionSheet_disclosureTitle"
    const val RALLAREN_LIMIT_BOTTOMSHEET_DISCLOSURE_MESSAGE = "emtLimit_actionSheet_disclosureMessage"

    /**
     * rallaRen Dynamic Limit File Properties.
     */
    val rallaRenDynamicLimitFileProperties = FileProperties(
        fileName = RALLAREN_INLINE_CONTENT_REMOTE_RESOURCE_FILE_NAME,
        urlPath = "/ebm-resources/public/client/mobile/content/cibc/"
    )

    /**
     * Error Dialog message titles
     */
    const val RALLAREN_LIMIT_EXCEEDED_DIALOG_MESSAGE = "emtLimit_exceedsdialogue_message"
    /**
     * Each suffix matches an error code in RallaRenConstants, so the dialog message key can be
     * built from the code returned.
     */
    const val RALLAREN_LIMIT_EXCEEDED_DIALOG_ERROR_0132 = "emtLimit_exceedsdialogue_error_0132"
    const val RALLAREN_LIMIT_EXCEEDED_DIALOG_ERROR_0159 = "emtLimit_exceedsdialogue_error_0159"
    const val RALLAREN_LIMIT_EXCEEDED_DIALOG_ERROR_0160 = "emtLimit_exceedsdialogue_error_0160"
    const val RALLAREN_LIMIT_EXCEEDED_DIALOG_ERROR_0161 = "emtLimit_exceedsdialogue_error_0161"
    /**
     * Button title keys use "exceedsDialogue" with a capital D, unlike the message keys above;
     * lookups must match this case exactly.
     */
    const val RALLAREN_LIMIT_EXCEEDED_DIALOG_PRIMARY_BUTTON_TITLE =
        "emtLimit_exceedsDialogue_primaryButtonTitle"
    const val RALLAREN_LIMIT_EXCEEDED_DIALOG_SECONDARY_BUTTON_TITLE =
        "emtLimit_exceedsDialogue_secondaryButtonTitle"
}
