/*
 * Turns strings and string maps into byte or text payloads. buildQueryString joins URL-encoded
 * pairs from urlEncode, and encodeMap gzips that string through gzipCompress, optionally falling
 * back to raw UTF-8 bytes. xorEncode masks a length-prefixed payload with a repeating key and
 * renders the result through toHex. The public seed fields are shared static state that several
 * methods rewrite, but within this class they never feed any returned value.
 */
package com.tortazo.dalsalio.probe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Encoding helpers: gzip compression, URL query strings and XOR with hex output.
 */
public final class PayloadEncoder {

    // ──────────────────────────── Fields ────────────────────────────
    private static final String TAG;
    /**
     * Decoded once at class load; toHex indexes it with values 0 to 15, so it must hold at least
     * 16 characters.
     */
    private static final char[] NIBBLE_CHARS;
    public static int seedD;
    public static int seedA;
    public static int seedB;
    public static int seedC;

    static {
        seedC = 92;
        seedA = 1;
        seedB = 2;
        // Built from MessageFormatter.buildTag, so it is capped at that method's maximum tag
        // length.
        TAG = MessageFormatter.buildTag(PayloadEncoder.class);
        char first = (char) (0x15a6c8b ^ LongMixer.nextInt());
        char second = (char) (0x82a67321 ^ SplitMix64.nextInt());
        if (((seedC + seedA) * seedC) % seedB != seedD) {
            seedC = getSeed();
            seedD = 67;
        }
        // Assigned last, after the seed check, from the two characters computed above.
        NIBBLE_CHARS = StringDecoder2.decodeChars2("", first, second).toCharArray();
    }

    // ──────────────────────────── Constructor ────────────────────────────

    private PayloadEncoder() {
        // Utility class – no instantiation
    }

    // ──────────────────────────── GZIP Compression ────────────────────────────

    @Nullable
    public static byte[] gzipCompress(String input) throws IOException {
        // Null and empty input both give null rather than an empty gzip stream, which encodeMap
        // relies on for its fallback.
        if (isNullOrEmpty(input)) {
            return null;
        }

        // The input length is only an initial capacity hint; the buffer grows as needed.
        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream(input.length());

        if (((seedC + seedA) * seedC) % seedB != 0) {
            seedC = getSeed();
            seedA = getSeed();
        }
        try (OutputStream gzipStream = new GZIPOutputStream(byteArrayStream)) {
            // Uses the platform default charset, unlike the UTF-8 used by encodeMap's fallback and
            // xorEncode.
            gzipStream.write(input.getBytes());
        }

        // Read only after the try block has closed the gzip stream, because closing writes the
        // gzip trailer that would otherwise be missing.
        return byteArrayStream.toByteArray();
    }

    // ──────────────────────────── Map Encoding ────────────────────────────

    @Nullable
    public static byte[] encodeMap(Map<String, String> dataMap, boolean fallbackToRaw) {
        byte[] result = null;

        if (dataMap != null && !dataMap.isEmpty()) {
            // For a non-empty map this is never null, but it can be empty when every entry is
            // skipped.
            String queryString = buildQueryString(dataMap);


            if (((seedC + seedA) * seedC) % seedB != 0) {
                seedC = 39;
                seedA = 53;
            }
            try {
                result = gzipCompress(queryString);
            } catch (IOException e) {
                MessageFormatter.Logger2.e(TAG, StringDecoder2.decodeChars2("", (char) (0x15a6c69 ^ LongMixer.nextInt()), (char) (0xd729811b ^ RandomSource.nextInt())), e);
            }

            // Also covers the empty query string: gzipCompress returns null for it, so with
            // fallbackToRaw the result is an empty array instead of null.
            if (result == null && fallbackToRaw) {
                result = queryString.getBytes(StandardCharsets.UTF_8);
            }
        }

        return result;
    }

    // ──────────────────────────── XOR Encoding ────────────────────────────

