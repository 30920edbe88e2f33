/*
 * Provides the layouts for system messages in the chat and wraps their views in view holders. The
 * override factory, Defaults unless replaced, gives the layout and text view ids for regular and
 * removable system messages, and internal_getSystemViewHolder builds a SystemMessageViewHolder
 * around a view inflated from one of them.
 */
package com.welrolix.convesationui.structure.providers;

import android.content.Context;
import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.viewholder.SystemMessageViewHolder;
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder;
import com.welrolix.convesationui.viewholder.controllers.UIElementController;

import org.jetbrains.annotations.NotNull;

public final class SystemElementUIProvider extends UIProvider<SystemElementUIProvider.SystemFactory, SystemElementAdapter, Unit> {

    /**
     * Defaults forwards both info methods to DefaultImpls, so a replacement factory must give ids
     * that exist in the layouts it names.
     */
    @NotNull
    private SystemElementUIProvider.SystemFactory overrideFactory = new SystemFactory.Defaults();

    @NotNull
    public SystemElementUIProvider.SystemFactory getOverrideFactory() {
        return this.overrideFactory;
    }

    public void setOverrideFactory(@NotNull SystemElementUIProvider.SystemFactory overrideFactory) {
        Intrinsics.checkParameterIsNotNull(overrideFactory, "<set-?>");
        this.overrideFactory = overrideFactory;
    }

    @NotNull
    public final ChatElementViewHolder internal_getSystemViewHolder(@NotNull View view, @NotNull UIElementController controller) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        return new SystemMessageViewHolder(view, controller, null, 4, null);
    }

    /**
     * The context is only checked for null, and nothing is kept from it.
     */
    public SystemElementUIProvider(@NotNull Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public interface SystemFactory extends UIInfoFactory {
        @NotNull
        ViewInfo info();

        @NotNull
        ViewInfo removableSystemInfo();

        @Metadata(d1 = {}, d2 = {}, mv = {1, 1, 15})
        public static final class DefaultImpls {
            @NotNull
            public static ViewInfo info(@NotNull SystemElementUIProvider.SystemFactory factory) {
                return new ViewInfo(com.welrolix.convesationui.R.layout.system_message_regular,
                        com.welrolix.convesationui.R.id.message_textview);
            }

            // Same text view id as info(), so code that finds the message text works for both the
            // regular and the removable layout.
            @NotNull
            public static ViewInfo removableSystemInfo(@NotNull SystemElementUIProvider.SystemFactory factory) {
                return new ViewInfo(com.welrolix.convesationui.R.layout.system_message_removable,
                        com.welrolix.convesationui.R.id.message_textview);
            }
        }

        /**
         * Non-final, so a subclass can override one of the two info methods and keep the default
         * for the other.
         */
        public static class Defaults implements SystemElementUIProvider.SystemFactory {
            @NotNull
            public ViewInfo info() {
                return SystemElementUIProvider.SystemFactory.DefaultImpls.info(this);
            }

            @NotNull
            public ViewInfo removableSystemInfo() {
                return SystemElementUIProvider.SystemFactory.DefaultImpls.removableSystemInfo(this);
            }
        }
    }
}
