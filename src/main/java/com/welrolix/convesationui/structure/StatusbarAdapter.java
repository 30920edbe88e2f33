/*
 * Joins the timestamp and element-status adapter contracts with status-bar settings. DefaultImpls
 * gives each method a static default body that implementers can call. The inherited timestamp and
 * status operations delegate to the parent interfaces' DefaultImpls. Every status-bar setter,
 * clear and both timestamp style setters do nothing.
 */
package com.welrolix.convesationui.structure;

import com.welrolix.convesationui.views.StatusIconConfig;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.nanoengine.model.configuration.TimestampStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StatusbarAdapter extends TimestampAdapter, ElementStatusAdapter {

    /**
     * UiConfigurations.StatusbarAlignment holds AlignLTR and AlignRTL values for this.
     */
    void setStatusbarAlignment(int alignment);

    void setStatusTextStyle(@NotNull StyleConfig textStyle);

    /**
     * Margins come in left, top, right, bottom order.
     */
    void setStatusMargins(int left, int top, int right, int bottom);

    void enableStatusbar(boolean enabled);

    @Override
    void clear();

    @Override
    void setTimestampStyle(@NotNull TimestampStyle style);

    @Override
    void setDefaultTimestampStyle(@NotNull TimestampStyle defaultTimestampStyle);

    public static final class DefaultImpls {
        /**
         * Does nothing, so an adapter that relies on this default keeps its state after clear.
         */
        public static void clear(StatusbarAdapter adapter) {
        }

        public static void enableTimestamp(StatusbarAdapter adapter, boolean enabled) {
            TimestampAdapter.DefaultImpls.enableTimestamp(adapter, enabled);
        }

        /**
         * Does nothing, so adapters that rely on this default ignore default timestamp styling.
         */
        public static void setDefaultTimestampStyle(StatusbarAdapter adapter, @NotNull TimestampStyle defaultTimestampStyle) {
        }

        /**
         * Forwarded unchanged to the element-status default, as are both setStatusIconConfig
         * overloads and enableStatus.
         */
        public static void setStatus(StatusbarAdapter adapter, int status, @Nullable String text) {
            ElementStatusAdapter.DefaultImpls.setStatus(adapter, status, text);
        }

        public static void setStatusIconConfig(StatusbarAdapter adapter, int icon) {
            ElementStatusAdapter.DefaultImpls.setStatusIconConfig(adapter, icon);
        }

        public static void setStatusIconConfig(StatusbarAdapter adapter, @Nullable StatusIconConfig statusIconConfig) {
            ElementStatusAdapter.DefaultImpls.setStatusIconConfig(adapter, statusIconConfig);
        }

        public static void setStatusTextStyle(StatusbarAdapter adapter, @NotNull StyleConfig textStyle) {
        }

        public static void setStatusMargins(StatusbarAdapter adapter, int left, int top, int right, int bottom) {
        }

        public static void enableStatusbar(StatusbarAdapter adapter, boolean enabled) {
        }

        public static void setStatusbarAlignment(StatusbarAdapter adapter, int alignment) {
        }

        public static void enableStatus(StatusbarAdapter adapter, boolean enabled) {
            ElementStatusAdapter.DefaultImpls.enableStatus(adapter, enabled);
        }

        /**
         * Also does nothing, so timestamp styling comes only from adapters that override it.
         */
        public static void setTimestampStyle(StatusbarAdapter adapter, @NotNull TimestampStyle timestampStyle) {
        }

    }
}
