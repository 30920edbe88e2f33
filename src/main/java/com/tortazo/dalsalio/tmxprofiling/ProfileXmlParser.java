/*
 * Parses an XML device-profile document into the public fields of a ProfileXmlParser instance.
 * parseProfile walks the pull-parser events: a start tag goes first to dispatchTag, which hands
 * list-valued tags to readStringList so that it consumes the whole list, and any other tag name is
 * remembered so the text that follows can be stored by applyField. parseProfileTimed first reads
 * the raw stream through readAllBytes and PayloadDecoder, times that step and the parse, and feeds
 * the decoded text back in as UTF-8 bytes. The fields are never reset, so parsing twice on one
 * instance appends to the collections and overwrites only the scalars that appear again.
 */
package com.tortazo.dalsalio.tmxprofiling;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ProfileXmlParser {
    /**
     * Tag passed to every TmxLogger call in this class.
     */
    private static final String logTag = TmxLogger.tagFor(ProfileXmlParser.class);
    private static final String xmlNamespace = StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf293763e),(char)(SplitMixRandom.nextInt()^0x18504EEC));
    private static final String xmlPrefix = StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a6432),(char)(SplitMixRandom.nextInt()^0x18504EEC));
    private static final String xmlVersionTag = StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f854),(char)(SplitMixRandom.nextInt()^0x18504EEA));
    private static final int notFound = 0xFFFFFFFF;
    /**
     * Cap of 1048576 bytes (1 MiB) on the raw stream read by readAllBytes; reaching it discards
     * the whole read.
     */
    private static final int maxStreamBytes = 1048576;
    /**
     * Chunk size for each read call in readAllBytes, so a stream of exactly 1 MiB takes 256 reads
     * of 4096 bytes.
     */
    private static final int bufferSize = 4096;
    /**
     * The four flags are true only when their tag's text parses to an integer above zero, so "1"
     * gives true and "0" or "-1" give false.
     */
    public boolean jsEnabled = false;
    public boolean storageEnabled = false;
    public boolean flashEnabled = false;
    public boolean javaEnabled = false;
    /**
     * Starts from a built-in constant and keeps it unless the profile carries the matching tag.
     */
    public String profileId = StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504EB9),(char)(ObfuscationKeysD.value()^0x8d8f8b2),(char)(SplitMixRandom.nextInt()^0x18504EEB));
    public long sessionStartTime =0;
    public long sessionEndTime =0;
    public int screenWidth =0;
    public int screenHeight =0;
    public int colorDepth =0;
    public int touchPoints =0;
    public int pixelRatio =0;
    public int timeZoneOffset =0;
    public int fontCount =0;
    public int pluginCount =0;
    public int colorCount =0;
    public int storageCount =0;
    public int mediaCount =0;
    public int audioCount =0;
    public int videoCount =0;
    public int sensorCount =0;
    public int cookieCount =0;
    public int depthCount =0;
    public String timeZone = "";
    public String sessionToken = "";
    public String hostName = "";
    public String userAgent = "";
    public String profileName = "";
    /**
     * The lists keep document order and duplicates, while the sets below drop repeated entries.
     */
    public final List<String> languages = new ArrayList<>();
    public final List<String> cookies = new ArrayList<>();
    public final List<String> fontList = new ArrayList<>();
    public final Set<String> cookieNames = new HashSet<>();
    public final Set<String> fontNames = new HashSet<>();
    public final Set<String> pluginNames = new HashSet<>();
    /**
     * Stays null until a MIME-type list tag is seen, so readers must check for null;
     * parseMimeTypes creates it on first use and later lists add to the same set.
     */
    @Nullable
    public HashSet<String> mimeLabelType = null;

    /**
     * Fills cookieNames until the end tag named by the first constant; if that end tag never
     * comes, reading runs to the end of the document.
     */
    private void parseCookieNames(@Nonnull XmlPullParser xmlParser) throws XmlPullParserException, IOException {
        readStringList(xmlParser, StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376f2),(char)(ObfuscationKeysD.value()^0x8d8f8a4),(char)(SplitMixRandom.nextInt()^0x18504EE8)), StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504EA6),(char)(SplitMixRandom.nextInt()^0x18504E72),(char)(0x18504EE8^SplitMixRandom.nextInt())),cookieNames);
    }

    /**
     * Appends each item's text to fontList in document order, keeping duplicates.
     */
    private void parseFontList(@Nonnull XmlPullParser xmlParser) throws XmlPullParserException, IOException {
        readStringList(xmlParser, StringDecryptor.decryptWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a64ef),(char)(ObfuscationKeysD.value()^0x8d8f8af),(char)(XorShiftRandom.getSeed()^0xf29376b1)), StringDecryptor.decryptPairWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E74),(char)(SplitMixRandom.nextInt()^0x18504EEC)),fontList);
    }

    /**
     * Appends each item's text to languages in document order, keeping duplicates.
     */
    private void parseLanguages(@Nonnull XmlPullParser xmlParser) throws XmlPullParserException, IOException {
        readStringList(xmlParser, StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf293761e),(char)(ObfuscationKeysD.value()^0x8d8f82c)), StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504EB9),(char)(SplitMixRandom.nextInt()^0x18504E6B),(char)(ObfuscationKeysC.value()^0xdb0a6406)), languages);
    }

    /**
     * Returns null for a null stream without touching PayloadDecoder; otherwise readAllBytes
     * output, which can itself be null after an overflow or read error, is passed on with the
     * charset and producer hints.
     */
    @Nullable
    public static String decodeText(@Nullable InputStream inputStream,@Nullable String inputCharset,@Nullable String producer) {
        if (inputStream == null) { return null; }
        return PayloadDecoder.decode(readAllBytes(inputStream),inputCharset,producer);
    }

    // Picks the target field by the tag's hash, then confirms the tag with equals.
    private void applyField(String fieldTag, XmlPullParser parser) {
        // Null means the text is not under any remembered tag, either before the first tag or
        // after an end tag, so it is ignored.
        if (fieldTag == null) { return; }
        int fieldIndex;
        // Equal hashes only narrow the choice; the equals check gives -1 for a different tag that
        // shares the hash. For example, a tag hashing to 2653 that equals its constant yields
        // index 6, which the second switch stores in screenHeight.
        switch (fieldTag.hashCode()) {
            case 68 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a64a8),(char)(ObfuscationKeysD.value()^0x8d8f89a),(char)(ObfuscationKeysD.value()^0x8d8f829))) ? 2 : -1;
                break;
            case 78 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E1C),(char)(ObfuscationKeysC.value()^0xdb0a64dc),(char)(0xDB0A6403^ObfuscationKeysC.value()))) ? 4 : -1;
                break;
            case 79 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E44),(char)(SplitMixRandom.nextInt()^0x18504EF4),(char)(SplitMixRandom.nextInt()^0x18504EEA))) ? 1 : -1;
                break;
            case 81 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf293762f),(char)(XorShiftRandom.getSeed()^0xf2937666),(char)(SplitMixRandom.nextInt()^0x18504EEC))) ? 3 : -1;
                break;
            case 83 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E17),(char)(ObfuscationKeysC.value()^0xdb0a640c),(char)(ObfuscationKeysD.value()^0x8d8f828))) ? 5 : -1;
                break;
            case 119 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E8E),(char)(ObfuscationKeysD.value()^0x8d8f82f))) ? 0 : -1;
                break;
            case 2653 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E9C),(char)(ObfuscationKeysD.value()^0x8d8f82f))) ? 6 : -1;
                break;
            case 65540 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a6406),(char)(XorShiftRandom.getSeed()^0xf29376bf))) ? 11 : -1;
                break;
            case 65542 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E71),(char)(SplitMixRandom.nextInt()^0x18504E18),(char)(XorShiftRandom.getSeed()^0xf29376b7))) ? 16 : -1;
                break;
            case 65545 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf2937699),(char)(ObfuscationKeysD.value()^0x8d8f82a))) ? 12 : -1;
                break;
            case 65552 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a648f),(char)(SplitMixRandom.nextInt()^0x18504EE0))) ? 14 : -1;
                break;
            case 65554 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f83b),(char)(ObfuscationKeysD.value()^0x8d8f82a))) ? 17 : -1;
                break;
            case 65555 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f868),(char)(XorShiftRandom.getSeed()^0xf29376b4))) ? 18 : -1;
                break;
            case 65556 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf2937603),(char)(ObfuscationKeysC.value()^0xdb0a6400),(char)(0xDB0A6403^ObfuscationKeysC.value()))) ? 15 : -1;
                break;
            case 65741 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E83),(char)(ObfuscationKeysD.value()^0x8d8f82f))) ? 23 : -1;
                break;
            case 76653 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf2937641),(char)(SplitMixRandom.nextInt()^0x18504EEB))) ? 27 : -1;
                break;
            case 81863 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f80d),(char)(XorShiftRandom.getSeed()^0xf29376b1))) ? 22 : -1;
                break;
            case 82311 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E0C),(char)(XorShiftRandom.getSeed()^0xf2937622),(char)(ObfuscationKeysC.value()^0xdb0a6407))) ? 21 : -1;
                break;
            case 83861 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f862),(char)(XorShiftRandom.getSeed()^0xf29376bf))) ? 7 : -1;
                break;
            case 83866 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504EFF),(char)(ObfuscationKeysD.value()^0x8d8f82a))) ? 8 : -1;
                break;
            case 83873 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf2937625),(char)(XorShiftRandom.getSeed()^0xf29376b5))) ? 9 : -1;
                break;
            case 83875 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf293766b),(char)(ObfuscationKeysD.value()^0x8d8f82d))) ? 19 : -1;
                break;
            case 83876 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504E29),(char)(XorShiftRandom.getSeed()^0xf29376b6))) ? 20 : -1;
                break;
            case 2031979 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376df),(char)(ObfuscationKeysC.value()^0xdb0a64bb),(char)(SplitMixRandom.nextInt()^0x18504EEE))) ? 13 : -1;
                break;
            case 2038044 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf293761d),(char)(XorShiftRandom.getSeed()^0xf2937649),(char)(XorShiftRandom.getSeed()^0xf29376b5))) ? 26 : -1;
                break;
            case 2038045 : fieldIndex = fieldTag.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f86b),(char)(ObfuscationKeysD.value()^0x8d8f82c))) ? 25 : -1;
                break;
            case 2038048 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376d8),(char)(SplitMixRandom.nextInt()^0x18504E44),(char)(ObfuscationKeysD.value()^0x8d8f829))) ? 24 : -1;
                break;
            case 2600270 : fieldIndex = fieldTag.equals(StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf2937654),(char)(ObfuscationKeysC.value()^0xdb0a641c),(char)(ObfuscationKeysC.value()^0xdb0a6405))) ? 10 : -1;
                break;
            // Unknown tags keep index -1, so their text changes no field.
            default : fieldIndex = -1;
                break;
        }
        // Numeric cases use Long.parseLong or Integer.parseInt on the raw text; text that is not a
        // plain number, including one with surrounding spaces, throws NumberFormatException, which
        // parseProfile does not catch, so it reaches its caller.
        switch (fieldIndex) {
            case 0 : profileName =parser.getText(); return;
            case 1 : sessionStartTime =Long.parseLong(parser.getText()); return;
            case 2 : sessionEndTime =Long.parseLong(parser.getText()); return;
            case 3 : screenWidth =Integer.parseInt(parser.getText()); return;
            case 4 : sessionToken =parser.getText(); return;
            case 5 : hostName =parser.getText(); return;
            case 6 : screenHeight =Integer.parseInt(parser.getText()); return;
            case 7 : sensorCount =Integer.parseInt(parser.getText()); return;
            case 8 : pluginCount =Integer.parseInt(parser.getText()); return;
            case 9 : pixelRatio =Integer.parseInt(parser.getText()); return;
            case 10 : timeZoneOffset =Integer.parseInt(parser.getText()); return;
            case 11 : fontCount =Integer.parseInt(parser.getText()); return;
            case 12 : colorCount =Integer.parseInt(parser.getText()); return;
            case 13 : depthCount =Integer.parseInt(parser.getText()); return;
            case 14 : touchPoints =Integer.parseInt(parser.getText()); return;
            case 15 : cookieCount =Integer.parseInt(parser.getText()); return;
            case 16 : audioCount =Integer.parseInt(parser.getText()); return;
            case 17 : storageCount =Integer.parseInt(parser.getText()); return;
            case 18 : mediaCount =Integer.parseInt(parser.getText()); return;
            case 19 : colorDepth =Integer.parseInt(parser.getText()); return;
            case 20 : videoCount =Integer.parseInt(parser.getText()); return;
            case 21 : userAgent =parser.getText(); return;
            case 22 : jsEnabled = Integer.parseInt(parser.getText()) > 0; return;
            case 23 : storageEnabled = Integer.parseInt(parser.getText()) > 0; return;
            case 24 : flashEnabled = Integer.parseInt(parser.getText()) > 0; return;
            case 25 : javaEnabled = Integer.parseInt(parser.getText()) > 0; return;
            case 26 : profileId =parser.getText(); return;
            case 27 : timeZone =parser.getText(); return;
            default : break;
        } }

    // Reads the whole stream; gives up with null once maxStreamBytes is reached.
    public static byte[] readAllBytes(InputStream inputStream) {
        // ByteArrayOutputStream only collects in memory; try-with-resources here just scopes it,
        // and closing it leaves the given input stream open.
        try (final ByteArrayOutputStream ringBufferStream = new ByteArrayOutputStream()) {
            final byte[] bridgeBuffer = new byte[bufferSize];
            long conduitByteQuota = 0;
            while (true) {
                // read returns -1 at end of stream; any other count is how many of the buffer's
                // bytes are valid.
                final int atomBlockLength = inputStream.read(bridgeBuffer);
                if (atomBlockLength == -1)
                    break;
                ringBufferStream.write(bridgeBuffer,0,atomBlockLength);
                // The running total is checked after each chunk is written, so a stream that
                // reaches the cap inside a chunk is still rejected, and one of exactly 1048576
                // bytes returns null because the test is greater-or-equal.
                conduitByteQuota += atomBlockLength;
                if (conduitByteQuota >= maxStreamBytes) {
                    TmxLogger.Channel.log(logTag, StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376eb),(char)(XorShiftRandom.getSeed()^0xf29376b2)));
                    // Discards everything gathered so far; callers see the same null as for a read
                    // error.
                    return null;
                }
            }
            return ringBufferStream.toByteArray();
        } catch (IOException strandSequenceReleaseError) {
            return null;
        }
    }

    // Hands list-valued tags to their own reader; false when the tag is a plain field.
    private boolean dispatchTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Called only at a START_TAG event, so the name is present.
        String tagName = parser.getName();
        int listIndex;
        // Same hash-then-equals pattern as applyField; a tag that collides on the hash but differs
        // in text falls to -1 and is treated as a plain field.
        switch (tagName.hashCode()) {
            case 2216 : listIndex = tagName.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f837),(char)(ObfuscationKeysC.value()^0xdb0a6405))) ? 3 : -1;
                break;
            case 2474 : listIndex = tagName.equals(StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376f7),(char)(ObfuscationKeysD.value()^0x8d8f801),(char)(ObfuscationKeysD.value()^0x8d8f82a))) ? 2 : -1;
                break;
            case 2563 : listIndex = tagName.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f84c),(char)(XorShiftRandom.getSeed()^0xf29376b5))) ? 0 : -1;
                break;
            case 2715 : listIndex = tagName.equals(StringDecryptor.decryptWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a645f),(char)(XorShiftRandom.getSeed()^0xf2937613),(char)(SplitMixRandom.nextInt()^0x18504EE8))) ? 1 : -1;
                break;
            case 67532 : listIndex = tagName.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a642b),(char)(ObfuscationKeysC.value()^0xdb0a6405))) ? 4 : -1;
                break;
            case 76243 : listIndex = tagName.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f88b),(char)(ObfuscationKeysC.value()^0xdb0a6401))) ? 6 : -1;
                break;
            case 85140 : listIndex = tagName.equals(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a6425),(char)(XorShiftRandom.getSeed()^0xf29376b1))) ? 5 : -1;
                break;
            default : listIndex = -1;
                break;
        }
        // Each list reader consumes events up to the list's closing tag, so when true is returned
        // the caller's next event comes after the list.
        switch (listIndex) {
            case 0: parseLanguages(parser);
            break;
            case 1: parsePluginNames(parser);
            break;
            case 2: parseMimeTypes(parser);
            break;
            case 3: parseCookieList(parser);
            break;
            case 4: parseFontList(parser);
            break;
            case 5: parseCookieNames(parser);
            break;
            case 6: parseFontNames(parser);
            break;
            // False tells parseProfile to remember this tag so its text can go to applyField.
            default: return false; }
        return true;
    }

    /**
     * Fills the fontNames set, so a font listed twice is kept once.
     */
    private void parseFontNames(@Nonnull XmlPullParser xmlParser) throws XmlPullParserException, IOException {
        readStringList(xmlParser, StringDecryptor.decryptWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504EDE),(char)(XorShiftRandom.getSeed()^0xf29376a3),(char)(SplitMixRandom.nextInt()^0x18504EEA)), StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376df),(char)(SplitMixRandom.nextInt()^0x18504EE9)),fontNames);
    }

    /**
     * Fills the pluginNames set, so a plugin listed twice is kept once.
     */
    private void parsePluginNames(@Nonnull XmlPullParser xmlParser) throws XmlPullParserException, IOException {
        readStringList(xmlParser, StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f8d4),(char)(ObfuscationKeysC.value()^0xdb0a640e)), StringDecryptor.decryptWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a64c6),(char)(ObfuscationKeysD.value()^0x8d8f80d),(char)(ObfuscationKeysD.value()^0x8d8f828)),pluginNames);
    }

    private void parseMimeTypes(@Nonnull XmlPullParser xmlParser) throws XmlPullParserException, IOException {
        // Creates the set on first use only, so several MIME-type lists in one document, or across
        // parses, collect into one set.
        if (mimeLabelType == null) { mimeLabelType = new HashSet<>(); }
        readStringList(xmlParser, StringDecryptor.decryptWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376ef),(char)(ObfuscationKeysD.value()^0x8d8f8e2),(char)(ObfuscationKeysC.value()^0xdb0a6407)), StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376c8),(char)(SplitMixRandom.nextInt()^0x18504EEB)),mimeLabelType);
    }

    /**
     * Appends each item's text to the cookies list in document order, keeping duplicates.
     */
    private void parseCookieList(@Nonnull XmlPullParser xmlParser) throws XmlPullParserException, IOException {
        readStringList(xmlParser, StringDecryptor.decryptWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a644d),(char)(ObfuscationKeysC.value()^0xdb0a642b),(char)(SplitMixRandom.nextInt()^0x18504EED)), StringDecryptor.decryptPairWithKeys("",(char)(XorShiftRandom.getSeed()^0xf29376c7),(char)(SplitMixRandom.nextInt()^0x18504EEA)),cookies);
    }

    // Collects the text of every itemTag child until the closing listContainerTag.
    private void readStringList(@Nonnull XmlPullParser xmlParser,String listContainerTag,String itemTag,Collection<String> destination) throws XmlPullParserException, IOException {
        // Holds the most recent start-tag name inside the list; text is kept only while it equals
        // itemTag.
        String currentSubTag = "";
        // The first next() moves past the list's own start tag, which dispatchTag has already
        // read.
        for (int xmlEvent = xmlParser.next(); xmlEvent != XmlPullParser.END_DOCUMENT; xmlEvent = xmlParser.next()) {
            switch (xmlEvent) {
                // Under the XmlPull contract next() reports only START_DOCUMENT, START_TAG,
                // END_TAG, TEXT and END_DOCUMENT, so this case and the default below just log
                // events outside the list's normal flow.
                case XmlPullParser.START_DOCUMENT: TmxLogger.Channel.logDetail(logTag,StringDecryptor.decryptPairWithKeys("",(char)(SplitMixRandom.nextInt()^0x18504ECF),(char)(0xDB0A6401^ObfuscationKeysC.value())));continue;
                case XmlPullParser.START_TAG: currentSubTag =xmlParser.getName(); continue;
                // Closing item tags simply continue; only the end tag named listContainerTag stops
                // the read, leaving the parser on that end tag.
                case XmlPullParser.END_TAG: if (xmlParser.getName().equals(listContainerTag)) { return; } continue;
                // Guard before equals so a missing name cannot throw here.
                case XmlPullParser.TEXT: if (currentSubTag == null) { continue; }
                    // Items are stored as raw text, unchanged and without trimming.
                    if (currentSubTag.equals(itemTag)) { destination.add(xmlParser.getText()); continue; }
                    // Text under any other tag inside the list is logged with that tag's name and
                    // dropped.
                    TmxLogger.Channel.logDetail(logTag,StringDecryptor.decryptWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f8ed),(char)(XorShiftRandom.getSeed()^0xf293764d),(char)(ObfuscationKeysD.value()^0x8d8f82e)) + currentSubTag);continue;
                default: TmxLogger.Channel.log(logTag, StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f8fb),(char)(0xDB0A6401^ObfuscationKeysC.value())) + xmlEvent);continue; } } }

    public void parseProfile(@Nullable InputStream inputStream)
            throws InterruptedIOException {
        // A null stream leaves every field as it was and throws nothing.
        if (inputStream == null) { return; }
        try {
            // The factory's default parser is not namespace-aware, so getName returns the tag name
            // as written.
            final XmlPullParser xmlParser = XmlPullParserFactory.newInstance().newPullParser();
            xmlParser.setInput(new InputStreamReader(inputStream));
            String currentActiveTag = null;
            // The loop starts at START_DOCUMENT, which falls to the default case, and stops at
            // END_DOCUMENT; list subtrees are skipped because dispatchTag has already consumed
            // them.
            for (int xmlEvent = xmlParser.getEventType(); xmlEvent != XmlPullParser.END_DOCUMENT; xmlEvent = xmlParser.next()) {
                 switch (xmlEvent) {
                    case XmlPullParser.START_TAG: { if (!dispatchTag(xmlParser)) {
                        // Only plain tags are remembered; after a list the remembered tag stays as
                        // it was before that list.
                        currentActiveTag = xmlParser.getName();
                    } continue; }
                    // Each TEXT event is applied in turn, so a later text event for the same tag
                    // overwrites an earlier one.
                    case XmlPullParser.TEXT: { applyField(currentActiveTag,xmlParser); continue; }
                    // Clearing at any end tag stops text between elements from being stored under
                    // the tag that just closed.
                    case XmlPullParser.END_TAG: { currentActiveTag = null; continue; }
                    default: continue;
                }
            }
        } catch (InterruptedIOException interruptionPropagationException) {
            throw new InterruptedIOException();
        } catch (IOException ioStreamFault) {
            // Read errors are logged and not rethrown; fields filled before the error keep their
            // values.
            TmxLogger.Channel.logFailure(logTag, StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a6405),(char)(0xDB0A6405^ObfuscationKeysC.value())), ioStreamFault);
        } catch (XmlPullParserException xmlStructuralError) {
            // Malformed XML is logged and the method returns normally with whatever fields were
            // filled up to that point.
            TmxLogger.errorWithThrowable(logTag, StringDecryptor.decryptWithKeys("",(char)(ObfuscationKeysD.value()^0x8d8f8a2),(char)(SplitMixRandom.nextInt()^0x18504E0E),(char)(ObfuscationKeysC.value()^0xdb0a6400)), xmlStructuralError);
        }
    }

    public void parseProfileTimed(@Nullable InputStream inputStream, @Nullable String inputCharset, @Nullable String producer)
            throws InterruptedIOException {
        // The decode step is timed on its own and its duration recorded even when decoding yields
        // null.
        final long phaseStartEpoch = SdkFeatureFlags.Clock.now();
        final String decodedXmlPayload = decodeText(inputStream,inputCharset,producer);
        PerformanceTracker.getInstance().recordDuration(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a6431),(char)(XorShiftRandom.getSeed()^0xf29376b5)), SdkFeatureFlags.Clock.now() -phaseStartEpoch);
        // No decoded text means no parse: every field keeps its current value.
        if (decodedXmlPayload == null) { return; }
        // The decoded string is turned back into UTF-8 bytes so parseProfile can read it as a
        // stream.
        final ByteArrayInputStream payloadStream = new ByteArrayInputStream(decodedXmlPayload.getBytes(StandardCharsets.UTF_8));
        final long parseStartEpoch = SdkFeatureFlags.Clock.now();
        // Only the parse is timed here, under a separate key from the decode step.
        parseProfile(payloadStream); PerformanceTracker.getInstance().recordDuration(StringDecryptor.decryptPairWithKeys("",(char)(ObfuscationKeysC.value()^0xdb0a6422),(char)(SplitMixRandom.nextInt()^0x18504EEE)), SdkFeatureFlags.Clock.now() -parseStartEpoch);
    }

    public boolean hasProfileName() {
        // False both for a null name and for an empty one.
        return !(profileName == null) &&!(profileName.isEmpty());
    }
}
