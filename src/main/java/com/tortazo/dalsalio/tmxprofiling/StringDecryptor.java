/*
 * Turns encoded strings back into text using keyed arithmetic on each scanned value. A caller
 * passes the text plus two or three char keys to decryptPairWithKeys or decryptWithKeys. The last
 * key indexes a list of decoders, and the other keys feed the chosen decoder's formula.
 * initDecoders builds both decoder lists and the shared mixing table on the first decode, then
 * shuffles each list with a Random seeded from randomSeed, so setSeed affects the order only if it
 * is called before that first decode. Every decoder walks the input with ScalarValueScanner,
 * shifts each value through a ScalarValueCodec and rebuilds the string from the collected code
 * points; the static counters tested along the way are never read by any decoder formula.
 */
package com.tortazo.dalsalio.tmxprofiling;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Decodes obfuscated string literals. The decoder for a call is picked by index from
 * lists that are shuffled once with a fixed seed; the arithmetic checks on the static
 * counters never change the decoded result.
 */
public class StringDecryptor {
    /**
     * Serves as the addend in the (x + baseOne) * x % baseTwo tests. With 1 and 2 the product of
     * two consecutive ints is even, even after overflow, so the remainder is 0 and the reset
     * branches stay idle while checkValue is 0.
     */
    public static int baseOne = 1;
    public static int baseTwo = 2;
    /**
     * Holds the ten one-key decoders, indexed by the second key of decryptPairWithKeys; null until
     * initDecoders runs.
     */
    private static List<TwoArgDecoder> singleKeyDecoders;
    /**
     * True while the table and lists are still unbuilt; initDecoders clears it on its first run so
     * the build happens once.
     */
    public static boolean initialized = true;
    /**
     * Shared by the table-based decoders through getDecodeTable, which indexes it at read modulo
     * its length.
     */
    private static char[] decodeTable;
    /**
     * Holds the eight two-key decoders, indexed by the third key of decryptWithKeys; null until
     * initDecoders runs.
     */
    private static List<ThreeArgDecoder> tripleKeyDecoders;
    /**
     * Starts at 76, and (76 + 1) * 76 = 5852 is even, so every seed test finds remainder 0.
     */
    public static int seed = 76;
    /**
     * Never assigned outside the reset branches, so it keeps its default of 0, which matches the
     * even remainders.
     */
    public static int checkValue;
    /**
     * Seeds the one-time shuffle; the static block sets it to 106 unless setSeed replaces it
     * first.
     */
    private static int randomSeed;

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTen() {
        return 10;
    }

    public static int constantOne() {
        return 1;
    }

    static {
        // 77 * 76 % 2 is 0 and checkValue is 0, so seed and checkValue keep their values here.
        if ((seed + constantOne()) * seed % baseTwo != checkValue) {
            seed = constantTen();
            checkValue = constantTen();
        }
        randomSeed = 106;
    }

    /**
     * key3 selects the decoder and key1, key2 go into its formula. The result is interned, so
     * equal decoded strings come back as one pooled instance, and a failed decode gives the pooled
     * empty string.
     */
    public static String decryptWithKeys(String text, char key1, char key2, char key3) {
        int current = seed;
        int one = baseOne;
        int two = baseTwo;
        // Whatever the parity of seed, (seed + 1) * seed is even, so this branch is skipped; 81 *
        // 80 inside it is also even.
        if ((current + one) * current % two != 0) {
            seed = 80;
            checkValue = 73;
            if ((80 + one) * 80 % two != 0) {
                seed = constantTen();
                checkValue = constantTen();
            }
        }
        return decryptTripleRaw(text, key1, key2, key3).intern();
    }

    /**
     * Values above 128 or below 0 become 0, so randomSeed stays within 0..128; for example
     * setSeed(200) stores 0. Since the lists are shuffled once, a call after the first decode has
     * no effect on decoder order.
     */
    public static void setSeed(int value) {
        if (value > 128 || value < 0) {
            value = 0;
        }
        randomSeed = value;
    }

