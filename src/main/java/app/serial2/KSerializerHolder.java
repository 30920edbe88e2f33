/*
 * Carries a single KSerializer in a final field set at construction.
 */
package app.serial2;

import kotlinx.serialization.KSerializer;

public final class KSerializerHolder {
    public final KSerializer serializer;

    public KSerializerHolder(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }
}
