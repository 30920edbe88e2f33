/*
 * Lists recipient kinds numbered 1 to 7; code is a parameter, not a property.
 */
package com.norledex.models.cips

enum class RecipientCode(code: Int) {
    INDIVIDUAL(1),
    JOINT(2),
    CORPORATION(3),
    ATCP(4),
    GOVERNMENT(5),
    SPOUSAL(6),
    JOINT_WITH_NON_SPOUSAL(7)
}
