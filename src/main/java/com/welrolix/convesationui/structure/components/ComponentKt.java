/*
 * Static helpers for view groups and component maps. addView puts a ChatComponent into any
 * ViewGroup: it goes through ChatLinearLayout.addCmpView when the target is that layout, and
 * otherwise the component's own view is attached. forAll runs an action over every component held
 * as a map value.
 */
package com.welrolix.convesationui.structure.components;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.welrolix.convesationui.views.ChatLinearLayout;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComponentKt {

    /**
     * A null component does nothing, and for a plain ViewGroup a null view from getView is skipped
     * rather than added.
     */
    public static final void addView(@NotNull ViewGroup addView, @Nullable ChatComponent<?> component) {
        Intrinsics.checkParameterIsNotNull(addView, "$this$addView");
        if (component != null) {
            // The instanceof test yields null for any other ViewGroup, which selects the plain
            // addView branch below.
            ChatLinearLayout chatLinearLayout = (ChatLinearLayout) (!(addView instanceof ChatLinearLayout) ? null : addView);
            if (chatLinearLayout != null) {
                chatLinearLayout.addCmpView(component);
            } else {
                View view = component.getView();
                if (view != null) {
                    addView.addView(view);
                }
            }
        }
    }

    /**
     * Helper function that allows {@code for-each} over the exposed view components.
     * @param action a function with the component as argument.
     */
    public static final void forAll(@NotNull Map<String, ? extends ChatComponent<?>> componentsMap,
                                     @NotNull Function1<? super ChatComponent<?>, Unit> action) {
        Intrinsics.checkParameterIsNotNull(componentsMap, "$this$forAll");
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Only the map values are visited; keys are ignored, and the order follows the map's own
        // iteration order.
        Iterator<? extends ChatComponent<?>> it = componentsMap.values().iterator();
        while (it.hasNext()) {
            action.invoke(it.next());
        }
    }
}
