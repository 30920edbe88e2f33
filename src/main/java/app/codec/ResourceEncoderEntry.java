/*
 * Pairs a ResourceEncoder with its resource class. The two public final fields are set once in the
 * constructor and never change.
 */
package app.codec;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderEntry {
    public final ResourceEncoder encoder;
    public final Class resourceClass;

    public ResourceEncoderEntry(Class resourceClass2, ResourceEncoder encoder2) {
        this.resourceClass = resourceClass2;
        this.encoder = encoder2;
    }
}
