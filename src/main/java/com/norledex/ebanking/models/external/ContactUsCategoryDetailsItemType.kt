/*
 * Maps the raw type strings of contact detail items to enum constants and never fails on
 * unrecognized input.
 */
package com.norledex.ebanking.models.external

enum class ContactUsCategoryDetailsItemType(val code: String) {
    HEADER("header"),
    MESSAGE("message"),
    PHONE("phone"),
    LINK("link");

    companion object {
        /**
         * Linear scan with an exact, case-sensitive comparison, so "Phone" or " phone" also
         * resolve to MESSAGE.
         */
        fun find(code: String): ContactUsCategoryDetailsItemType {
            for (type in ContactUsCategoryDetailsItemType.values()) {
                if (type.code == code)
                    return type
            }

            // Unknown codes fall back to MESSAGE
            return MESSAGE
        }
    }
}
