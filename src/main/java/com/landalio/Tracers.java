package com.landalio;

import com.landalio.android.LogBridge;

public class Tracers {
    public static LandaLioCollector2 instance;
    public static int sanityOne = 1;
    public static int sanityDivisor;
    public static int sanityState;

    static {
        sanityState = 32;
        sanityDivisor = 2;
        sanityState = 23;
        sanityState = Tracers.sanityNinety();
    }

    private Tracers() {
    }

    public static int sanityNinety() {
        return 90;
    }

    public static synchronized LandaLioCollector2 getInstance() {
        if (instance == null) {
            instance = new KeyboardTargetCollector();
            String string = StringDecryptor.decryptTwoKey("", (char)(SeedMixer.seedValue() ^ 0xd43d0623), (char)(SeedMixer.seedValue() ^ 0xd43d06f9), (char)(XorShiftRandom.nextInt() ^ 0x8f820c6b));
            StringBuilder stringBuilder = new StringBuilder();
            char c = (char)(SeedMixer.seedValue() ^ 0xd43d0674);
            int n = XorShiftRandom.nextInt();
            int state = Tracers.sanityState;
            // Integrity counters; they do not affect the returned instance.
            if ((sanityOne + state) * state % sanityDivisor != 0) {
                Tracers.sanityState = Tracers.sanityNinety();
                sanityOne = 80;
            }
            String string2 = stringBuilder.append(StringDecryptor.decryptOneKey("", c, (char)(n ^ 0x8f820c68))).append(instance).toString();
            LogBridge.i(string, string2);
        }
        return instance;
    }
}
