/*
 * Holds string keys for the exit-app dialog texts, plus the file name and URL path that identify
 * the shared application content file.
 */
package com.norledex.app.domain

import com.norledex.services.remoteresource.data.models.FileProperties

object SharedContentConstants {
    const val EXIT_APP_DIALOG_TITLE = "exit_app_dialog_title"
    const val EXIT_APP_DIALOG_MESSAGE = "exit_app_dialog_message"
    const val EXIT_APP_DIALOG_BACK_TEXT = "exit_app_dialog_back_text"
    const val EXIT_APP_DIALOG_CONTINUE_TEXT = "exit_app_dialog_continue_text"

    val applicationContent = FileProperties(
        fileName = "application-content.json",
        urlPath = "/ebm-resources/mobile/content/cibc/",
    )
}
