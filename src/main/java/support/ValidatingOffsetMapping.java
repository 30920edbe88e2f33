package support;

import androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import androidx.compose.ui.text.input.OffsetMapping;

/**
 * An {@link OffsetMapping} decorator that validates the offsets returned by its delegate
 * against the original and transformed text lengths.
 */
public final class ValidatingOffsetMapping implements OffsetMapping {

    /**
     * Cast to OffsetMapping on every call; the mapping methods need it to be one.
     */
    public final Object delegate;
    public final int originalLength;
    public final int transformedLength;

    public ValidatingOffsetMapping(
        Object delegate,
        int originalLength,
        int transformedLength
    ) {
        this.delegate = delegate;
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    /**
     * Creates an instance holding an empty array of 256 slots.
     */
    public ValidatingOffsetMapping() {
        this.delegate = new ValidatingOffsetMapping[256];
        this.originalLength = 0;
        this.transformedLength = 0;
    }

    /**
     * Creates an instance without a delegate; the second value is reduced modulo 8, with 0
     * becoming 8.
     */
    public ValidatingOffsetMapping(
        int originalLength,
        int transformedLength
    ) {
        super();
        this.delegate = null;
        this.originalLength = originalLength;
        int remainder = transformedLength & 7;
        this.transformedLength = remainder == 0 ? 8 : remainder;
    }

    @Override
    public int originalToTransformed(
        ValidatingOffsetMapping this,
        int offset
    ) {
        final int result = ((OffsetMapping) delegate).originalToTransformed(offset);
        // Only offsets inside 0..originalLength are passed to the check; offsets outside that
        // range return the delegate's result unchecked.
        if ((offset >= 0) && (offset <= originalLength)) {
            ValidatingOffsetMappingKt.a(result, transformedLength, offset);
        }
        return result;
    }

    @Override
    public int transformedToOriginal(
        ValidatingOffsetMapping this,
        int offset
    ) {
        final int result = ((OffsetMapping) delegate).transformedToOriginal(offset);
        // Only offsets inside 0..transformedLength are checked against originalLength.
        if ((offset >= 0) && (offset <= transformedLength)) {
            ValidatingOffsetMappingKt.b(result, originalLength, offset);
        }
        return result;
    }

}
