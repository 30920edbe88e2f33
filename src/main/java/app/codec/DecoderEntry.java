/*
 * Pairs a ResourceDecoder with the data class and resource class given at construction. All three
 * public fields are final and set once.
 */
package app.codec;

import com.bumptech.glide.load.ResourceDecoder;

public final class DecoderEntry {
    public final ResourceDecoder decoder;
    public final Class dataClass;
    public final Class resourceClass;

    public DecoderEntry(Class dataClass2, Class resourceClass2, ResourceDecoder decoder2) {
        this.dataClass = dataClass2;
        this.resourceClass = resourceClass2;
        this.decoder = decoder2;
    }
}
