/*
 * Names the four profile fields that an edit action can target.
 */
package com.norledex.profile.ui.profilescreen

enum class EditEvents {
        Address,
        PhoneNumber,
        Email,
        Occupation
}
