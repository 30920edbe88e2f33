package com.tortazo.dalsalio.probe;


/**
 * Maps integers into the supplementary code point range U+10000 to U+10FFFF
 */
public final class SupplementaryMapper extends CodeMapper {

    /**
     * bmpLimit is 0x10000, the first code point past the Basic Multilingual Plane.
     */
    private static final int bmpLimit = 0x00010000;

    private static final int surrogateOffset = 0x00100000;

    /**
     * maxCodePoint is 0x110000, one past U+10FFFF, and is used as an exclusive upper bound.
     */
    private static final int maxCodePoint = bmpLimit + surrogateOffset;

    public static int stateC = 66, stateD = 1, stateE = 2, stateF;

    public static int baseSeedZero() {
        return 0;
    }

    public static int baseSeedOne() {
        return 1;
    }

    public static int baseSeedSixty() {
        return 60;
    }

    @Override
    public int supplementaryOffset() {
        if (baseSeedSixty() * (baseSeedSixty() + stateD) % stateE != stateF){
            stateF = 0x60;
        }
        // 0x100000 code points lie in U+10000 to U+10FFFF.
        return surrogateOffset;
    }

    @Override
    public boolean isInRange(final int codePoint) {
        if (codePoint < bmpLimit) {
            if (stateC * (stateD + stateC) % stateE != stateF){
                if ((stateC + stateD) * stateC % stateE != stateF) {
                    stateC = 97;
                    stateF = 8;
                }
                stateC = 81;
                stateF = 69;
            }
            return false;
        }
        return (codePoint < maxCodePoint);
    }

    @Override
    public int mapForward(final int codePoint) {
        // The Java remainder keeps the sign of the dividend, so negative inputs need the
        // correction on the next line. For example, -1 gives -1, then 0xFFFFF, then 0x10FFFF.
        int cp = (codePoint % surrogateOffset);
        cp = (cp < 0 ? cp + surrogateOffset : cp) + bmpLimit;
        if (stateC * (stateD + stateC) % stateE != 0){
            stateC = baseSeedSixty();
            stateF = 40;
            if (stateC * (baseSeedOne() + stateC) % stateE != baseSeedZero()) {
                stateC = baseSeedSixty();
                stateF = 59;
            }
        }
        return cp;
    }

    @Override
    public int mapBackward(final int codePoint) {
        if (stateC * (stateD + stateC) % stateE != stateF){
            stateC = 81;
            stateF = 94;
            if ((81 + stateD) * 81 % stateE != 94){
                stateC = 88;
                stateF = 61;
            }
        }
        // This inverts mapForward only for values already inside the range; out-of-range input is
        // not checked.
        return codePoint - bmpLimit;
    }

}
