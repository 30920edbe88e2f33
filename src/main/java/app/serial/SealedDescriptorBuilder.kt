package app.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// kind 0 builds the outer sealed descriptor, any other kind adds one element per subclass serializer
@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(
    @JvmField val serializer: SealedClassSerializer<*>,
    @JvmField val kind: Int
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    /**
     * Kind 0 runs once per sealed serializer to lay out the outer class; the nested descriptor it
     * builds re-enters this class with kind 1 to list the subclasses.
     */
    override fun invoke(target: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> {
                // The discriminator comes first, so "type" is element 0 and "value" element 1.
                target.element("type", String.serializer().descriptor)
                val builder: Function1<ClassSerialDescriptorBuilder, Unit> = SealedDescriptorBuilder(serializer, 1)
                // The nested descriptor is CONTEXTUAL with no type parameters; its elements are
                // filled only by the kind 1 builder below.
                val element = buildSerialDescriptor(
                    "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                    *emptyArray<SerialDescriptor>(),
                    builder = builder
                )
                target.element("value", element)
                target.annotations = serializer.b
            }
            else -> {
                // One element per entry, named by the map key, so the element order follows the
                // map's iteration order.
                for ((key, value) in serializer.e) {
                    target.element(key, value.descriptor)
                }
            }
        }
    }
}
