/*
 * Default key function that returns null for every item, whatever it is.
 */
package com.norledex.profile.ui.profilescreen

object ItemsDefaultKey : (Any?) -> Nothing? {
            override fun invoke(item: Any?): Nothing? = null
        }
