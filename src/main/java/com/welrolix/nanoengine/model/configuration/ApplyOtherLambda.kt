/*
 * Boolean callback that copies the given flag into the owner's chat scroller enabled setting.
 */
package com.welrolix.nanoengine.model.configuration

class ApplyOtherLambda(val owner: ConversationSettings, val tempDefault: ConversationSettings, val otherSettings: ConversationSettings) :
    (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        owner.chatScrollerFtr.enabled = enabled    }
}
