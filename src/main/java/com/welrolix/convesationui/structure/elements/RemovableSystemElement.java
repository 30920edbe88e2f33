/*
 * A system chat element that becomes removable once one of its removal notifications fires. As a
 * NotificationSubscriber, it reports through notifications() the names listed on its wrapped
 * RemovableStatement. When notified, onNotify marks it removable, publishes "removables_update"
 * with its element id and then unsubscribes itself. setRemovable marks it removable directly
 * without any notification. It never reports itself storage-ready.
 */
package com.welrolix.convesationui.structure.elements;

import android.util.Log;

import com.welrolix.sdkcore.model.ChatStatement;
import sdk.chat.core.statements.RemovableStatement;
import com.welrolix.sdkcore.utils.ChatNotification;
import com.welrolix.sdkcore.utils.NoticeDispatcher;
import com.welrolix.sdkcore.utils.NotificationSubscriber;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.welrolix.sdkcore.model.StatementScope;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class RemovableSystemElement extends SystemChatElement implements NotificationSubscriber {

    /**
     * Starts false and is only ever set to true, by onNotify or setRemovable.
     */
    private boolean canRemove;
    @Override
    public boolean isRemovable(){ return canRemove; }

    @SuppressWarnings("unchecked")
    private RemovableStatement getRemovableStatement(){
        ChatStatement statement = getChatStatement();
        // Returns null when the statement is not a RemovableStatement. getRemovalNotifications
        // treats that case as having no notifications.
        return (RemovableStatement)((statement instanceof RemovableStatement)?statement:null);
    }

    private ArrayList<String> getRemovalNotifications(){

        RemovableStatement removableStatement = getRemovableStatement();

        // Falls back to a new empty list, so callers receive no names rather than null.
        return  removableStatement != null && removableStatement.removalNotifications != null ?
                                removableStatement.removalNotifications : new ArrayList<>();
    }

    private void setRemovalNotifications(ArrayList<String> notifications){

        RemovableStatement removable = getRemovableStatement();

        if (removable != null) {
            removable.removalNotifications = notifications;
        }
    }

    public RemovableSystemElement(@NotNull ChatStatement statement){
        super(statement);
    }

    public RemovableSystemElement(@NotNull ArrayList<String> notifications, @NotNull String content, @NotNull StatementScope scope, long timestamp) {
        this(new RemovableStatement(notifications, content, scope, timestamp));
    }

    // Applies the default values for the arguments flagged in mask.
    public RemovableSystemElement(ArrayList notifications, String content, StatementScope scope, long timestamp, int mask, DefaultConstructorMarker marker) {
        // Bit 8 replaces the timestamp with the current time in milliseconds.
        this( notifications, content, scope, (mask & 8) != 0 ? System.currentTimeMillis() : timestamp);
    }

    public RemovableSystemElement(@NotNull ArrayList<String> notifications, long timestamp, @NotNull String content, @NotNull StatementScope scope) {
        // Same as the content-first constructor, with the arguments reordered.
        this(notifications, content, scope, timestamp);
    }

    @Override
    public boolean isStorageReady() {
        return false;
    }

    @NotNull
    @Override
    public ArrayList<String> notifications() {
        return getRemovalNotifications();
    }

    @Override
    public void onNotify(@NotNull ChatNotification chatNotification, @NotNull NoticeDispatcher chatNotificationHandler) {
        Log.d("removableSystem", "RemovableSystemElement:onNotify notified on [" + chatNotification.getNotification() + "]");
        this.canRemove = true;
        // Sent after canRemove is set, so any handler that checks isRemovable() in response sees
        // true.
        chatNotificationHandler.notify(new ChatNotification("removables_update", getEId()));
        // Unsubscribes after handling, because becoming removable needs to happen only once.
        chatNotificationHandler.unsubscribe(this);
    }

    public final void setRemovable() {
        this.canRemove = true;
    }
}
