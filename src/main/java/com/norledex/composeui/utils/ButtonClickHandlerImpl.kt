package com.norledex.composeui.utils

class ButtonClickHandlerImpl: ButtonClickHandler {
    /**
     * Starts at 0, so the first click always passes.
     */
    private var lastClickTime: Long = 0

    // Drops events that arrive within 500 ms of the previous one
    override fun processEvent(event: () -> Unit) {
        if(System.currentTimeMillis() - lastClickTime >= 500) event()

        // Updated even when the event was dropped, so steady clicks less than 500 ms apart keep
        // being dropped.
        lastClickTime = System.currentTimeMillis()
    }

}
