/*
 * Writes JSON tokens to a wrapped Writer with no whitespace: each structural method emits exactly
 * one character, and writeEscaped copies string content while substituting escape sequences. The
 * writer is the only state, so callers own the call order and nothing checks that brackets balance
 * or that separators sit between values.
 */
package json.writer;

import java.io.IOException;
import java.io.Writer;

public class CompactJsonWriter {

    /**
     * Public so subclasses such as the indenting writer can emit extra characters straight to the
     * same output.
     */
    public final Writer writer;

    public CompactJsonWriter(Writer writer) {
        this.writer = writer;
    }

    public void endArray() throws IOException {
        writer.write(']');
    }

    public void beginArray() throws IOException {
        writer.write('[');
    }

    /**
     * Emits the same comma as writeObjectSeparator; because they are separate methods, a subclass
     * can override each on its own.
     */
    public void writeArraySeparator() throws IOException {
        writer.write(',');
    }

    public void endObject() throws IOException {
        writer.write('}');
    }

    public void beginObject() throws IOException {
        writer.write('{');
    }

    public void writeNameSeparator() throws IOException {
        writer.write(':');
    }

    public void writeObjectSeparator() throws IOException {
        writer.write(',');
    }

    /**
     * Prebuilt escape sequences written in place of the matching character; the U+2028 and U+2029
     * forms are six chars each.
     */
    public static final char[] QUOTE = {'\\', '"'};
    public static final char[] BACKSLASH = {'\\', '\\'};
    public static final char[] NEWLINE = {'\\', 'n'};
    public static final char[] CARRIAGE_RETURN = {'\\', 'r'};
    public static final char[] TAB = {'\\', 't'};
    public static final char[] LINE_SEPARATOR = {'\\', 'u', '2', '0', '2', '8'};
    public static final char[] PARAGRAPH_SEPARATOR = {'\\', 'u', '2', '0', '2', '9'};

    public static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    // Writes the string with quotes, backslashes, control characters and U+2028/U+2029 escaped.
    public final void writeEscaped(String string) throws IOException {
        int stringLength = string.length();
        int skipped = 0;
        for (int i = 0; i < stringLength; i++) {
            char c = string.charAt(i);
            char[] escape = null;
            // Every other character that needs escaping is at most 0x5c (backslash), so above 0x5d
            // only U+2028 and U+2029 need a test.
            if (c > 0x5d) {
                if (c >= '\u2028' && c <= '\u2029') {
                    escape = c == '\u2028' ? LINE_SEPARATOR : PARAGRAPH_SEPARATOR;
                }
            } else {
                if (c == '\\') {
                    escape = BACKSLASH;
                } else if (c > 0x1f) {
                    if (c == '"') {
                        escape = QUOTE;
                    }
                } else {
                    switch (c) {
                        case '\n':
                            escape = NEWLINE;
                            break;
                        case '\r':
                            escape = CARRIAGE_RETURN;
                            break;
                        case '\t':
                            escape = TAB;
                            break;
                        default:
                            // Remaining control characters get a six-char escape made of
                            // backslash, u, 00 and two lowercase hex digits from the high and low
                            // nibble; for 0x1b those digits are 1 and b.
                            escape = new char[] {
                                '\\',
                                'u',
                                '0',
                                '0',
                                HEX_DIGITS[(c >> 4) & 0x000f],
                                HEX_DIGITS[c & 0x000f]
                            };
                    }
                }
            }

            // skipped marks the start of the run not yet written: the run is flushed before the
            // escape, then skipped moves past the escaped char; for a"b the a is written at i=1,
            // then the quote escape, and skipped becomes 2.
            if (escape != null) {
                writer.write(string, skipped, i - skipped);
                writer.write(escape);
                skipped = i + 1;
            }
        }
        // Flushes the tail after the last escape, or the whole string if none was needed; an empty
        // string writes zero chars.
        writer.write(string, skipped, stringLength - skipped);
    }
}
