/*
 * Pretty-prints by overriding the compact writer's tokens: opening brackets raise depth and then
 * break the line, closing brackets lower depth first so they line up with their opener, and
 * separators break the line too. With indentChars null no newlines appear, and separators and name
 * colons get a single trailing space.
 */
package json.writer;

import java.io.IOException;
import java.io.Writer;

public final class IndentingJsonWriter extends CompactJsonWriter {

    public final char[] indentChars;
    /**
     * Count of open containers; it has no lower bound, and at zero or below the indent loop writes
     * nothing.
     */
    public int depth;

    public IndentingJsonWriter(Writer writer, char[] indentChars) {
        super(writer);
        this.indentChars = indentChars;
    }

    @Override
    public final void endArray() throws IOException {
        depth--;
        writeNewlineIndent();
        super.endArray();
    }

    @Override
    public final void beginArray() throws IOException {
        depth++;
        super.beginArray();
        writeNewlineIndent();
    }

    @Override
    public final void writeArraySeparator() throws IOException {
        super.writeArraySeparator();
        if (!writeNewlineIndent()) {
            writer.write(' ');
        }
    }

    @Override
    public final void writeNameSeparator() throws IOException {
        super.writeNameSeparator();
        writer.write(' ');
    }

    @Override
    public final void endObject() throws IOException {
        depth--;
        writeNewlineIndent();
        super.endObject();
    }

    @Override
    public final void beginObject() throws IOException {
        depth++;
        super.beginObject();
        writeNewlineIndent();
    }

    @Override
    public final void writeObjectSeparator() throws IOException {
        super.writeObjectSeparator();
        if (!writeNewlineIndent()) {
            writer.write(' ');
        }
    }

    /**
     * Returns false with no output when indentChars is null, so separators fall back to a space;
     * otherwise writes a newline and depth copies of indentChars, e.g. two copies at depth 2.
     */
    public final boolean writeNewlineIndent() throws IOException {
        if (indentChars == null) {
            return false;
        }
        writer.write('\n');
        for (int i = 0; i < depth; i++) {
            writer.write(indentChars);
        }
        return true;
    }
}
