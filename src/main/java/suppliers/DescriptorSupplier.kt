@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package suppliers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

/**
 * Supplies the descriptor of one JsonElement kind for a deferred descriptor; [id] 13 to 17 pick
 * primitive, null, literal, object and array, in the order the JsonElement descriptor lists them.
 */
class DescriptorSupplier(val id: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (id) {
        13 -> JsonPrimitiveSerializer.descriptor
        14 -> JsonNullSerializer.descriptor
        15 -> JsonLiteralSerializer.descriptor
        16 -> JsonObjectSerializer.descriptor
        else -> JsonArraySerializer.descriptor
    }
}
