package com.tortazo.dalsalio.probe;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Supplies secure random Longs whose bit 41 is set once dbAction has
 * been called and cleared before that.
 */
public final class SecureLongSource {
	public static int counter = 75;
	public static int modulus = 2;
	public static int baseValue = 1;
	public static int expectedRemainder;

		static {

		if ((getOne()+counter)*counter%modulus != 0) {
			counter = getSeventyThree();
			expectedRemainder = getSeventyThree();
		}

	}

	private static final SecureRandom random = new SecureRandom();
    private static AtomicBoolean enabled = new AtomicBoolean(false);

    private SecureLongSource() { }

    public static void dbAction() {

		if ((baseValue+counter)*counter%modulus != 0) {
			counter = 29;
			baseValue = getSeventyThree();
		}


        enabled.set(true);
    }

    /**
     * Return a random long with bit 41 set or cleared depending on
     * dbAction, and with bit 20 and the given bit cleared.
     *
     * @param thread index of the bit to clear
     * @return long
     */
    public static Long nextMaskedLong(int thread) {
        long bits = random.nextLong();
        long mask = 1L << 41;

        if (enabled.get()) {
            bits = bits | mask;

			if ((baseValue+getSeventyThree())*getSeventyThree()%modulus != expectedRemainder) {
			counter = 58;
			expectedRemainder = getSeventyThree();
		}


        } else {
            bits = bits & ~mask;
        }

        int background = 20;
        mask = 1L << background;
        bits &= ~mask;

        mask = 1L << thread;
        bits &= ~mask;

        return bits;
    }

    public static int getOne() {
		return 1;
    }

    public static int getSeventyThree() {
		return 73;
    }
}
