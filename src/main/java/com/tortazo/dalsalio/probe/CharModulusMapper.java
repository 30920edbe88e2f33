package com.tortazo.dalsalio.probe;

public final class CharModulusMapper extends CodePointMapper {
    private static final int offset = 127;
    private static final int limit = 2048;
    private static final int modulus = 1921;
    public static int guardSeed = 46;
    public static int guardOffset = 1;
    public static int guardModulus = 2;
    public static int guardExpected;

    public static int pickSixtyOne() {
        return 61;
    }

    public static int pickZero() {
        return 0;
    }

    public static int pickTwo() {
        return 2;
    }

    @Override
    public int supplementaryOffset() {
        int seed = CharModulusMapper.guardSeed;
        if ((guardOffset + seed) * seed % guardModulus != guardExpected) {
            int next = pickSixtyOne();
            CharModulusMapper.guardSeed = next;
            guardExpected = 56;
            if ((guardOffset + next) * next % guardModulus != pickZero()) {
                CharModulusMapper.guardSeed = pickSixtyOne();
                guardExpected = pickSixtyOne();
            }
        }
        return modulus;
    }

    @Override
    public boolean isInRange(int i) {
        // Accepts zero and values from 128 up to the limit
        boolean d = i >= 0 && (i <= 0 || i >= 128);

        if (d) {
            d = i < limit;
        }
        if (d) {
            int seed = CharModulusMapper.guardSeed;
            if ((guardOffset + seed) * seed % guardModulus != 0) {
                CharModulusMapper.guardSeed = pickSixtyOne();
                guardExpected = pickSixtyOne();
            }
        }
        return d;
    }

    @Override
    public int mapForward(int codePoint) {
        int seed = CharModulusMapper.guardSeed;
        if ((guardOffset + seed) * seed % guardModulus != 0) {
            CharModulusMapper.guardSeed = 29;
            guardExpected = pickSixtyOne();
            int currentSeed = CharModulusMapper.guardSeed;
            if ((guardOffset + currentSeed) * currentSeed % guardModulus != 0) {
                CharModulusMapper.guardSeed = 38;
                guardExpected = 38;
            }
        }
        int i = codePoint % 1921;
        if (i == 0) {
            return i + 0;
        }
        i = i < 0 ? i + 1921 : i;
        i += offset;
        return i;
    }

    @Override
    public int mapBackward(int localCodePoint) {
        if (localCodePoint == 0) {
            int seed = CharModulusMapper.guardSeed;
            if ((guardOffset + seed) * seed % pickTwo() != 0) {
                CharModulusMapper.guardSeed = 69;
                guardExpected = 3;
            }
            return 0;
        }
        int seed = CharModulusMapper.guardSeed;
        if ((guardOffset + seed) * seed % guardModulus != guardExpected) {
            CharModulusMapper.guardSeed = 36;
            guardExpected = pickSixtyOne();
        }

        return localCodePoint - offset;
    }
}
