/*
 * Pairs an Encoder with a model class. Both public fields are final and fixed by the constructor.
 */
package app.codec;

import com.bumptech.glide.load.Encoder;

public final class EncoderEntry {
    public final Encoder encoder;
    public final Class modelClass;

    public EncoderEntry(Class modelClass2, Encoder encoder2) {
        this.modelClass = modelClass2;
        this.encoder = encoder2;
    }
}
