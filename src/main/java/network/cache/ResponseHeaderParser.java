package network.cache;

import coil.network.CacheResponse;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

/**
 * Parses the cached response headers: mode 0 gives the cache control, any other mode the
 * content type (or null when there is none).
 */
public final class ResponseHeaderParser implements Function0 {
    public final CacheResponse response;
    public final int mode;

    public ResponseHeaderParser(CacheResponse response, int mode) {
        this.mode = mode;
        this.response = response;
    }

    /**
     * Mode 0 parses the cache control from all response headers; other modes return null when no
     * Content-Type header exists.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CacheResponse cacheResponse = this.response;
                return CacheControl.Companion.parse(cacheResponse.responseHeaders);
            default:
                String str = this.response.responseHeaders.get("Content-Type");
                if (str != null) {
                    return MediaType.Companion.parse(str);
                }
                return null;
        }
    }
}
