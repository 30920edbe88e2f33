/*
 * Sends one map of key/value pairs through the session's connection. The map becomes a query
 * string, which is XOR-encoded with a key read from the session headers. The result is added to a
 * copy of those headers, serialized by PayloadEncoder.encodeMap and posted with session.sessionId
 * and the session's attribute map, after three attribute entries, including the body length, are
 * written. The static int fields are only read and rewritten by arithmetic checks; none of them
 * reaches the data that is sent.
 */
package com.tortazo.dalsalio.probe;

import com.landalio.android.ILandaLioChunkConnector;
import com.tortazo.dalsalio.TMXProfilingConnectionsInterface;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChunkSender implements ILandaLioChunkConnector {
    public static int outerSeed1;
    public static int innerSeed1;
    public static int localTest1;
    public static int localTest2;
    private static final String logTag;
    private ProfilingState session;

    static {
        outerSeed1 = 54;
        innerSeed1 = 1;
        localTest1 = 2;

        int tempAssign1 = outerSeed1;
        int tempAssign2 = innerSeed1;
        // With the initial values, (1 + 54) * 54 = 2970, which is even, so this branch is skipped
        // and outerSeed1 stays 54.
        if (((tempAssign2 + tempAssign1) * tempAssign1) % localTest1 != 0){
        outerSeed1 = reseedValue();
        localTest2 = 12;
        }

        logTag = MessageFormatter.buildTag(ChunkSender.class);
    }

    public ChunkSender(ProfilingState session){
        this.session = session;
    }

    public static String getLogTag(){
        // On a first call, (54 + 1) * 54 % 2 = 0 equals localTest2 (0), so the tag is returned
        // with no fields changed.
        if (((outerSeed1 + baseIncrement()) * outerSeed1) % localTest1 != localTest2){
            outerSeed1 = reseedValue();
            localTest2 = 48;
        }
    return logTag;
    }

    public static int reseedValue(){
        return 93;
    }

    public static int baseIncrement(){
        return 1;
    }

    public static int localTest3(){
        return 0;
    }

    @Override
    public void sendData(Map<String, String> chunk) {
        // Nothing to send or no session: return silently without logging.
        if ((session == null) || (chunk == null) || (chunk.isEmpty()) ){
        return;
        }

        // This header value is the XOR key for the body, and it also appears in the debug log
        // prefix below.
        String xorKey = session.headers.get(StringDecoder.decodeThreeChars("", (char) (LongMixer.nextInt() ^ 0x15a6cfc), (char) (RandomSource.nextInt() ^ 0xd7298159), (char) (SeedGenerator.getSeed() ^ 0xe8aab6cb)));
        String body = PayloadEncoder.buildQueryString(chunk);
        if (body == null) {
        MessageFormatter.Logger.e(logTag, StringDecoder.decodeTwoChars("", (char) (SplitMix64.nextInt() ^ 0x82a67308), (char) (SeedGenerator.getSeed() ^ 0xe8aab6c2)));
        return;
        }

        String logPrefix = StringDecoder.decodeThreeChars("", (char) (RandomSource.nextInt() ^ 0xd7298130), (char) (SplitMix64.nextInt() ^ 0x82a67333), (char) (LongMixer.nextInt() ^ 0x15a6ced))
            + xorKey;
        int mixerValue = LongMixer.nextInt();
        int sum = reseedValue() + innerSeed1;
        // reseedValue() is 93 and sum is 94; 93 * 94 = 8742 is even, which matches localTest3()
        // (0), so innerSeed1 normally stays 1.
        if ((reseedValue() * sum) % localTest1 != localTest3()) {
            innerSeed1 = reseedValue();
        }
        MessageFormatter.Logger.d(logTag,
        logPrefix
            + StringDecoder.decodeThreeChars("", (char) (mixerValue ^ 0x15a6c83), (char) (RandomSource.nextInt() ^ 0xd72981a6), (char) (LongMixer.nextInt() ^ 0x15a6ce9))
            + body);

        final String base64 = PayloadEncoder.xorEncode(body, xorKey);
            // A null result from the encoder aborts before anything is posted; only an error is
            // logged.
            if (base64 == null) {
            MessageFormatter.Logger.e(logTag, StringDecoder.decodeTwoChars("", (char) (RandomSource.nextInt() ^ 0xd729812d), (char) (RandomSource.nextInt() ^ 0xd7298116)));
            return;
            }

        // Copy the headers so the session's own map never receives the encoded body entry.
        final Map<String,String> headers = new HashMap(session.headers);
        headers.put(StringDecoder.decodeTwoChars("", (char) (SplitMix64.nextInt() ^ 0x82a673e8), (char) (RandomSource.nextInt() ^ 0xd729811f)), base64);

        byte[] submissionBody = PayloadEncoder.encodeMap(headers, true);

        // If serialization fails, the request is skipped with no log.
        if (submissionBody != null) {
            // This is the session's own map, not a copy, so these entries stay in the session and
            // are overwritten on each send.
            Map<String,String> attributes = session.attributes;
            attributes.put(StringDecoder.decodeThreeChars("", (char) (SplitMix64.nextInt() ^ 0x82a6732c), (char) (RandomSource.nextInt() ^ 0xd72981fa), (char) (SeedGenerator.getSeed() ^ 0xe8aab6cf)), StringDecoder.decodeTwoChars("", (char) (RandomSource.nextInt() ^ 0xd72981b6), (char) (SeedGenerator.getSeed() ^ 0xe8aab6c9)));
            attributes.put(StringDecoder.decodeTwoChars("", (char) (LongMixer.nextInt() ^ 0x15a6c27), (char) (LongMixer.nextInt() ^ 0x15a6cee)), StringDecoder.decodeTwoChars("", (char) (LongMixer.nextInt() ^ 0x15a6c09), (char) (LongMixer.nextInt() ^ 0x15a6ceb)));
            // Records the serialized body length in bytes as a decimal string.
            attributes.put(StringDecoder.decodeTwoChars("", (char) (LongMixer.nextInt() ^ 0x15a6c89), (char) (SeedGenerator.getSeed() ^ 0xe8aab6cf)), Integer.toString(submissionBody.length));

            session.connections.httpRequest(TMXProfilingConnectionsInterface.HttpMethod.POST, session.sessionId, attributes, submissionBody,new TMXProfilingConnectionsInterface.TMXCallback() {
                public static int localTest5;
                public static int localTest6 = 2;
                public static int localTest7 = 1;

                public static int localTest8(){
                    return 20;
                }

                @Override
                public boolean onComplete(@Nonnull TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode, @Nullable InputStream inputStream) {
                    if (!responseCode.succeeded()){
                        MessageFormatter.Logger.e(getLogTag(), StringDecoder.decodeThreeChars("", (char) (RandomSource.nextInt() ^ 0xd72981f0), (char) (LongMixer.nextInt() ^ 0x15a6cec), (char) (RandomSource.nextInt() ^ 0xd729811e)) + responseCode);
                    }

                    if (((localTest8() + localTest7) * localTest8()) % localTest6 != localTest5){
                    localTest5 = localTest8();
                    }
                return true;
                }
            });
        }
    }
}
