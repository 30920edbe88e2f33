/*
 * Deflates a string and Base64-encodes it, returning the raw input if writing fails. Both merge
 * overloads return an empty string for any arguments. A static block fills n once, when the class
 * loads. Each method first tests the shared opaque counters and reassigns them only when that test
 * is true. With the starting values the test is false, so the counters keep their values.
 */
package com.landalio.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.landalio.android.LogBridge;
import com.landalio.SeedMixer;
import com.landalio.SplitMixSeeder;
import com.landalio.SeedRandom;
import com.landalio.StringDecryptor;
import com.landalio.XorShiftRandom;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public class BehavioUtils {
    // Counters for the opaque checks below; the checks never change what a method returns.
    public static int opaqueIncrement = 1;
    public static int opaqueModulus = 2;
    public static int opaqueState;
    public static int opaqueExpected;
    private final static String n;


    static {
        // With state 14 and increment 1, (1 + 14) * 14 = 210, and 210 % 2 is 0, so the branch
        // below is skipped at class load.
        opaqueState = 14;
        int state = BehavioUtils.opaqueState;
        if ((BehavioUtils.opaqueIncrement + state) * state % BehavioUtils.opaqueModulus != 0) {
            BehavioUtils.opaqueState = BehavioUtils.getOpaqueValue();
            BehavioUtils.opaqueExpected = BehavioUtils.getOpaqueValue();
        }
        n = StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue72()
                ^ 0xd43d062e), (char) (XorShiftRandom.nextInt() ^ 0x8f820c19), (char) (XorShiftRandom.nextInt() ^ 0x8f820c68));
    }

    /**
     * Returns an empty string whatever the list and token hold. While opaqueState is 14, the check
     * is false and nothing is reassigned.
     */
    public static String merge(@NonNull List<String> strings, @NonNull String token) throws java.lang.Exception {
        int state = BehavioUtils.opaqueState;
        if ((BehavioUtils.opaqueIncrement + state) * state % BehavioUtils.opaqueModulus != 0) {
            BehavioUtils.opaqueState = 17;
            BehavioUtils.opaqueExpected = BehavioUtils.getOpaqueValue();
        }
        return "";
    }

    /**
     * Gives the same result as the two-argument overload. The flag is not read.
     */
    public static String merge(@NonNull List<String> strings, @NonNull String token, boolean flag) throws java.lang.Exception {
        int state = BehavioUtils.opaqueState;
        if ((BehavioUtils.opaqueIncrement + state) * state % BehavioUtils.opaqueModulus != 0) {
            BehavioUtils.opaqueState = 9;
            BehavioUtils.opaqueExpected = 40;
        }
        return "";
    }

    private BehavioUtils() {
    }

    @NonNull
    public static String compress(@NonNull String input) {
        char first = (char) (SeedMixer.seedValue72() ^ 0xd43d0688);
        char second = (char) (XorShiftRandom.nextInt() ^ 0x8f820cc1);
        int state = BehavioUtils.opaqueState;
        // getS() returns 1 and opaqueExpected starts at 0. With state 14 the left side is 210 % 2
        // = 0, which equals 0, so the counters stay unchanged.
        if ((BehavioUtils.getS() + state) * BehavioUtils.opaqueState % BehavioUtils.opaqueModulus != BehavioUtils.opaqueExpected) {
            BehavioUtils.opaqueState = 98;
            BehavioUtils.opaqueExpected = BehavioUtils.getOpaqueValue();
        }
        StringDecryptor.decryptTwoKey("", first, second, (char) (SeedRandom.nextInt() ^ 0x8e3f3ecb));
        try {
            // The input length is only an initial capacity. The buffer grows when the compressed
            // output is longer.
            ByteArrayOutputStream bo = new ByteArrayOutputStream(input.length());
            DeflaterOutputStream gzipOutputStream = new DeflaterOutputStream(bo);
            // getBytes() uses the platform default charset, so the bytes that get deflated depend
            // on it.
            gzipOutputStream.write(input.getBytes());
            // Closing finishes the deflate stream and flushes the last compressed bytes into bo.
            // Reading bo before this would give truncated output.
            gzipOutputStream.close();
            // NO_WRAP keeps the encoded text on one line, with no newline characters.
            String str = Base64.encodeToString(bo.toByteArray(), Base64.NO_WRAP);
            bo.close();
            return str;
        } catch (IOException e) {
            LogBridge.e(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue72() ^ 0xd43d0665), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecb))
                    , StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cb9), (char) (SplitMixSeeder.seedValue0a() ^ 0x5a0aef79)), e);
            // On failure the caller gets the uncompressed input back. The return value alone
            // doesn't show whether compression happened.
            return input;
        }
    }

    /**
     * Always 48. This is the value the checks assign to the counters when a branch runs.
     */
    public static int getOpaqueValue() {
        return 48;
    }

    public static int getS() {
        return 1;
    }


}
