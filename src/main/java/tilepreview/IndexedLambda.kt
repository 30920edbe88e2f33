/*
 * Wraps three computations in lambdas that capture their arguments and run only when invoked:
 * building object descriptors named after an enum descriptor's elements, passing a tile's action
 * to a handler, and finding a regex match from a start index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package tilepreview

import com.norledex.composeui.components.tiles.TileContent
import com.norledex.models.QuickActions
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

internal fun buildReliabilityDescriptor(elementsCount: Int, name: String, generator: EnumDescriptor): () -> Array<SerialDescriptor> {
    return {
        Array(elementsCount) {
            // Each name joins the given name and the generator's element name at the same index,
            // so name "X" with element "A" gives "X.A".
            buildSerialDescriptor("$name.${generator.getElementName(it)}", StructureKind.OBJECT)
        }
    }
}

internal fun buildRequestLambda(tiles: List<TileContent>, index: Int, actionHandler: (QuickActions) -> Unit): () -> Unit {
    return {
        actionHandler(tiles[index].action)
    }
}

internal fun SubmitLambda(regex: Regex, input: CharSequence, startIndex: Int): () -> MatchResult? {
    return {
        regex.find(input, startIndex)
    }
}
