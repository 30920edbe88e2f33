/*
 * Computes one of three values from a plugin-generated serial descriptor, with selector fixed at
 * construction. It returns either the child serializers of the descriptor's generated serializer,
 * the descriptors of its type-parameter serializers, or the descriptor's hash code. Each call
 * recomputes the value from the current generatedSerializer.
 */
package app.serial2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DescriptorSerializersFunction implements Function0 {
    public final int selector;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorSerializersFunction(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.selector = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KSerializer[] childSerializersAsArray;
        KSerializer[] typeParameterSerializers;
        int i = this.selector;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (i) {
            case 0:
                GeneratedSerializer generatedSerializer = pluginGeneratedSerialDescriptor.generatedSerializer;
                // Falls back to the shared empty serializer array when there is no generated
                // serializer or it returns no child serializers.
                return (generatedSerializer == null || (childSerializersAsArray = generatedSerializer.childSerializers()) == null) ? PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY : childSerializersAsArray;
            case 1:
                GeneratedSerializer generatedSerializer2 = pluginGeneratedSerialDescriptor.generatedSerializer;
                ArrayList arrayList = null;
                // The list stays null when there is no generated serializer or no type-parameter
                // serializers, and compactArray receives that null just as it would a filled list.
                if (generatedSerializer2 != null && (typeParameterSerializers = generatedSerializer2.typeParametersSerializers()) != null) {
                    // Presized to the serializer count; for example, two type parameters give a
                    // list of two descriptors in the same order.
                    arrayList = new ArrayList(typeParameterSerializers.length);
                    for (KSerializer kSerializer : typeParameterSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                return Platform_commonKt.compactArray(arrayList);
            default:
                // The int hash is boxed because Function0 must return an Object.
                return Integer.valueOf(PluginGeneratedSerialDescriptorKt.hashCodeImpl(pluginGeneratedSerialDescriptor, pluginGeneratedSerialDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core()));
        }
    }
}