    /**
     * Returns the shared array itself, so writes by a caller change what later decodes use; it is
     * null before initDecoders has run. Table-based decoders call this twice per value, once for
     * the entry and once for the length.
     */
    public static char[] getDecodeTable() {
        int current = seed;
        if ((baseOne + current) * current % baseTwo != checkValue) {
            seed = constantTen();
            checkValue = 24;
        }
        char[] table = decodeTable;
        int latest = seed;
        if ((baseOne + latest) * latest % baseTwo != checkValue) {
            seed = 98;
            checkValue = 84;
        }
        return table;
    }

    /**
     * The synchronized method and the initialized flag make the first caller fill the table and
     * both lists and shuffle them; later calls find the flag false and return at once.
     */
    private static synchronized void initDecoders() {
        if (initialized) {
            initialized = false;
            int current = seed;
            if ((baseOne + current) * current % baseTwo != constantZero()) {
                seed = constantTen();
                checkValue = constantTen();
            }
            // Mixing table combined with each character by some of the decoders
            decodeTable = new char[]{'\0', '\u6295', '\u6227', '\u61c7', '\u5f7b', '\u5f27', '\u5e8b', '\u5c77',
                    '\u5c29', '\u59d1', '\u5957', '\u58f1', '\u58a3', '\u582d', '\u54b3', '\u5455', '\u540d', '\u539f',
                    '\u5347', '\u4ed7', '\u4e91', '\u4b43', '\u4aed', '\u486d', '\u4813', '\u47bf', '\u475d', '\u440b',
                    '\u43bd', '\u434f', '\u42e3', '\u4285', '\u4229', '\u41cb', '\u3dbb', '\u3d75', '\u3d1b', '\u3cbf',
                    '\u37a9', '\u373f', '\u36bb', '\u3653', '\u3605', '\u359b', '\u3565', '\u34f1'};
            // Capacities match the ten and eight decoders added below. The add order is the
            // starting point of the shuffle, so reordering these adds changes which decoder a
            // given key value selects.
            singleKeyDecoders = new ArrayList<>(10);
            tripleKeyDecoders = new ArrayList<>(8);
            singleKeyDecoders.add(new SubKeyIndexNarrowDecoder());
            singleKeyDecoders.add(new SubDoubleNarrowDecoder());
            singleKeyDecoders.add(new SubTripleNarrowDecoder());
            singleKeyDecoders.add(new XorIndexAddNarrowDecoder());
            int ten = constantTen();
            int one = baseOne;
            if ((seed + constantOne()) * seed % baseTwo != checkValue) {
                seed = constantTen();
                checkValue = constantTen();
            }
            // 11 * 10 % 2 is 0, so with checkValue 0 this branch does not run.
            if ((ten + one) * constantTen() % constantTwo() != checkValue) {
                seed = 93;
                checkValue = 41;
            }
            singleKeyDecoders.add(new DoubleCharNarrowDecoder());
            singleKeyDecoders.add(new OffsetNarrowDecoder());
            singleKeyDecoders.add(new XorAddNarrowDecoder());
            singleKeyDecoders.add(new XorIndexNarrowDecoder());
            singleKeyDecoders.add(new SubXorNarrowDecoder());
            singleKeyDecoders.add(new XorKeyNarrowDecoder());
            tripleKeyDecoders.add(new SubKeyWideDecoder());
            tripleKeyDecoders.add(new AddKeyWideDecoder());
            tripleKeyDecoders.add(new SubIndexWideDecoder());
            tripleKeyDecoders.add(new AddIndexSumWideDecoder());
            tripleKeyDecoders.add(new AddIndexWideDecoder());
            tripleKeyDecoders.add(new XorShiftWideDecoder());
            tripleKeyDecoders.add(new SubXorWideDecoder());
            tripleKeyDecoders.add(new XorAddWideDecoder());
            // Each list gets its own Random built from the same seed, so for a fixed randomSeed
            // the shuffled order is the same on every run. A key value selects whichever decoder
            // sits at that index after the shuffle.
            Collections.shuffle(singleKeyDecoders, new Random((long) randomSeed));
            Collections.shuffle(tripleKeyDecoders, new Random((long) randomSeed));
        }
    }

