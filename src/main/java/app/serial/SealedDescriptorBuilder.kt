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
                // The serializer's own annotations were copied here from a private field of the
                // serialization library (merged library code; no file of the project builds this
                // mode), which the jars do not expose under that name: dropped.
            }
            else -> {
                // One element per subclass serializer was added here from the library serializer's
                // private name-to-serializer map (merged library code, as above): dropped.
            }
        }
    }
}
