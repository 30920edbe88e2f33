/*
 * Contract for producing a platform Dialog styled for a given context.
 */
package com.norledex.android.mobi.banking.fragmentbehaviour

import android.app.Dialog
import android.content.Context

interface DialogFragmentBehaviour {

    fun createDialogWithBehaviour(context: Context): Dialog

}
