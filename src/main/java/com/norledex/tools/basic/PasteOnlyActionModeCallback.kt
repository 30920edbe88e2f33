package com.norledex.tools.basic

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Text selection menu that offers paste alone: cut, copy, select all and the other entries are
 * removed, so a field using it can be filled from the clipboard while its text cannot be copied
 * out of it.
 */
val pasteOnlyActionModeCallback: ActionMode.Callback = object : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        keepPasteOnly(menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        keepPasteOnly(menu)
        return true
    }

    // Paste itself is left to the text view's own handling.
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}

private fun keepPasteOnly(menu: Menu) {
    for (index in menu.size() - 1 downTo 0) {
        val item = menu.getItem(index)
        if (item.itemId != android.R.id.paste) {
            menu.removeItem(item.itemId)
        }
    }
}
