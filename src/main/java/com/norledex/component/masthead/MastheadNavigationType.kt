/*
 * Maps integer ids to masthead navigation modes.
 */
package com.norledex.component.masthead

enum class MastheadNavigationType(val id: Int) {
    DEFAULT(-1),
    NONE(0),
    DRAWER(1),
    BACK(2),
    CLOSE(3);

    companion object {
        /**
         * A linear scan over the constants; an unknown id such as 7 yields DEFAULT, as -1 does.
         */
        fun find(id: Int): MastheadNavigationType {
            for (mastheadType in values()) {
                if (mastheadType.id == id) {
                    return mastheadType
                }
            }
            return DEFAULT
        }
    }
}