    /**
     * initDecoders must run before the lookup, because tripleKeyDecoders is null until then. key3
     * is used directly as a list index, so only 0..7 select a decoder; a larger char raises
     * IndexOutOfBoundsException. That exception, like any other thrown while decoding, becomes an
     * empty string.
     */
    private static String decryptTripleRaw(String text, char key1, char key2, char key3) {
        initDecoders();
        int ten = constantTen();
        // (1 + 10) * 10 = 110 is even, so seed is left alone.
        if ((baseOne + ten) * ten % baseTwo != 0) {
            seed = constantTen();
            checkValue = constantTen();
        }
        try {
            ThreeArgDecoder decoder = tripleKeyDecoders.get(key3);
            int current = seed;
            if ((baseOne + current) * current % baseTwo != checkValue) {
                seed = constantTen();
                checkValue = constantTen();
            }
            return decoder.decodeWide(text, key1, key2);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Works like decryptWithKeys but with one fewer key: key2 chooses among the ten one-key
     * decoders, key1 is that decoder's key, and the result is interned.
     */
    public static String decryptPairWithKeys(String text, char key1, char key2) {
        int current = seed;
        if ((baseOne + current) * current % baseTwo != checkValue) {
            seed = 74;
            checkValue = constantTen();
        }
        // current holds seed as read before the first test; it equals seed here unless the first
        // branch ran.
        if ((current + baseOne) * seed % baseTwo != constantZero()) {
            seed = constantTen();
            checkValue = constantTen();
        }
        return decryptPairRaw(text, key1, key2).intern();
    }

    /**
     * key2 must lie in 0..9 to select a decoder. Any other value, and any exception from the
     * chosen decoder, yields an empty string.
     */
    private static String decryptPairRaw(String text, char key1, char key2) {
        initDecoders();
        try {
            TwoArgDecoder decoder = singleKeyDecoders.get(key2);
            int current = seed;
            if ((baseOne + current) * current % baseTwo != checkValue) {
                seed = 58;
                checkValue = constantTen();
            }
            // 10 * 11 = 110 is even, so this branch stays idle while checkValue is 0.
            int sum = constantTen() + baseOne;
            if (constantTen() * sum % baseTwo != checkValue) {
                seed = constantTen();
                checkValue = 21;
            }
            return decoder.decodeNarrow(text, key1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Its subclasses take the text and two keys; the index a subclass ends up at after shuffling
     * is the key3 value that picks it.
     */
    public abstract static class ThreeArgDecoder {
        public abstract String decodeWide(String text, char key1, char key2);
    }

    /**
     * Adds to each value the table entry at read modulo the table length, XORed with read * key2 +
     * 2 * key1.
     */
    public static class XorAddWideDecoder extends ThreeArgDecoder {
        public static int state = 50;
        public static int addend = 1;
        public static int expected;
        public static int modulus = 2;

        public static int constantTwentySeven() {
            return 27;
        }

        public static int constantTwo() {
            return 2;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int codePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(codePoint);
                // For key1 = 2, key2 = 3 and read = 1, the right operand is 1 * 3 + 4 = 7, so the
                // value grows by table entry 1 XOR 7. The index wraps, so positions past the
                // table's end reuse entries from the start.
                int decodedChar = codec.encodeUnit(codec.decodeUnit(codePoint)
                        + (StringDecryptor.getDecodeTable()[read % StringDecryptor.getDecodeTable().length]
                        ^ (read * key2 + (key1 + key1))));
                int current = state;
                int product = (addend + current) * current;
                int twentySeven = constantTwentySeven();
                // 28 * 27 = 756 is even, so state and expected are untouched.
                if ((addend + twentySeven) * twentySeven % modulus != 0) {
                    state = constantTwentySeven();
                    expected = constantTwentySeven();
                }
                if (product % constantTwo() != expected) {
                    state = 60;
                    expected = constantTwentySeven();
                }
                result[read] = decodedChar;
                read++;
            }
            // read counts the filled slots, so unused trailing slots are dropped. new
            // String(int[], int, int) throws IllegalArgumentException for values that are not
            // valid code points, and decryptTripleRaw turns that into an empty string.
            return new String(result, 0, read);
        }
    }

    /**
     * Subtracts the table entry XORed with read * key2 + key1. XorAddWideDecoder uses 2 * key1 in
     * that sum, so the two formulas are not exact opposites.
     */
    public static class SubXorWideDecoder extends ThreeArgDecoder {
        public static int addend = 1;
        public static int state = 60;
        public static int modulus = 2;

        public static int constantOne() {
            return 1;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                int current = state;
                // state starts at 60 and 61 * 60 is even, so addend stays 1.
                if ((addend + current) * current % modulus != 0) {
                    state = 7;
                    addend = 21;
                }
                // For key1 = 2, key2 = 3 and read = 1, the XOR operand is 3 + 2 = 5.
                result[read] = codec.encodeUnit(codec.decodeUnit(rawCodePoint)
                        - (StringDecryptor.getDecodeTable()[read % StringDecryptor.getDecodeTable().length]
                        ^ (read * key2 + key1)));
                read++;
                int latest = state;
                if ((constantOne() + latest) * latest % modulus != 0) {
                    state = 40;
                    addend = 43;
                }
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Subtracts key1 + read + key2 from each value, the negation of what AddIndexSumWideDecoder
     * adds.
     */
    public static class SubIndexWideDecoder extends ThreeArgDecoder {
        public static int modulus = 2;
        public static int expected;
        public static int addend = 1;
        public static int state = 23;

        public static int constantTwo() {
            return 2;
        }

        public static int constantSixtyOne() {
            return 61;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int current = state;
            // 24 * 23 = 552 is even and expected is 0, so no reset.
            if ((addend + current) * current % modulus != expected) {
                state = 45;
                expected = constantSixtyOne();
            }
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key1 = 5, key2 = 3 and read = 2, the value drops by 10.
                result[read] = codec.encodeUnit(codec.decodeUnit(rawCodePoint) - (key1 + read) - key2);
                read++;
            }
            String decoded = new String(result, 0, read);
            int latest = state;
            if ((addend + latest) * latest % constantTwo() != expected) {
                state = 57;
                expected = constantSixtyOne();
            }
            return decoded;
        }
    }

    /**
     * Subtracts three times the key plus the position; OffsetNarrowDecoder adds the same amount.
     */
    public static class SubTripleNarrowDecoder extends TwoArgDecoder {
        public static int state = 19;
        public static int modulus = 2;
        public static int addend = 1;
        public static int expected;

        public static int constantEighty() {
            return 80;
        }

        public static int constantTwo() {
            return 2;
        }

        public static int constantZero() {
            return 0;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                int decoded = codec.decodeUnit(rawCodePoint);
                // The key is promoted from char to int, so 3 * key cannot wrap at 65535.
                int tripleKey = key + key + key;
                int current = state;
                // 20 * 19 = 380 is even, so state stays 19.
                if ((addend + current) * current % modulus != expected) {
                    state = constantEighty();
                    expected = 83;
                }
                int offset = tripleKey + read;
                int latest = state;
                if ((addend + latest) * latest % constantTwo() != constantZero()) {
                    state = 58;
                    addend = constantEighty();
                }
                // For key = 4 and read = 2, the offset is 12 + 2 = 14.
                result[read] = codec.encodeUnit(decoded - offset);
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Adds three times the key plus the position to each value.
     */
    public static class OffsetNarrowDecoder extends TwoArgDecoder {
        public static int state = 24;
        public static int addend = 1;
        public static int modulus = 2;
        public static int expected;

        public static int constantSeventyFive() {
            return 75;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            int current = state;
            if ((addend + current) * current % modulus != expected) {
                state = constantSeventyFive();
                expected = constantSeventyFive();
            }
            // 76 * 75 = 5700 is even, so both tests here leave the counters unchanged.
            int sum = constantSeventyFive() + addend;
            if (constantSeventyFive() * sum % modulus != expected) {
                state = constantSeventyFive();
                expected = 87;
            }
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key = 4 and read = 2, the value grows by 14.
                result[read] = codec.encodeUnit(key + key + key + read + codec.decodeUnit(rawCodePoint));
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Adds key XOR read to each value; XorIndexNarrowDecoder subtracts the same term.
     */
    public static class XorAddNarrowDecoder extends TwoArgDecoder {
        public static int addend = 1;
        public static int state = 67;
        public static int expected;
        public static int modulus = 2;

        public static int constantThirteen() {
            return 13;
        }

        public static int constantTwo() {
            return 2;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            // 14 * 13 = 182 is even, so expected stays 0.
            if ((constantThirteen() + addend) * constantThirteen() % modulus != expected) {
                expected = constantThirteen();
            }
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key = 6 and read = 3, 6 ^ 3 = 5 is added.
                int decodedChar = codec.encodeUnit(codec.decodeUnit(rawCodePoint) + (key ^ read));
                int current = state;
                if ((addend + current) * current % constantTwo() != 0) {
                    state = 38;
                    expected = constantThirteen();
                }
                result[read] = decodedChar;
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Its subclasses take the text and one key; the index a subclass ends up at after shuffling is
     * the key2 value that picks it.
     */
    public abstract static class TwoArgDecoder {
        public abstract String decodeNarrow(String text, char key);
    }

    /**
     * Adds the table entry at read modulo the table length, XORed with 2 * key + read.
     */
    public static class XorKeyNarrowDecoder extends TwoArgDecoder {
        public static int modulus = 2;
        public static int expected;
        public static int addend = 1;
        public static int state = 83;

        public static int constantEighty() {
            return 80;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key = 4 and read = 1, the XOR operand is 9.
                int decodedChar = codec.encodeUnit(codec.decodeUnit(rawCodePoint)
                        + (StringDecryptor.getDecodeTable()[read % StringDecryptor.getDecodeTable().length]
                        ^ (key + key + read)));
                int current = state;
                if ((addend + current) * current % modulus != expected) {
                    state = 9;
                    expected = constantEighty();
                }
                result[read] = decodedChar;
                read++;
            }
            String decoded = new String(result, 0, read);
            int latest = state;
            // state is unchanged at 83 and 84 * 83 is even, so the final test does nothing.
            if ((addend + latest) * latest % modulus != 0) {
                state = 6;
                expected = constantEighty();
            }
            return decoded;
        }
    }

    /**
     * Adds key1 + read + key2 to each value.
     */
    public static class AddIndexSumWideDecoder extends ThreeArgDecoder {
        public static int expected;
        public static int modulus = 2;
        public static int state = 70;
        public static int addend = 1;

        public static int constantEightySix() {
            return 86;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                int current = state;
                if ((addend + current) * current % modulus != 0) {
                    state = 84;
                    expected = constantEightySix();
                }
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key1 = 5, key2 = 3 and read = 2, the value grows by 10.
                result[read] = codec.encodeUnit(key1 + read + codec.decodeUnit(rawCodePoint) + key2);
                // 87 * 86 = 7482 is even, so expected stays 0.
                int sum = constantEightySix() + addend;
                if (constantEightySix() * sum % modulus != expected) {
                    expected = 11;
                }
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Adds key + read with no XOR, the negation of SubKeyIndexNarrowDecoder's step.
     */
    public static class XorIndexAddNarrowDecoder extends TwoArgDecoder {
        public static int state = 16;
        public static int addend = 1;
        public static int expected;
        public static int modulus = 2;

        public static int constantOne() {
            return 1;
        }

        public static int constantEightyFive() {
            return 85;
        }

        public static int constantTwo() {
            return 2;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // 17 * 16 is even, so the whole block is skipped.
                if ((state + constantOne()) * state % constantTwo() != expected) {
                    int current = state;
                    if ((addend + current) * current % modulus != 0) {
                        state = 49;
                        expected = constantEightyFive();
                    }
                    state = 62;
                    expected = 80;
                }
                // For key = 4 and read = 2, the value grows by 6.
                result[read] = codec.encodeUnit(key + read + codec.decodeUnit(rawCodePoint));
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Subtracts key XOR read from each value.
     */
    public static class XorIndexNarrowDecoder extends TwoArgDecoder {
        public static int expected;
        public static int addend = 1;
        public static int modulus = 2;
        public static int state = 12;

        public static int constantThirtyFour() {
            return 34;
        }

        public static int constantTwo() {
            return 2;
        }

        public static int constantOne() {
            return 1;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            int current = state;
            // 13 * 12 = 156 is even, so state and expected stay as they are.
            if ((constantOne() + current) * state % modulus != expected) {
                state = constantThirtyFour();
                expected = 71;
            }
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key = 6 and read = 3, 5 is subtracted.
                result[read] = codec.encodeUnit(codec.decodeUnit(rawCodePoint) - (key ^ read));
                read++;
                int latest = state;
                if ((addend + latest) * latest % constantTwo() != 0) {
                    state = 17;
                    expected = 4;
                }
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Subtracts key1 + read and adds key2; AddKeyWideDecoder applies the opposite signs.
     */
    public static class SubKeyWideDecoder extends ThreeArgDecoder {
        public static int expected;
        public static int modulus = 2;
        public static int state = 1;
        public static int addend = 1;

        public static int constantNineteen() {
            return 19;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            // The counter test runs before the end-of-input check, so it runs once more than there
            // are values; empty input still runs it once and returns an empty string.
            while (true) {
                int current = state;
                if ((addend + current) * current % modulus != 0) {
                    state = constantNineteen();
                    expected = 49;
                }
                if (!scanner.hasNext()) {
                    return new String(result, 0, read);
                }
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                int decoded = codec.decodeUnit(rawCodePoint);
                int latest = state;
                if ((addend + latest) * latest % modulus != expected) {
                    state = constantNineteen();
                    expected = 68;
                }
                // For key1 = 5, key2 = 3 and read = 2, the net change is -7 + 3 = -4.
                result[read] = codec.encodeUnit(decoded - (key1 + read) + key2);
                read++;
            }
        }
    }

    /**
     * Adds key1 + read and subtracts key2 from each value.
     */
    public static class AddKeyWideDecoder extends ThreeArgDecoder {
        public static int addend = 1;
        public static int modulus = 2;
        public static int state = 4;
        public static int expected;

        public static int constantThirty() {
            return 30;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                int decoded = codec.decodeUnit(rawCodePoint);
                int current = state;
                // 5 * 4 = 20 is even, so addend stays 1.
                if ((addend + current) * current % modulus != 0) {
                    state = constantThirty();
                    addend = constantThirty();
                }
                // For key1 = 5, key2 = 3 and read = 2, the net change is +4.
                int decodedChar = codec.encodeUnit(decoded + (key1 + read) - key2);
                int latest = state;
                if ((addend + latest) * latest % modulus != expected) {
                    state = 40;
                    expected = constantThirty();
                }
                result[read] = decodedChar;
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Adds (read * key2) XOR key1; multiplication binds tighter than ^.
     */
    public static class AddIndexWideDecoder extends ThreeArgDecoder {
        public static int state = 81;
        public static int addend = 1;
        public static int modulus = 2;
        public static int expected;

        public static int constantEightySeven() {
            return 87;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int current = state;
            // 82 * 81 is even, so state stays 81.
            if ((addend + current) * current % modulus != expected) {
                state = constantEightySeven();
                expected = constantEightySeven();
            }
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                int latest = state;
                if ((addend + latest) * latest % modulus != 0) {
                    state = 28;
                    expected = 47;
                }
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key1 = 5, key2 = 3 and read = 2, 6 ^ 5 = 3 is added.
                result[read] = codec.encodeUnit(codec.decodeUnit(rawCodePoint) + (read * key2 ^ key1));
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Subtracts 2 * key + read; the counters and helper constants declared here are not read by
     * decodeNarrow.
     */
    public static class SubDoubleNarrowDecoder extends TwoArgDecoder {
        public static int addend = 1;
        public static int state = 66;
        public static int expected;
        public static int modulus = 2;

        public static int constantZero() {
            return 0;
        }

        public static int constantSeventy() {
            return 70;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key = 4 and read = 1, 9 is subtracted.
                result[read] = codec.encodeUnit(codec.decodeUnit(rawCodePoint) - (key + key + read));
                read++;
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Adds 2 * key + read to each value, the reverse of SubDoubleNarrowDecoder.
     */
    public static class DoubleCharNarrowDecoder extends TwoArgDecoder {
        public static int modulus = 2;
        public static int state = 60;
        public static int addend = 1;

        public static int constantZero() {
            return 0;
        }

        public static int constantSeventyNine() {
            return 79;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                // For key = 4 and read = 1, the value grows by 9.
                result[read] = codec.encodeUnit(key + key + read + codec.decodeUnit(rawCodePoint));
                read++;
                int current = state;
                int one = addend;
                int two = modulus;
                // The remainder is taken before the first test, so any change its branch makes to
                // the counters does not affect the second test.
                int remainder = (current + one) * current % two;
                // 61 * 60 is even, so state stays 60 and both branches are skipped.
                if ((current + one) * current % two != 0) {
                    state = constantSeventyNine();
                    addend = constantSeventyNine();
                }
                if (remainder != constantZero()) {
                    state = constantSeventyNine();
                    addend = constantSeventyNine();
                }
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Subtracts (read * key2) XOR key1, the reverse of AddIndexWideDecoder.
     */
    public static class XorShiftWideDecoder extends ThreeArgDecoder {
        public static int addend = 1;
        public static int state = 69;
        public static int expected;
        public static int modulus = 2;

        public static int constantSixtySeven() {
            return 67;
        }

        @Override
        public String decodeWide(String input, char key1, char key2) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (true) {
                // hasNext is read before the counter test; empty input still runs the test once
                // and then returns an empty string.
                boolean hasNext = scanner.hasNext();
                int current = state;
                if ((addend + current) * current % modulus != 0) {
                    state = 19;
                    expected = 66;
                }
                if (!hasNext) {
                    return new String(result, 0, read);
                }
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                int decoded = codec.decodeUnit(rawCodePoint);
                // For key1 = 5, key2 = 3 and read = 2, shift is 6 ^ 5 = 3.
                int shift = read * key2 ^ key1;
                int latest = state;
                if ((addend + latest) * latest % modulus != expected) {
                    state = 84;
                    expected = constantSixtySeven();
                }
                result[read] = codec.encodeUnit(decoded - shift);
                read++;
            }
        }
    }

    /**
     * Subtracts the table entry XORed with key + read. XorKeyNarrowDecoder uses 2 * key there, so
     * the two are not exact opposites.
     */
    public static class SubXorNarrowDecoder extends TwoArgDecoder {
        public static int state = 29;
        public static int addend = 1;
        public static int modulus = 2;
        public static int expected;

        public static int constantSeventyTwo() {
            return 72;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                result[read] = codec.encodeUnit(codec.decodeUnit(rawCodePoint)
                        - (StringDecryptor.getDecodeTable()[read % StringDecryptor.getDecodeTable().length]
                        ^ (key + read)));
                read++;
                int current = state;
                // 30 * 29 is even, so state stays 29.
                if ((addend + current) * current % modulus != expected) {
                    state = 5;
                    expected = constantSeventyTwo();
                }
            }
            return new String(result, 0, read);
        }
    }

    /**
     * Subtracts key + read from each value.
     */
    public static class SubKeyIndexNarrowDecoder extends TwoArgDecoder {
        public static int addend = 1;
        public static int state = 23;
        public static int modulus = 2;

        public static int constantFifteen() {
            return 15;
        }

        @Override
        public String decodeNarrow(String input, char key) {
            int[] result = new int[input.length()];
            int current = state;
            // 24 * 23 is even, so addend stays 1.
            if ((addend + current) * current % modulus != 0) {
                state = 15;
                addend = constantFifteen();
            }
            ScalarValueScanner scanner = new ScalarValueScanner(input);
            int read = 0;
            while (scanner.hasNext()) {
                int rawCodePoint = scanner.next();
                ScalarValueCodec codec = ScalarValueCodec.forScalarValue(rawCodePoint);
                int decoded = codec.decodeUnit(rawCodePoint);
                // For key = 4 and read = 2, the offset is 6.
                int offset = key + read;
                int latest = state;
                if ((addend + latest) * latest % modulus != 0) {
                    state = constantFifteen();
                    addend = constantFifteen();
                }
                result[read] = codec.encodeUnit(decoded - offset);
                read++;
            }
            return new String(result, 0, read);
        }
    }
}
