/*
 * Each site type carries a string code, and two codes differ from their constant names.
 */
package com.norledex.ebanking.models.spc

enum class SiteIdType(val code: String){
    SPC("SPC"),
    CREDITSCORE("CREDITSCORE"),
    MICRO_MOBILE_INSIGHTS("MMI"),
    OMNI_CHAT("OMNI")
}
