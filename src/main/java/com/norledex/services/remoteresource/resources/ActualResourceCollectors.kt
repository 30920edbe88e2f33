/*
 * Exposes five name-to-resource maps as extension properties on Res, each delegated to a
 * file-private lazy holder. Every holder yields an empty map, so any lookup by name through these
 * properties returns null.
 */
package com.norledex.services.remoteresource.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * A lazy holder builds its map on first read and returns that same instance on every later read.
 */
private val lazyDrawableResources = lazy { emptyMap<String, DrawableResource>() }
private val lazyStringResources = lazy { emptyMap<String, StringResource>() }
private val lazyStringArrayResources = lazy { emptyMap<String, StringArrayResource>() }
private val lazyPluralStringResources = lazy { emptyMap<String, PluralStringResource>() }
private val lazyFontResources = lazy { emptyMap<String, FontResource>() }

internal val Res.allDrawableResources: Map<String, DrawableResource> by lazyDrawableResources

internal val Res.allStringResources: Map<String, StringResource> by lazyStringResources

internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazyStringArrayResources

internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazyPluralStringResources

internal val Res.allFontResources: Map<String, FontResource> by lazyFontResources
