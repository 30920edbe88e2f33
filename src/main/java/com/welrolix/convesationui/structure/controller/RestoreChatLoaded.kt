/*
 * Loading a restored chat simply triggers the controller's chat-loaded callback.
 */
package com.welrolix.convesationui.structure.controller

internal fun ChatController.loadRestoredChat() {

    onChatLoaded()

}
