/*
 * Keeps a sixteen-word generator state in static long fields and derives a seed from it. The first
 * call to seedValue advances the state ten times under a lock and keeps only the last output;
 * every call then returns the low 32 bits of that kept value. Each advanceState call reads the
 * word at stateIndex, moves the index one step around the ring, and mixes that word with the newly
 * reached one using shifts and xors. It stores the result in the new slot and returns that slot
 * times a fixed multiplier. readState and writeState map an index from 0 to 15 to the matching
 * field.
 */
package com.landalio;

public class SeedMixer {
    /**
     * initState0 to initState15 form the ring that readState and writeState reach by index, so
     * only the number in each name matters, not the order of the declarations.
     */
    public static long initState11 = -5197767592002420030L;
    public static Object syncObj = new Object();
    /**
     * Volatile so that the unlocked outer check in seedValue sees the true written inside the
     * lock.
     */
    public static volatile boolean seeded;
    /**
     * Current slot of the ring; it starts at 0 and the mask in advanceState keeps it within 0 to
     * 15.
     */
    public static int stateIndex;
    /**
     * Holds 16 until seedValue runs its loop, which replaces it with the tenth advanceState
     * output.
     */
    public static long mixedSeed = 16L;
    public static long initState4 = -5865607579737381165L;
    public static long initState0 = -9004254983942340972L;

    public static long initState2 = -3740042979807475759L;
    public static long initState6 = 6454607566226077338L;
    public static long initState3 = 70416621382561550L;
    public static long initState7 = -2331844575735721942L;
    public static long initState8 = -1111450188255360501L;
    public static long initState5 = -4017282306473801002L;

    public static long initState15 = 3492162940981186218L;
    public static long initState1 = 3179496772768935479L;
    public static long initState10 = 1600861171104627971L;
    public static long initState9 = -1964590333102182609L;
    public static long initState12 = 8819760180420608686L;

    public static long initState13 = 7535258704634083568L;
    public static long initState14 = 1251018935928309018L;

    /**
     * Seeds once per run with double-checked locking: the outer test skips the lock once set, and
     * the inner test stops a second thread that waited on the lock from advancing the state ten
     * more times.
     */
    public static int seedValue() {
        if (!seeded) {
            synchronized (syncObj) {
                if (!seeded) {
                    int i = 0;
                    while (i < 10) {
                        ++i;
                        // Each pass overwrites the previous output, so only the tenth result
                        // survives; the first nine only move the state forward.
                        mixedSeed = advanceState();
                    }
                    seeded = true;
                }
            }
        }
        // The cast keeps the low 32 bits; for example 4294967301L, which is 2^32 + 5, becomes 5.
        return (int) mixedSeed;
    }

    /**
     * Switch lookup of a ring slot by index; the read side of writeState.
     */
    public static long readState(int index) {
        switch (index) {
            case 0: {
                return initState0;
            }
            case 1: {
                return initState1;
            }
            case 2: {
                return initState2;
            }
            case 3: {
                return initState3;
            }
            case 4: {
                return initState4;
            }
            case 5: {
                return initState5;
            }
            case 6: {
                return initState6;
            }
            case 7: {
                return initState7;
            }
            case 8: {
                return initState8;
            }
            case 9: {
                return initState9;
            }
            case 10: {
                return initState10;
            }
            case 11: {
                return initState11;
            }
            case 12: {
                return initState12;
            }
            case 13: {
                return initState13;
            }
            case 14: {
                return initState14;
            }
            case 15: {
                return initState15;
            }
        }
        // Reached only for indexes outside 0 to 15, which advanceState never passes because it
        // masks stateIndex.
        return 0L;
    }

    /**
     * Has no lock of its own while it changes stateIndex and the ring; seedValue calls it only
     * inside its synchronized block.
     */
    public static long advanceState() {
        long state2 = readState(stateIndex);
        // + binds tighter than &, so this is (stateIndex + 1) & 15, which wraps 15 to 16 & 15 = 0.
        stateIndex = stateIndex + 1 & 0xf;
        long state9 = readState(stateIndex);
        // The left shift drops the top 31 bits of the newly reached word before the xor.
        long mixed = state9 ^ state9 << 31;
        // Captures the new index so the result goes back into the slot just read as state9.
        int idx = stateIndex;
        long combined = mixed ^ state2;
        int layering = firstLayering;
        if ((baseB() + layering) * firstLayering % forthLayering != thirdLayering) {
            firstLayering = 77;
            thirdLayering = baseA();
        }
        // >> binds tighter than ^, and this shift and the one on the next line are arithmetic, so
        // a negative word shifts in ones at the top.
        long rotated = mixed >> 11 ^ combined;
        long rotatedCombined = rotated ^ state2 >> 30;
        // Overwriting the slot just read moves the ring forward; the next call reads this slot as
        // its first word.
        writeState(idx, rotatedCombined);
        // Re-reads the slot just written so the output reflects the new value; the multiplication
        // then wraps modulo 2^64.
        state9 = readState(stateIndex);
        return state9 * 1181783497276652981L;
    }

    /**
     * Store side of readState; an index outside 0 to 15 matches no case and writes nothing.
     */
    public static void writeState(int index, long value) {
        switch (index) {
            case 0: {
                initState0 = value;
                return;
            }
            case 1: {
                initState1 = value;
                return;
            }
            case 2: {
                initState2 = value;
                return;
            }
            case 3: {
                initState3 = value;
                return;
            }
            case 4: {
                initState4 = value;
                return;
            }
            case 5: {
                initState5 = value;
                return;
            }
            case 6: {
                initState6 = value;
                // After the store, each loop throws on its first pass, twice from a negative array
                // size and then from division by zero, and the last handler's break leaves the
                // switch, so slot 6 ends as the other cases do.
                try {
                    while (true) {
                        int[] array = new int[-1];
                    }
                } catch (Exception e) {
                    try {
                        while (true) {
                            int[] array = new int[-1];
                        }
                    } catch (Exception e1) {
                        int c = 2;
                        try {
                            while (true) {
                                c /= 0;
                            }
                        } catch (Exception e2) {
                            break;
                        }
                    }
                }
            }
            case 7: {
                initState7 = value;
                return;
            }
            case 8: {
                initState8 = value;
                return;
            }
            case 9: {
                initState9 = value;
                return;
            }
            case 10: {
                initState10 = value;
                return;
            }
            case 11: {
                initState11 = value;
                return;
            }
            case 12: {
                initState12 = value;
                return;
            }
            case 13: {
                initState13 = value;
                return;
            }
            case 14: {
                initState14 = value;
                return;
            }
            case 15: {
                initState15 = value;
                return;
            }
        }
    }

    public static int firstLayering = 81;
    public static int secondLayering = 1;
    public static int thirdLayering;
    public static int forthLayering = 2;

    public static int baseA() {
        return 72;
    }

    public static int baseB() {
        return 1;
    }
}
