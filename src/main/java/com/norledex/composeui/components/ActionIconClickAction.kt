package com.norledex.composeui.components

import android.content.Context
import android.widget.Toast

/**
 * Click action of the masthead preview icons, chosen by code: the shield icons (9, 12, 18) and the
 * profile icons (10, 13, 19) each show a short toast, as MastheadActionIcons does.
 */
internal class ActionIconClickAction(
    private val context: Context,
    private val code: Int
) : () -> Unit {
    override fun invoke() {
        when (code) {
            9, 12, 18 -> Toast.makeText(context, "Shield clicked", Toast.LENGTH_SHORT).show()
            10, 13, 19 -> Toast.makeText(context, "Profile clicked", Toast.LENGTH_SHORT).show()
        }
    }
}