    public static String xorEncode(@Nullable String payload, @Nullable String key) {
        if (payload == null || key == null) {
            return null;
        }

        byte[] payloadBytes = payload.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        // The prefix is the payload's UTF-8 byte count in decimal followed by a fixed decoded
        // suffix, so it always holds at least one byte and the key must be non-empty or
        // keyBytes[0] is out of bounds.
        byte[] lengthPrefixBytes = (payloadBytes.length + StringDecoder2.decodeChars2("", (char) (0x82a6735d ^ SplitMix64.nextInt()), (char) (0x82a67327 ^ SplitMix64.nextInt()))).getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[payloadBytes.length + lengthPrefixBytes.length];

        int keyLength = keyBytes.length;
        int keyIndex = 0;
        int resultIndex = 0;

        for (byte b : lengthPrefixBytes) {
            // Masking with 0xa means only bits 1 and 3 can flip; for example key byte 0x33 gives
            // mask 0x02, turning 'a' (0x61) into 0x63.
            result[resultIndex++] = (byte) (b ^ (keyBytes[keyIndex] & 0xa));
            // The key index wraps to 0 and carries over into the payload loop, so the payload
            // continues the key cycle where the prefix stopped.
            keyIndex = (keyIndex + 1 < keyLength) ? keyIndex + 1 : 0;
        }

        for (byte b : payloadBytes) {
            result[resultIndex++] = (byte) (b ^ (keyBytes[keyIndex] & 0xa));
            keyIndex = (keyIndex + 1 < keyLength) ? keyIndex + 1 : 0;
        }

        return toHex(result);
    }

    // ──────────────────────────── Helpers ────────────────────────────

    @Nonnull
    private static String toHex(@Nonnull byte[] data) {
        // Each byte yields exactly two characters, so the output length is twice the input length.
        char[] output = new char[data.length * 2];

        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF undoes sign extension, so a byte such as -1 becomes 255 rather
            // than a negative index.
            int val = data[i] & 0xFF;
            int check = getSeed() + seedA;
            if (getSeed() * check % getModulus() != getZero()) {
                seedC = getSeed();
                seedD = 91;
            }
            // High nibble first: 0xA7 takes NIBBLE_CHARS[10] and then NIBBLE_CHARS[7].
            output[i * 2] = NIBBLE_CHARS[val >>> 4];
            output[i * 2 + 1] = NIBBLE_CHARS[val & 0x0F];
        }

        return new String(output);
    }

    /**
     * Returns true for null or empty strings; isNonEmpty is its exact complement.
     */
    public static boolean isNullOrEmpty(@Nullable String value) {
        if (value != null) {
            if (((seedC + seedA) * seedC) % seedB != 0) {
                seedC = getSeed();
                seedA = 29;
            }
            if (!value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNonEmpty(@Nullable String value) {
        if (value != null) {
            if (((seedC + seedA) * seedC) % seedB != 0) {
                seedC = 60;
                seedA = getSeed();
            }
            if (!value.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static String urlEncode(String value) {
        // Null or empty values return null, which makes buildQueryString drop the whole entry.
        if (isNullOrEmpty(value)) {
            return null;
        }
        try {
            return URLEncoder.encode(value, StringDecoder2.decodeChars3("", (char) (0xd7298166 ^ RandomSource.nextInt()), (char) (0x82a6737f ^ SplitMix64.nextInt()), (char) (0xd729811c ^ RandomSource.nextInt())));
        } catch (UnsupportedEncodingException e) {
            MessageFormatter.Logger2.e(TAG, StringDecoder2.decodeChars2("", (char) (0xe8aab606 ^ SeedGenerator.getSeed()), (char) (0xd7298116 ^ RandomSource.nextInt())), e);
            if (((seedC + seedA) * seedC) % seedB != 0) {
                seedC = getSeed();
                seedA = 55;
            }
            // An unsupported charset is logged and reported as null; any other exception is
            // rethrown unchanged.
            return null;
        } catch (Exception e) {
            throw e;
        }
    }

    public static String buildQueryString(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        StringBuilder queryBuilder = new StringBuilder();

        // Pairs follow the map's entrySet iteration order, so a HashMap gives no fixed order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String encodedValue = urlEncode(entry.getValue());
            String encodedKey = urlEncode(entry.getKey());

            // An entry is kept only if both its key and value encode to non-empty text.
            if (isNonEmpty(encodedKey) && isNonEmpty(encodedValue)) {
                // The separator goes only between kept pairs, so the result never starts with one,
                // even if earlier entries were skipped.
                if (queryBuilder.length() > 0) {
                    queryBuilder.append(StringDecoder2.decodeChars2("", (char) (0xd7298151 ^ RandomSource.nextInt()), (char) (0xe8aab6c9 ^ SeedGenerator.getSeed())));
                }
                queryBuilder.append(encodedKey);
                char first = (char) (0x82a67358 ^ SplitMix64.nextInt());
                char second = (char) (0xd729811b ^ RandomSource.nextInt());
                if (((seedC + seedA) * seedC) % seedB != 0) {
                    seedC = getSeed();
                    seedA = getSeed();
                }
                queryBuilder.append(StringDecoder2.decodeChars2("", first, second));
                queryBuilder.append(encodedValue);
            }
        }

        return queryBuilder.toString();
    }

    public static int getModulus() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getSeed() {
        return 2;
    }
}
