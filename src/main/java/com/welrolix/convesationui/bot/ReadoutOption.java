/*
 * Defines a piece of readout text with a prefix, a body and a kind. DefaultImpls.toReadout gives
 * the shared rendering: the trimmed prefix line followed by the trimmed body line.
 */
package com.welrolix.convesationui.bot;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReadoutOption {

    @Nullable
    String getBody();

    @Nullable
    String getKind();

    @Nullable
    String getPrefix();

    void setBody(@Nullable String body);

    void setKind(@Nullable String kind);

    void setPrefix(@Nullable String prefix);

    @NotNull
    String toReadout();

    public static final class DefaultImpls {
        @NotNull
        public static String toReadout(@NotNull ReadoutOption option) {
            // Example: prefix null and body " Yes " render as "\nYes\n". The kind takes no part in
            // the output, and null parts become empty lines.
            StringBuilder builder = new StringBuilder();
            builder.append(ElementParsersKt.orEmptyTrim(option.getPrefix()));
            builder.append('\n');
            builder.append(ElementParsersKt.orEmptyTrim(option.getBody()));
            builder.append('\n');
            String sb2 = builder.toString();
            return sb2;
        }
    }
}
