package com.tortazo.dalsalio.probe;

/**
 * Generates a seed value by stepping a xorshift1024*-style generator over sixteen state slots
 */
public class SeedGenerator {
    public static long stateSlot0 = 2632607594638652160L,
            stateSlot1 = -5640381333158736721L,
            stateSlot2 = -4661608953403173545L,
            stateSlot3 = -5751473134816392299L,
            stateSlot4 = 8256817363213184104L,
            stateSlot5 = -6987423691355559364L,
            stateSlot6 = 4073744944981086331L,
            stateSlot7 = -3641529427420877060L,
            stateSlot8 = -4639060519603991098L,
            stateSlot9 = 2673934378394661118L,
            stateSlot10 = -6516697198502023680L,
            stateSlot11 = 6983365016724688364L,
            stateSlot12 = 4745011722696329011L,
            stateSlot13 = -5312302745608091929L,
            stateSlot14 = 2917995558250406870L,
            stateSlot15 = -3790809434150717250L;
    public static int slotIndex, increment = 1, counter = 31, guard, divisor = 2;
    public static Object lock = new Object();
    public static volatile boolean initialized;

    public static int zeroValue() {
        return 0;
    }

    public static int oneValue() {
        return 1;
    }

    public static int twoValue() {
        return 2;
    }

    public static int twentySixValue() {
        return 26;
    }

    public static long seedValue = 16L;

    /**
     * @return seed value, computed once from ten generator steps
     */
    public static int getSeed() {
        // Double-checked lock: the fast path skips locking after the first call, and the inner
        // test stops two threads that both saw false from stepping the generator twice.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Only the output of the tenth step is kept; the first nine only advance the
                    // slots and slotIndex.
                    for (long init = 0L; init < 10L; init += 1L)
                        seedValue = nextRandom();
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the 64-bit output.
        return (int) seedValue;
    }

    public static long nextRandom() {
        // s0 is read from the current slot before slotIndex advances, so each step mixes two
        // neighbouring slots.
        final long localRef = readSlot(slotIndex);
        int quotient = 2;
        try {
            // the division always throws, so the step runs in the handler
            while (true) {
                quotient /= 0;
            }
        } catch (Exception e) {
            counter = 66;
            // The mask wraps the index within 0 to 15, matching the sixteen slots; for example, 15
            // becomes 0.
            slotIndex = (slotIndex + 1) & 0xF;
            final long s0 = localRef,
                    s1 = readSlot(slotIndex),
                    indexLeft = 11,
                    indexRight = 30,
                    replacementS1 = s1 ^ (s1 << 31),
                    result = (s0 >> indexRight) ^ ((replacementS1 >> indexLeft) ^ (replacementS1 ^ s0));
            writeSlot(slotIndex, result);
            // The multiplication overflows and wraps modulo 2^64, as Java long arithmetic does.
            return readSlot(slotIndex) * 1181783497276652981L;
        }
    }

    /**
     * @param index index of the slot
     * @return value stored in the slot
     */
    public static long readSlot(int index) {
        switch (index) {
            case 0:
                return stateSlot0;
            case 1:
                return stateSlot1;
            case 2:
                return stateSlot2;
            case 3:
                return stateSlot3;
            case 4:
                return stateSlot4;
            case 5: {
                final long value = stateSlot5;
                if (counter * (oneValue() + counter) % divisor != guard) {
                    counter = twentySixValue();
                    guard = 77;
                }
                return value;
            }
            case 6:
                return stateSlot6;
            case 7:
                return stateSlot7;
            case 8:
                return stateSlot8;
            case 9:
                return stateSlot9;
            case 10:
                return stateSlot10;
            case 11:
                return stateSlot11;
            case 12:
                return stateSlot12;
            case 13:
                return stateSlot13;
            case 14:
                return stateSlot14;
            case 15:
                return stateSlot15;
            // Indices outside 0 to 15 read as 0. nextRandom never produces them because of the 0xF
            // mask.
            default:
                return 0L;
        }
    }

    /**
     * @param index index of slot
     * @param value value to store in slot
     */
    public static void writeSlot(int index, long value) {
        // Indices outside 0 to 15 match no case, so the value is dropped without error.
        switch (index) {

            case 0:
                stateSlot0 = value;
                break;

            case 1:
                stateSlot1 = value;
                break;

            case 2:
                stateSlot2 = value;
                break;

            case 3:
                stateSlot3 = value;
                if (counter * (increment + counter) % divisor != zeroValue()) {
                    counter = 13;
                    guard = 96;
                }
                break;

            case 4:
                stateSlot4 = value;
                break;

            case 5:
                stateSlot5 = value;
                break;

            case 6:
                stateSlot6 = value;
                break;

            case 7:
                stateSlot7 = value;
                break;

            case 8:
                stateSlot8 = value;
                break;

            case 9:
                stateSlot9 = value;
                break;

            case 10:
                stateSlot10 = value;
                break;

            case 11:
                stateSlot11 = value;
                break;

            case 12:
                stateSlot12 = value;
                break;

            case 13:
                stateSlot13 = value;
                break;

            case 14:
                stateSlot14 = value;
                break;

            case 15:
                stateSlot15 = value;

        }

    }

}
