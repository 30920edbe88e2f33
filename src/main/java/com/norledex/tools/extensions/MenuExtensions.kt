package com.norledex.tools.extensions

import android.view.Menu
import android.view.MenuItem

/** Adds an always-shown icon item whose item id is its title's string resource. */
fun Menu.addItem(titleRes: Int, iconRes: Int): MenuItem =
    add(Menu.NONE, titleRes, Menu.NONE, titleRes).setIcon(iconRes).also {
        it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }
