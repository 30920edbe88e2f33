package com.norledex.tools.system

import android.content.res.Resources
import shared.app.tools.resources.LoadResult
import shared.app.tools.resources.ResourceProvider
import java.io.IOException

/**
 * Loads a resource file as a string.
 * @param resourceID The ID of the resource.
 * @return LoadResult The Success or file Error result.
 */
suspend fun loadResources(provider: ResourceProvider, resourceID: Int): LoadResult {
    // Only a missing resource or a read failure becomes an Error, whose message may be null; other
    // exceptions propagate.
    return try {
        provider.resources.openRawResource(resourceID).bufferedReader().use {
            LoadResult.Success(it.readText())
        }
    } catch (e: Resources.NotFoundException) {
        LoadResult.Error(e.message)
    } catch (e: IOException) {
        LoadResult.Error(e.message)
    }

}
