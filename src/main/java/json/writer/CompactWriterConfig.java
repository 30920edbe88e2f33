package json.writer;

import com.eclipsesource.json.WriterConfig;

import java.io.Writer;

/** Writer config that writes JSON without extra whitespace. */
public final class CompactWriterConfig extends WriterConfig {

    @Override
    public final CompactJsonWriter createWriter(Writer writer) {
        return new CompactJsonWriter(writer);
    }
}
