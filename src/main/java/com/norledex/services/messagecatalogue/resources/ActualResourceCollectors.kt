/*
 * Holds five lazily created, initially empty mutable maps, one per Compose resource kind and each
 * keyed by string, and exposes each of them as a read-only Map through an extension property on
 * Res.
 */
package com.norledex.services.messagecatalogue.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The declared type is Map, so callers see no mutating methods even though the backing instance is
 * a MutableMap.
 */
internal val drawableResources: Lazy<Map<String, DrawableResource>> =
    lazy { mutableMapOf<String, DrawableResource>() }

internal val stringResources: Lazy<Map<String, StringResource>> =
    lazy { mutableMapOf<String, StringResource>() }

internal val stringArrayResources: Lazy<Map<String, StringArrayResource>> =
    lazy { mutableMapOf<String, StringArrayResource>() }

internal val pluralStringResources: Lazy<Map<String, PluralStringResource>> =
    lazy { mutableMapOf<String, PluralStringResource>() }

internal val fontResources: Lazy<Map<String, FontResource>> =
    lazy { mutableMapOf<String, FontResource>() }

/**
 * Reading the getter resolves the Lazy on first access and builds the empty map once; every later
 * read returns that same instance.
 */
public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResources.value

public val Res.allStringResources: Map<String, StringResource>
    get() = stringResources.value

public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = stringArrayResources.value

public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = pluralStringResources.value

public val Res.allFontResources: Map<String, FontResource>
    get() = fontResources.value
