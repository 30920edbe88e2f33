/*
 * Callbacks for the three PIN choices: choose, already chosen, later.
 */
package com.norledex.app.modules.activatecard

interface ActivateCardChoosePinCallBack {
    fun onActivateCardChoosePin()
    fun onActivateCardPinAlreadySelected()
    fun onActivateCardMaybeLater()
}
