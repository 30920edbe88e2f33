/*
 * Composes the new-password screen's strong-password tips dialogue by passing resource strings, a
 * derived body style and two remembered action handlers to StrongPasswordTipsDialogue.
 */
package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordActionLambda
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.ui.R

object StrongPasswordTipsDialogueLambda {
    @Composable
    operator fun invoke() {
        StrongPasswordTipsDialogue(
            title = stringResource(id = R.string.new_password_strong_password_tips_dialog_header),
            message = stringResource(id = R.string.new_password_strong_password_tips_dialog_body),
            style = EdesTheme.typography.body.copy(textIndent = TextIndent(firstLine = 0.sp, restLine = 21.sp)),
            linkText = stringResource(id = R.string.new_password_safety_tips_body),
            linkAccessibilityText = stringResource(id = R.string.new_password_safety_tips_link_accessibility_text),
            buttonTitle = stringResource(id = R.string.edes_info_tool_tip_pop_up_btn_label),
            onLinkTextClick = remember { NewPasswordActionLambda(12) },
            onClose = remember { NewPasswordActionLambda(13) }
        )
    }
}
