package com.garrilio.bold.boldchat.core

import android.content.Context
import android.util.Log

/**
 * Resolves the string resource value for a given string key in the BOLD brand.
 */
internal class BrandingStringResolver(private val context: Context?) : (String) -> String {
    /**
     * Maps '#' to '_' so the key is usable as a resource name. With no context, the normalized key
     * is returned.
     */
    override fun invoke(key: String): String {
        var result: String = key.replace('#', '_')
        return try {
            context?.let { ctx: Context ->
                val id = ctx.resources.getIdentifier(result, "string", ctx.packageName)
                // Set the found matched string if any, otherwise keep the normalized key.
                ctx.getString(id)?.let { result = it }
            }
            result
        } catch (e: Exception) {
            Log.w("BOLD", "Missing string resource for $key")
            ""
        }
    }
}
