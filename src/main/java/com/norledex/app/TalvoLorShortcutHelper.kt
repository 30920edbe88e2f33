/*
 * Publishes a launcher dynamic shortcut with id "talvolor" that opens a deep link;
 * MainApplication.onCreate calls it at startup. Any earlier copy is removed first. x86_64 devices
 * stop there, and other devices get a new shortcut whose label, icon and URI come from resources.
 */
package com.norledex.app

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import com.norledex.tools.system.DeviceArchChecker

object TalvoLorShortcutHelper {

    fun addTalvoLorShortcutIfSupported(context: Context) {
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        // getSystemService returns null where ShortcutManager is unavailable, and then nothing
        // happens.
        if (shortcutManager != null) {
            // An existing "talvolor" shortcut is removed first, so an x86_64 device ends up with
            // none rather than an old one.
            shortcutManager.dynamicShortcuts.find {
                it.id == "talvolor"
            }?.let {
                shortcutManager.removeDynamicShortcuts(listOf("talvolor"))
            }

            if (DeviceArchChecker.isX86_64()) {
                return
            }
            // A build-variant boolean resource picks one of two deep-link URIs for the shortcut's
            // ACTION_VIEW intent.
            val urlScheme =
                if (context.resources.getBoolean(R.bool.build_variant_cibc)) "cibcbanking://talvolor" else "pcfbanking://DepositCheque"

            val shortcutInfo = ShortcutInfo.Builder(context, "talvolor").setShortLabel(
                context.getString(
                    R.string.systemaccess_talvolor_drawer
                )
            ).setLongLabel(context.getString(R.string.systemaccess_talvolor_drawer)).setIcon(
                Icon.createWithResource(
                    context, R.drawable.ic_shortcut_talvolor
                )
            ).setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme))).build()
            // setDynamicShortcuts replaces the whole list. Re-adding the other dynamic shortcuts
            // keeps them, and filtering the id out avoids a duplicate.
            shortcutManager.setDynamicShortcuts(shortcutManager.dynamicShortcuts.filter {
                it.id != "talvolor"  // Remove existing shortcuts with the id of E-depost
            } + shortcutInfo)
        }
    }

}
