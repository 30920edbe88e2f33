package com.norledex.android.mobi.banking.universaldeeplink

/** 
 * Used to run the flow in native or webview mode.
 */
enum class FlowType {
    /**
     * UniversalDeeplink stores flowType as a raw String, so these names are matched as text.
     */
    NATIVE, WEB_VIEW
}
