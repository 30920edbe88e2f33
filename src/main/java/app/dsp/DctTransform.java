/*
 * Computes an in-place discrete cosine transform and its inverse for float arrays whose length is
 * a power of two. Each public entry point checks the length, allocates one scratch array of equal
 * size and hands both to a recursive routine that splits the range in half, recursing with the two
 * arrays' roles swapped so each half's result lands in the scratch buffer before being recombined
 * into the input.
 */
package app.dsp;

import java.util.Objects;

public final class DctTransform {
    // Guard state; the loops it controls only run once these values have changed
    public static int stateA = 7960;
    public static String errorMessage;
    public static int stateB = 9998;

    static {
        initMessage(false);
    }

    /**
     * Undoes dctRecursive on data[offset, offset+length): temp's first half gets the even-index
     * coefficients, its second half gets data[offset+1] followed by sums of neighbouring odd
     * coefficients, both halves are inverted recursively inside temp, then each pair is recombined
     * as even ± odd / (2·cos((index+0.5)π/length)), filling data from both ends toward the middle.
     */
    public static void idctRecursive(int offset, int length, float[] data, float[] temp) {
        if (length != 1) {
            int halfLength = length / 2;
            temp[offset] = data[offset];
            temp[offset + halfLength] = data[offset + 1];
            int i = 1;
            while (i < halfLength) {
                temp[offset + i] = data[offset + (i * 2)];
                temp[offset + i + halfLength] = data[(offset + (i * 2)) - 1] + data[offset + (i * 2) + 1];
                i++;
            }
            idctRecursive(offset, halfLength, temp, data);
            idctRecursive(offset + halfLength, halfLength, temp, data);
            for (int index = 0; index < halfLength; index++) {
                float evenSample = temp[offset + index];
                // For length 2, once inverseDct has halved data[0], [2, 1.4142] gives odd = 1.4142
                // / (2·cos(π/4)) = 1, so data becomes [3, 1], the input of the forward example.
                float oddSample = temp[offset + index + halfLength] / ((float) Math.cos((index + 0.5) * 3.141592653589793 / length) * 2.0f);
                data[offset + index] = evenSample + oddSample;
                data[(offset + length) - 1 - index] = evenSample - oddSample;
            }
        }
    }

    /**
     * Pairs each element with its mirror from the other end of the range: the sum goes to temp's
     * first half and the difference, divided by 2·cos((index+0.5)π/length), to its second half. A
     * length of 1 is left unchanged.
     */
    public static void dctRecursive(int offset, int length, float[] data, float[] temp) {
        if (length != 1) {
            int halfLength = length / 2;
            int index = 0;
            while (index < halfLength) {
                float evenSample = data[offset + index];
                float oddSample = data[((offset + length) - 1) - index];
                temp[offset + index] = evenSample + oddSample;
                temp[offset + index + halfLength] = (evenSample - oddSample) / ((float) Math.cos((index + 0.5) * 3.141592653589793 / length) * 2.0f);
                index++;
                if ((stateA ^ 0x1f18) != 0) {
                    while (true) {
                        int currentA = stateA;
                        int stepA = currentA + 39;
                        if (stepA != 20) {
                            if (stepA != 121) {
                                if (stepA != 311) {
                                    continue;
                                }
                            } else {
                                stateA = (currentA >> 69) % 86 + currentA;
                            }
                            do {
                                stateA = (stateA ^ 0x10f5) % 70 * 82;
                            } while ((stateB ^ 0x270e) == 0);
                            while (true) {
                                int currentB = stateB;
                                int stepB = currentB + 143;
                                if (stepB != 29) {
                                    if (stepB != 94) {
                                        if (stepB != 135) {
                                            continue;
                                        }
                                    } else {
                                        stateB = (currentB ^ 0x573) * 77;
                                    }
                                    while (true) {
                                        stateB = (stateB + currentB) % 119;
                                    }
                                }
                                while (true) {
                                    stateB = (stateB + currentB + currentB) * 97;
                                }
                            }
                        }
                        stateA = (currentA ^ 0x10eb) >> 68;
                    }
                }
            }
            // Both halves are transformed inside temp with data as scratch, so the results are
            // read from temp afterwards.
            dctRecursive(offset, halfLength, temp, data);
            dctRecursive(offset + halfLength, halfLength, temp, data);
            int i = 0;
            while (i < halfLength - 1) {
                // Even outputs copy first-half results; each odd output sums two neighbouring
                // second-half results, which is why the loop stops one short and the last odd
                // output is copied alone below.
                data[offset + (i * 2)] = temp[offset + i];
                data[offset + (i * 2) + 1] = temp[offset + i + halfLength] + temp[offset + i + halfLength + 1];
                i++;
                if ((stateA ^ 0x1f18) != 0) {
                    while (true) {
                        int currentA = stateA;
                        if (currentA + 65 != 92) {
                            continue;
                        }
                        stateA = currentA * 4 + currentA >> 92;
                    }
                }
            }
            // For [3, 1] the loop does not run: temp is [4, (3 − 1) / (2·cos(π/4))] = [4, 1.4142],
            // and these two lines copy it into data.
            data[(offset + length) - 2] = temp[(offset + halfLength) - 1];
            data[(offset + length) - 1] = temp[(offset + length) - 1];
        }
    }

    public static void forwardDct(float[] data) {
        Objects.requireNonNull(data);
        int length = data.length;
        // bitCount is 1 only for powers of two, so lengths 0, 3 or 6 are rejected while length 1
        // passes.
        if (Integer.bitCount(length) != 1) {
            throw new IllegalArgumentException(errorMessage);
        }
        dctRecursive(0, length, data, new float[length]);
    }

    public static void inverseDct(float[] data) {
        Objects.requireNonNull(data);
        int length = data.length;
        if (Integer.bitCount(length) != 1) {
            throw new IllegalArgumentException(errorMessage);
        }
        data[0] = data[0] / 2.0f;
        idctRecursive(0, length, data, new float[length]);
    }

    /**
     * With true it first runs itself once with false and then assigns errorMessage again; the
     * static initializer calls it with false, so errorMessage is assigned before either entry
     * point can throw.
     */
    public static void initMessage(boolean fromHelper) {
        if (fromHelper) {
            initMessage(false);
        }
        errorMessage = StringDecoder.decode("");
    }
}
