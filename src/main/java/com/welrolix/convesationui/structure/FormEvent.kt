/*
 * A chat event of kind "data" that carries form data together with the listener to notify.
 */
package com.welrolix.convesationui.structure

import sdk.chat.forms.model.data.FormData
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.convesationui.bold.ui.FormListener

class FormEvent(formData: FormData, val callback: FormListener): ChatEvent("data", formData) {

    val formData: FormData
        get() = data as FormData

}
