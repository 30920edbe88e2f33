/*
 * Collects query parameters as a map and turns them into a URL-style "key=value&..." string, or a
 * gzip of that string. Length limits are stored per key and applied only when the string is built.
 * A key limit overrides the object-wide default. Values are trimmed before they are encoded. Keys
 * appear in HashMap iteration order, not insertion order.
 */
package com.tortazo.dalsalio.tmxprofiling;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProfileQuery extends HashMap<String, String> {

    private static final String TAG = TmxLogger.tagFor(ProfileQuery.class);

    /**
     * Zero means no default limit.
     */
    private int defaultMaxLength = 0;
    @Nonnull private final HashMap<String, Integer> maxLengths = new HashMap<>();

    private static byte[] gzipCompress(String input) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length());
        // The try-with-resources closes the gzip stream, which writes the gzip trailer. Only then
        // is the buffer read, so the returned bytes form a complete stream.
        try (OutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
            gzipOutputStream.write(input.getBytes());
        }
        return byteArrayOutputStream.toByteArray();
    }

    public byte[] toGzipBytes() {
        String qs = this.toQueryString();
        byte[] compressed;
        try {
            compressed = gzipCompress(qs);
        } catch (IOException e) {
            TmxLogger.errorWithThrowable(TAG, "Cannot compress!", e);
            compressed = null;
        }
        // If compression fails, the caller gets the uncompressed query bytes in the platform
        // default charset instead of null.
        return compressed == null ? qs.getBytes() : compressed;
    }

    @Nonnull
    public ProfileQuery putWithMaxLength(String key, @Nullable String value, Integer maxLength) {
        // The limit is recorded even if the value turns out empty and is never stored. A later put
        // of that key still uses this limit.
        this.maxLengths.put(key, maxLength);
        putValue(key, value, false);
        return this;
    }

    public Integer getMaxLength(String key) {
        return this.maxLengths.get(key);
    }

    @Nonnull
    public ProfileQuery putValue(String k, @Nullable String value, boolean lowercase) {
        // Null and empty values are dropped rather than stored, so any earlier value for the key
        // stays unchanged.
        if (TmxStringUtils.isNullOrEmpty(value)) {
            return this;
        }

        if (lowercase) {
            put(k, value.toLowerCase(Locale.US));
        } else {
            put(k, value);
        }

        return this;
    }

    @Nonnull
    public ProfileQuery addValue(String key, @Nullable String origValue) {
        return putValue(key, origValue, false);
    }

    @Nonnull
    public String toQueryString() {
        StringBuilder query = new StringBuilder();

        Iterator<String> keyIterator = this.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            String value = this.get(key);

            // Null or empty values can still get in through put or putAll, so they are skipped
            // here.
            if (value == null || value.isEmpty()) continue;

            if (query.length() > 0) {
                query.append("&");
            }

            query.append(key);
            Integer maxLength = this.maxLengths.get(key);

            // A limit of -1 turns off trimming for this key, and the default limit is then ignored
            // as well. With a limit of 3, "abcdef" is sent as "abc".
            if (maxLength != null && maxLength != -1 && value.length() > maxLength) {
                value = value.substring(0, maxLength);
            }

            // Trimming counts raw characters before encoding, so the encoded value can be longer
            // than the limit.
            if (maxLength == null && defaultMaxLength != 0 && value.length() > defaultMaxLength) {
                value = value.substring(0, defaultMaxLength);
            }

            query.append("=");
            query.append(TmxStringUtils.encodeValue(value));
        }

        return query.toString();
    }

    @Nonnull
    public ProfileQuery putAllPreservingLimits(Map<String, String> params) {
        // A plain map is copied as-is, with no empty-value filtering and no limits. Another
        // ProfileQuery has its per-key limits copied, but its default limit is not.
        if (!(params instanceof ProfileQuery)) {
            this.putAll(params);
            return this;
        }

        Iterator<Map.Entry<String, String>> entryIterator = params.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> kvp = entryIterator.next();
            Integer maxLength = ((ProfileQuery)params).getMaxLength(kvp.getKey());

            if (maxLength != null) {
                this.putWithMaxLength(kvp.getKey(), kvp.getValue(), maxLength);
            } else {
                addValue(kvp.getKey(), kvp.getValue());
            }
        }

        return this;
    }

    public void setDefaultMaxLength(int defaultMaxLength) {
        this.defaultMaxLength = defaultMaxLength;
    }

    public int getDefaultMaxLength() {
        return this.defaultMaxLength;
    }
}
