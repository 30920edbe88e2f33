/*
 * Collects drawable, string, string-array, plural and font resources into maps keyed by string and
 * exposes them as extension properties on Res; each map is empty as written, so every lookup
 * returns null.
 */
package com.norledex.services.accountcatalogue.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The map is built once on first read; the lazy delegate belongs to the property, not to a
 * receiver, so all reads share one map.
 */
public val Res.allDrawableResources: Map<String, DrawableResource>
    by lazy {
        mapOf<String, DrawableResource>(
			
        )

    }

public val Res.allStringResources: Map<String, StringResource>
    by lazy {
        mapOf<String, StringResource>(
			
        )

    }

public val Res.allStringArrayResources: Map<String, StringArrayResource>
    by lazy {
        mapOf<String, StringArrayResource>(
			
        )

    }

public val Res.allPluralStringResources: Map<String, PluralStringResource>
    by lazy {
        mapOf<String, PluralStringResource>(
			
        )

    }

public val Res.allFontResources: Map<String, FontResource>
    by lazy {
        mapOf<String, FontResource>(
			
        )

    }
