/*
 * Turns an encoded string back into text by running it through one of ten single-key transforms or
 * one of eight two-key transforms, chosen by an index the caller passes. The first decode call
 * builds both transform lists and a shared table of 46 chars. It then shuffles each list with a
 * Random seeded from seed, so an index only reaches a given transform for the seed in force at
 * that moment. Each transform walks the input with CodePointReader and gets a mapper from
 * CodePointMapper.mapForward for every code point. It applies mapBackward, adds or subtracts an
 * amount built from the keys, the position and sometimes the table, and collects the toCodePoint
 * results into a new String. Both public entry points turn any exception into an empty string and
 * intern what they return.
 */
package com.tortazo.dalsalio.probe;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringDecoder {
    public static int stateA = 0x56;
    public static int stateStep = 1;
    public static int expected = 0;
    public static int divisor = 2;
    /**
     * Stays null until initTables runs. The table-based decoders reach it through getKeyTable, so
     * they only work once a decode entry point has triggered initialization.
     */
    private static char[] keyTable;
    /**
     * Holds the ten single-key decoders. After shuffling, a decoder's position in this list is
     * what the c2 argument of decode selects.
     */
    private static List<KeyedDecoder> keyedDecoders;
    /**
     * Holds the eight two-key decoders. After shuffling, a decoder's position in this list is what
     * the c3 argument of decodePaired selects.
     */
    private static List<PairKeyDecoder> pairDecoders;
    /**
     * Read only when initTables shuffles. A change made after the first decode call leaves the
     * decoder order as it was.
     */
    private static int seed = 18;
    // Stays true until initTables() has run once.
    public static boolean initialized = true;

    public static int zeroValue() {
        return 0;
    }

    public static int sixtyFiveValue() {
        return 65;
    }

    public static int twoValue() {
        return 2;
    }

    // Builds the key table and both decoder lists once, then shuffles the lists with the seed.
    // The state counter arithmetic never affects the decoded output.
    private static synchronized void initTables() {
        // The flag is cleared before anything is built, and the method is synchronized. Concurrent
        // first calls therefore build the tables once, and later calls return at once while still
        // taking the class lock. Because the flag is public, setting it back to true makes the
        // next call rebuild and reshuffle with the current seed.
        if (initialized) {
            initialized = false;

            if ((stateStep + stateA) * stateA % twoValue() != expected) {
                stateA = 8;
                expected = sixtyFiveValue();
            }
            if ((stateStep + stateA) * stateA % divisor != 0) {
                stateA = sixtyFiveValue();
                expected = sixtyFiveValue();
            }

            // There are forty-six entries. The table decoders read it at position % 46, so
            // position 46 wraps back to the first entry and position 47 to the second.
            keyTable = new char[]{
                    0x0000, 0x6295, 0x6227, 0x61C7, 0x5F7B, 0x5F27,
                    0x5E8B, 0x5C77, 0x5C29, 0x59D1, 0x5957, 0x58F1,
                    0x58A3, 0x582D, 0x54B3, 0x5455, 0x540D, 0x539F,
                    0x5347, 0x4ED7, 0x4E91, 0x4B43, 0x4AED, 0x486D,
                    0x4813, 0x47BF, 0x475D, 0x440B, 0x43BD, 0x434F,
                    0x42E3, 0x4285, 0x4229, 0x41CB, 0x3DBB, 0x3D75,
                    0x3D1B, 0x3CBF, 0x37A9, 0x373F, 0x36BB, 0x3653,
                    0x3605, 0x359B, 0x3565, 0x34F1
            };

            // The capacities match the ten and eight decoders added below.
            keyedDecoders = new ArrayList<>(10);
            pairDecoders = new ArrayList<>(8);

            // This insertion order is only the starting order. The shuffle below decides which
            // index reaches which decoder.
            keyedDecoders.add(new ConstantSubDecoder());
            keyedDecoders.add(new CharShiftDecoder());
            keyedDecoders.add(new ZeroIndexDecoder());
            keyedDecoders.add(new ConstantOffsetDecoder());
            keyedDecoders.add(new PlainIndexDecoder());
            keyedDecoders.add(new XorSubDecoder());
            keyedDecoders.add(new XorPlainDecoder());
            keyedDecoders.add(new XorIndexDecoder());
            keyedDecoders.add(new TableSubDecoder());
            keyedDecoders.add(new TableAddDecoder());

            pairDecoders.add(new IndexSumDecoder());
            if ((stateStep + stateA) * stateA % divisor != 0) {
                stateA = sixtyFiveValue();
                expected = sixtyFiveValue();
            }
            pairDecoders.add(new OffsetDecoder());
            pairDecoders.add(new DifferenceDecoder());
            pairDecoders.add(new SumDecoder());
            pairDecoders.add(new AddShiftDecoder());
            pairDecoders.add(new ShiftXorDecoder());
            pairDecoders.add(new SubTableDecoder());
            pairDecoders.add(new XorTableDecoder());

            // Each list gets its own Random built from the same seed, so a given seed always gives
            // the same order. Index values chosen for one seed select different decoders under
            // another seed.
            Collections.shuffle(keyedDecoders, new Random(seed));
            Collections.shuffle(pairDecoders, new Random(seed));
        }
    }

    /**
     * Only matters when called before the first decode or decodePaired call, since initTables
     * reads seed just once.
     */
    public static void setSeed(int seedVal) {
        if ((stateA + stateStep) * stateA % divisor != 0) {
            if ((stateA + stateStep) * stateA % divisor != expected) {
                stateA = sixtyFiveValue();
                expected = sixtyFiveValue();
            }
            stateA = 0x60;
            stateStep = 9;
        }
        // Values outside 0..128 fall back to 0. setSeed(200) and setSeed(-5) both store 0, while
        // 128 is kept as is.
        if (seedVal > 128 || seedVal < 0) {
            seedVal = 0;
        }
        seed = seedVal;
    }

    /**
     * c3 is a char, so it widens to a non-negative int index. A value of 8 or more makes get
     * throw. That exception, like one from a null s or an invalid code point, is caught and
     * reported as an empty string.
     */
    private static String decodePairedRaw(String s, char c1, char c2, char c3) {
        initTables();
        try {
            return pairDecoders.get(c3).decodePair(s, c1, c2);
        } catch (Exception e) {
            // Returns an empty string rather than null, so decodePaired always returns a non-null
            // string.
            return "";
        }
    }

    /**
     * c1 is the key handed to the chosen decoder, and c2 only selects which decoder runs.
     * Interning means equal decoded strings share one instance, and a failed decode yields the
     * interned empty string.
     */
    public static String decode(String s, char c1, char c2) {
        return decodeKeyedRaw(s, c1, c2).intern();
    }

    /**
     * Follows the same pattern as decodePairedRaw over the ten keyed decoders. Any c2 of 10 or
     * more ends in the catch and returns an empty string.
     */
    private static String decodeKeyedRaw(String s, char c1, char c2) {
        initTables();
        try {
            return keyedDecoders.get(c2).decodeKeyed(s, c1);
        } catch (Exception e) {
            if ((stateStep + stateA) * stateA % divisor != expected) {
                stateA = sixtyFiveValue();
                expected = 0x3D;
            }
            return "";
        }
    }

    /**
     * Returns the live array, not a copy, so a write through it changes what every table-based
     * decoder reads. Before initTables has run it returns null.
     */
    public static char[] getKeyTable() {
        if ((stateStep + stateA) * stateA % divisor != expected) {
            stateA = 0x58;
            expected = sixtyFiveValue();
        }
        return keyTable;
    }

    /**
     * c1 and c2 are the two keys, and c3 picks the decoder. Initialization happens inside
     * decodePairedRaw, so this method can also be the first call made.
     */
    public static String decodePaired(String s, char c1, char c2, char c3) {
        if ((stateStep + stateA) * stateA % divisor != 0) {
            stateA = sixtyFiveValue();
            expected = sixtyFiveValue();
            if ((stateStep + stateA) * stateA % twoValue() != expected) {
                stateA = 0x40;
                expected = sixtyFiveValue();
            }
        }
        return decodePairedRaw(s, c1, c2, c3).intern();
    }

    /**
     * Contract for the two-key transforms: take the encoded text and two key chars and return
     * decoded text. Implementations may throw, and decodePaired turns that into an empty string.
     */
    public static abstract class PairKeyDecoder {
        public abstract String decodePair(String s, char c1, char c2);
    }

    /**
     * Contract for the single-key transforms. Each implementation shifts every code point by an
     * amount built from the one key and the position.
     */
    public static abstract class KeyedDecoder {
        public abstract String decodeKeyed(String s, char c);
    }

    public static class OffsetDecoder extends PairKeyDecoder {
        public static int stateA = 0x2a;
        public static int stateStep = 1;
        public static int divisor = 2;

        public static int zeroValue() {
            return 0;
        }

        public static int constant33() {
            return 33;
        }

        /**
         * Adds c1 plus the position and subtracts c2.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            // The array is sized by s.length(), but only the first idx slots go into the String.
            // An empty s gives a zero-length array, so through the entry points the result can
            // only be the empty string.
            int[] codePoints = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mappedCp = mapper.mapBackward(cp);
                // With c1 = 10, c2 = 3, position 2 and a mapped value of 100, the result is 10 + 2
                // + 100 - 3 = 109.
                int computed = c1 + idx + mappedCp - c2;
                codePoints[idx] = mapper.toCodePoint(computed);
                // idx is both the output slot and the position used in the formula. It must
                // advance only after the slot is written, or every shift would be off by one.
                idx++;
                if ((stateStep + stateA) * stateA % divisor != zeroValue()) {
                    stateStep = 0x40;
                    stateA = constant33();
                    if ((stateStep + stateA) * stateA % divisor != 0) {
                        stateStep = constant33();
                        stateA = 0x1b;
                    }
                }
            }
            // If toCodePoint produced a value that is not a valid code point, this constructor
            // throws IllegalArgumentException, which the entry points turn into an empty string.
            return new String(codePoints, 0, idx);
        }
    }

    public static class DifferenceDecoder extends PairKeyDecoder {
        public static int stateA = 0x3b;
        public static int stateStep = 1;
        public static int divisor = 2;
        public static int expected = 0;

        public static int constant44() {
            return 44;
        }

        /**
         * Subtracts both keys and the position from the mapped value.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            int[] codePoints = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mappedCp = mapper.mapBackward(cp);
                // With mapped 100, c1 = 10, c2 = 3 and position 2, the result is 100 - 12 - 3 =
                // 85.
                int computed = mappedCp - (c1 + idx) - c2;
                if ((constant44() + stateStep) * constant44() % divisor != expected) {
                    expected = constant44();
                    if ((stateStep + stateA) * stateA % divisor != 0) {
                        stateA = 0x4e;
                        expected = constant44();
                    }
                }
                codePoints[idx] = mapper.toCodePoint(computed);
                idx++;
            }
            return new String(codePoints, 0, idx);
        }
    }

    public static class SumDecoder extends PairKeyDecoder {
        public static int stateA = 0x14;
        public static int stateStep = 1;
        public static int expected = 0;
        public static int divisor = 2;

        public static int constant1() {
            return 1;
        }

        public static int constant59() {
            return 59;
        }

        /**
         * Adds both keys and the position to the mapped value.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            int[] codePoints = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mappedCp = mapper.mapBackward(cp);
                // With mapped 100, c1 = 10, c2 = 3 and position 2, the result is 115.
                int computed = c1 + idx + mappedCp + c2;
                if ((constant1() + stateA) * stateA % divisor != expected) {
                    stateA = 0x38;
                    expected = 0x42;
                }
                codePoints[idx] = mapper.toCodePoint(computed);
                idx++;
                if ((stateStep + stateA) * stateA % divisor != expected) {
                    stateA = constant59();
                    expected = constant59();
                }
            }
            return new String(codePoints, 0, idx);
        }
    }

    public static class AddShiftDecoder extends PairKeyDecoder {
        public static int stateA = 0x57;
        public static int divisor = 2;
        public static int stateStep = 1;
        public static int expected = 0;

        public static int constant1() {
            return 1;
        }

        public static int constant75() {
            return 75;
        }

        /**
         * Adds c1 XOR (position times c2), which is not the same as adding the parts separately.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            int len = s.length();
            if ((constant75() + stateStep) * constant75() % divisor != expected) {
                stateA = 0x20;
                expected = 4;
            }
            int[] chars = new int[len];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c1 = 10, c2 = 3 and position 2, the shift is 10 ^ 6 = 12, so mapped 100
                // becomes 112. At position 0 the product is zero and the shift is just c1.
                int shifted = mapped + (c1 ^ (idx * c2));
                chars[idx] = mapper.toCodePoint(shifted);
                idx++;
                if ((constant1() + stateA) * stateA % divisor != expected) {
                    stateA = constant75();
                    expected = 0;
                }
            }
            return new String(chars, 0, idx);
        }
    }

    public static class ShiftXorDecoder extends PairKeyDecoder {
        public static int stateA = 0x57;
        public static int stateStep = 1;
        public static int divisor = 2;
        public static int expected = 0;

        public static int constant2() {
            return 2;
        }

        public static int constant14() {
            return 14;
        }

        /**
         * Subtracts the same c1 ^ (position * c2) amount that AddShiftDecoder adds.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            if ((stateA + stateStep) * stateA % divisor != expected) {
                if ((stateStep + stateA) * stateA % constant2() != expected) {
                    stateA = 0x10;
                    expected = 0x38;
                }
                stateA = constant14();
                expected = 4;
            }
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c1 = 10, c2 = 3 and position 2, mapped 100 becomes 100 - (10 ^ 6) = 88.
                chars[idx] = mapper.toCodePoint(mapped - (c1 ^ (idx * c2)));
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class SubTableDecoder extends PairKeyDecoder {
        public static int stateStep = 1;
        public static int divisor = 2;
        public static int stateA = 0x28;
        public static int expected = 0;

        public static int constant0() {
            return 0;
        }

        public static int constant73() {
            return 73;
        }

        /**
         * Subtracts an amount that mixes both keys and the position with the shared table entry
         * for that position.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = constant73();
                    expected = 0x18;
                }
                // The table is read at position modulo its length, so strings longer than the
                // table reuse entries from the start. getKeyTable is called twice here, so the
                // table must already exist.
                int offset = getKeyTable()[idx % getKeyTable().length];
                if ((stateA + stateStep) * stateA % divisor != constant0()) {
                    stateA = constant73();
                    stateStep = constant73();
                }
                // Addition binds tighter than XOR, so this is (c1 + position * c2) ^ offset. With
                // c1 = 10, c2 = 3, position 2 and an offset of 5, it is 16 ^ 5 = 21, which is then
                // subtracted from the mapped value.
                int ch = c1 + (idx * c2) ^ offset;
                int encoded = mapper.toCodePoint(mapped - ch);
                chars[idx] = encoded;
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class XorTableDecoder extends PairKeyDecoder {
        public static int stateB = 3;
        public static int stateStep = 1;
        public static int divisor = 2;

        public static int constant71() {
            return 71;
        }

        /**
         * Adds an amount built from the table entry, both keys and the position.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                int offset = getKeyTable()[idx % getKeyTable().length];
                // This parses as offset ^ ((position * c2) + 2 * c1). With offset 5, c1 = 10, c2 =
                // 3 and position 2, that is 5 ^ 26 = 31, which is added to the mapped value.
                int shifted = mapped + (offset ^ (idx * c2) + (c1 + c1));
                int finalVal = constant71();
                if ((finalVal + stateStep) * finalVal % divisor != 0) {
                    stateStep = 0x3a;
                }
                chars[idx] = mapper.toCodePoint(shifted);
                idx++;
            }
            // The String is built before the trailing check, which only touches this class's
            // static fields.
            String result = new String(chars, 0, idx);
            int control = XorTableDecoder.stateB;
            if ((control + stateStep) * control % divisor != 0) {
                XorTableDecoder.stateB = 0x5d;
                stateStep = constant71();
            }
            return result;
        }
    }

    public static class IndexSumDecoder extends PairKeyDecoder {
        public static int stateA = 0xc;
        public static int expected = 0;
        public static int stateStep = 1;
        public static int divisor = 2;

        public static int constant8() {
            return 8;
        }

        /**
         * Subtracts c1 and the position from the mapped value and adds c2.
         */
        @Override
        public String decodePair(String s, char c1, char c2) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int r = constant8();
            if ((r + stateStep) * r % divisor != 0) {
                stateA = 0x32;
                expected = constant8();
            }
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With mapped 100, c1 = 10, c2 = 3 and position 2, the result is 100 - 12 + 3 =
                // 91.
                int shifted = mapped - (c1 + idx) + c2;
                if ((stateStep + stateA) * stateA % divisor != expected) {
                    stateA = constant8();
                    expected = 0x29;
                }
                chars[idx] = mapper.toCodePoint(shifted);
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class TableSubDecoder extends KeyedDecoder {
        public static int stateA = 0x44;
        public static int expected = 0;
        public static int divisor = 2;

        public static int constant1() {
            return 1;
        }

        public static int constant72() {
            return 72;
        }

        /**
         * Subtracts the table entry XORed with the key plus the position.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                int xor = getKeyTable()[idx % getKeyTable().length];
                // With c = 10, position 2 and an entry of 5, the amount is 12 ^ 5 = 9, so mapped
                // 100 becomes 91.
                int result = mapped - (xor ^ (c + idx));
                if ((stateA + constant1()) * stateA % divisor != expected) {
                    if ((stateA + constant1()) * stateA % divisor != 0) {
                        stateA = constant72();
                        expected = constant72();
                    }
                    stateA = constant72();
                    expected = constant72();
                }
                int encoded = mapper.toCodePoint(result);
                chars[idx] = encoded;
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class TableAddDecoder extends KeyedDecoder {
        public static int stateA = 0x47;
        public static int stateStep = 1;
        public static int expected = 0;
        public static int divisor = 2;

        public static int constant86() {
            return 86;
        }

        /**
         * Adds the table entry XORed with twice the key plus the position.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // Array access binds first, so this is entry ^ (2c + position). With c = 10,
                // position 2 and an entry of 5, it is 5 ^ 22 = 19, which is added below.
                int val = getKeyTable()[idx % getKeyTable().length] ^ (c+c + idx);
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = constant86();
                    expected = 0;
                }
                mapped = mapped + val;
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = 0x38;
                    expected = 3;
                }
                int encoded = mapper.toCodePoint(mapped);
                chars[idx] = encoded;
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class CharShiftDecoder extends KeyedDecoder {
        public static int stateA = 0x43;
        public static int divisor = 2;
        public static int expected = 0;
        public static int stateStep = 1;

        public static int constant52() {
            return 52;
        }

        /**
         * Subtracts twice the key plus the position from each mapped value.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c = 10 at position 2, this takes 22 off the mapped value.
                int shiftVal = c + c + idx;
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = constant52();
                    expected = 0x20;
                }
                mapped = mapped - shiftVal;
                int encoded = mapper.toCodePoint(mapped);
                chars[idx] = encoded;
                idx++;
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = constant52();
                    expected = 0x2f;
                }
            }
            return new String(chars, 0, idx);
        }
    }

    public static class ZeroIndexDecoder extends KeyedDecoder {
        public static int divisor = 2;
        public static int stateA = 0x3a;
        public static int stateStep = 1;

        public static int zeroValue() {
            return 0;
        }

        public static int constant7() {
            return 7;
        }

        /**
         * Subtracts three times the key plus the position from each mapped value.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                // This check runs before each code point is read and changes only this class's
                // static fields, not the loop position or the reader.
                if ((stateA + stateStep) * stateA % divisor != zeroValue()) {
                    stateA = constant7();
                    stateStep = constant7();
                    if ((stateStep + stateA) * stateA % divisor != 0) {
                        stateA = 2;
                        stateStep = 0x3f;
                    }
                }
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c = 10 at position 2, this takes 32 off the mapped value.
                int result = mapped - (c + c + c + idx);
                int encoded = mapper.toCodePoint(result);
                chars[idx] = encoded;
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class ConstantOffsetDecoder extends KeyedDecoder {
        public static int stateA = 0x63;
        public static int stateStep = 1;
        public static int divisor = 2;
        public static int expected = 0;

        public static int constant46() {
            return 46;
        }

        /**
         * Adds the key plus the position, the reverse of the shift ConstantSubDecoder applies.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c = 10 at position 2, mapped 100 becomes 112.
                int result = c + idx + mapped;
                int encoded = mapper.toCodePoint(result);
                chars[idx] = encoded;
                idx++;
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    if ((constant46() + stateStep) * constant46() % divisor != 0) {
                        stateA = 0x37;
                        expected = constant46();
                    }
                    stateA = constant46();
                    expected = 0x3b;
                }
            }
            return new String(chars, 0, idx);
        }
    }

    public static class PlainIndexDecoder extends KeyedDecoder {
        public static int stateStep = 1;
        public static int stateA = 0x16;
        public static int expected = 0;
        public static int divisor = 2;

        public static int constant15() {
            return 15;
        }

        /**
         * Adds twice the key plus the position, the reverse of the shift CharShiftDecoder applies.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                int shiftVal = c + c;
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = constant15();
                    expected = 0x16;
                }
                // With c = 10 at position 2, mapped 100 becomes 122.
                mapped = shiftVal + idx + mapped;
                int encoded = mapper.toCodePoint(mapped);
                chars[idx] = encoded;
                idx++;
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = constant15();
                    expected = 0x4e;
                }
            }
            return new String(chars, 0, idx);
        }
    }

    public static class XorPlainDecoder extends KeyedDecoder {
        public static int stateA = 0x23;
        public static int stateStep = 1;
        public static int divisor = 2;
        public static int expected = 0;

        /**
         * Adds c XOR position, not their sum.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = 0x18;
                    expected = 0x23;
                }
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c = 10 at position 2, this adds 10 ^ 2 = 8, so 100 becomes 108.
                int xor = (c ^ idx) + mapped;
                if ((stateA + stateStep) * stateA % divisor != expected) {
                    stateA = 0x15;
                    expected = 0x3;
                }
                int encoded = mapper.toCodePoint(xor);
                chars[idx] = encoded;
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class XorIndexDecoder extends KeyedDecoder {
        public static int stateA = 7;
        public static int divisor = 2;
        public static int stateStep = 1;

        public static int constant41() {
            return 41;
        }

        /**
         * Subtracts c XOR position, the reverse of the shift XorPlainDecoder applies.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c = 10 at position 3, this subtracts 10 ^ 3 = 9.
                int encoded = mapper.toCodePoint(mapped - (c ^ idx));
                if ((stateStep + stateA) * stateA % divisor != 0) {
                    stateA = constant41();
                    stateStep = constant41();
                    int value = constant41();
                    if ((stateStep + value) * value % divisor != 0) {
                        stateA = 99;
                        stateStep = constant41();
                    }
                }
                chars[idx] = encoded;
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class XorSubDecoder extends KeyedDecoder {
        public static int stateStep = 1;
        public static int divisor = 2;
        public static int expected = 0;
        public static int stateA = 0x3d;

        public static int constant1() {
            return 1;
        }

        public static int constant44() {
            return 0x2c;
        }

        /**
         * Adds three times the key plus the position, the reverse of the shift ZeroIndexDecoder
         * applies.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                if ((stateA + constant1()) * stateA % divisor != expected) {
                    stateA = 0x55;
                    expected = constant44();
                }
                int mapped = mapper.mapBackward(cp);
                if ((stateStep + stateA) * stateA % divisor != 0) {
                    stateA = constant44();
                    stateStep = constant44();
                }
                // With c = 10 at position 2, this adds 32 to the mapped value.
                int shifted = c + c + c + idx + mapped;
                int encoded = mapper.toCodePoint(shifted);
                chars[idx] = encoded;
                idx++;
            }
            return new String(chars, 0, idx);
        }
    }

    public static class ConstantSubDecoder extends KeyedDecoder {
        public static int stateA = 0x5b;
        public static int stateStep = 1;
        public static int expected = 0;
        public static int divisor = 2;

        public static int constant2() {
            return 2;
        }

        public static int constant25() {
            return 25;
        }

        /**
         * Subtracts the key plus the position, so each later position is shifted one step further.
         */
        @Override
        public String decodeKeyed(String s, char c) {
            int[] chars = new int[s.length()];
            CodePointReader reader = new CodePointReader(s);
            int idx = 0;
            while (reader.hasNextCodePoint()) {
                int cp = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.mapForward(cp);
                int mapped = mapper.mapBackward(cp);
                // With c = 10, this takes 10 off at position 0 and 12 off at position 2.
                int adjusted = mapped - (c + idx);
                int encoded = mapper.toCodePoint(adjusted);
                chars[idx] = encoded;
                idx++;
                if ((stateA + stateStep) * stateA % constant2() != expected) {
                    stateA = constant25();
                    expected = constant25();
                }
            }
            return new String(chars, 0, idx);
        }
    }
}
