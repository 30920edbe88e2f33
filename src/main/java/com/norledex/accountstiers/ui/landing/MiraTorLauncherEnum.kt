/*
 * Pairs each launcher action with its deeplink string; NO_ACTION and CANCEL hold plain words, not
 * URIs.
 */
package com.norledex.accountstiers.ui.landing

enum class MiraTorLauncherEnum(val deeplink: String) {
    NO_ACTION("UNKNOWN"),
    E_DEPOSIT("samplebank://talvoLorInfo"),
    REQUEST_MONEY("samplebank://requestMoney"),
    VOID_CHECK("samplebank://voidCheque"),
    CANCEL("cancel"),
}
