/*
 * Splits one EditText into two accessibility nodes: the field itself and a virtual child standing
 * for its right compound drawable. createAccessibilityNodeInfo describes both. performAction
 * clears the text when the virtual child is clicked and forwards every other request to the field.
 * handleOnDispatchHoverEvent turns the pointer position into hover enter and exit events for the
 * virtual child. getClearButtonBounds is the single geometry source for both the node bounds and
 * the hover hit test.
 */
package com.norledex.framework.accessibility;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.Button;
import android.widget.EditText;

import com.norledex.framework.R;

/**
 * Exposes the clear icon of a clearable edit text to accessibility services as a virtual button
 * beside the field; activating it empties the field and returns the focus to it.
 */
public class ClearableTextAccessibilityNodeProvider extends AccessibilityNodeProvider {

    /**
     * Virtual view id of the clear icon; it must differ from HOST_VIEW_ID, which is -1.
     */
    public static final int CLEAR_BUTTON_ID = 1;

    public final EditText editText;

    /** The virtual view under the hovering pointer, HOST_VIEW_ID for the field itself. */
    public int hoveredViewId = View.NO_ID;

    public ClearableTextAccessibilityNodeProvider(EditText editText) {
        this.editText = editText;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // The host node starts from the field's own description and then gains the virtual clear
        // button as an added child.
        if (virtualViewId == HOST_VIEW_ID) {
            final AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(editText);
            editText.onInitializeAccessibilityNodeInfo(info);
            info.addChild(editText, CLEAR_BUTTON_ID);
            return info;
        }
        if (virtualViewId == CLEAR_BUTTON_ID) {
            final AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(editText, CLEAR_BUTTON_ID);
            info.setParent(editText);
            info.setSource(editText, CLEAR_BUTTON_ID);
            info.setPackageName(editText.getContext().getPackageName());
            info.setClassName(Button.class.getName());
            info.setContentDescription(editText.getContext().getString(R.string.clear_text_button_content_description));
            info.setEnabled(editText.isEnabled());
            info.setClickable(true);
            info.setFocusable(true);
            info.setVisibleToUser(true);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

            // Parent bounds are in the field's coordinates, and shifting them by the field's
            // screen position gives screen bounds. For example, icon rect (336,0,384,96) on a
            // field at (20,300) becomes (356,300,404,396).
            final Rect bounds = getClearButtonBounds();
            info.setBoundsInParent(bounds);
            final int[] location = new int[2];
            editText.getLocationOnScreen(location);
            bounds.offset(location[0], location[1]);
            info.setBoundsInScreen(bounds);
            return info;
        }
        return null;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        if (virtualViewId == CLEAR_BUTTON_ID) {
            // Only a click on the clear button is handled; any other action on it reports false.
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                editText.setText("");
                sendRefocusEditTextEvent();
                return true;
            }
            return false;
        }
        return editText.performAccessibilityAction(action, arguments);
    }

    /**
     * Reports hovering over the clear icon as a virtual view; returns true while the pointer is
     * on the icon, so the field does not handle the event too.
     */
    public boolean handleOnDispatchHoverEvent(MotionEvent event) {
        // With no icon the bounds are empty and contain no point, so every hover counts as being
        // over the field.
        final int viewId = getClearButtonBounds().contains((int) event.getX(), (int) event.getY())
                ? CLEAR_BUTTON_ID : HOST_VIEW_ID;
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
                updateHoveredView(viewId);
                return viewId == CLEAR_BUTTON_ID;
            // On exit the hovered id resets to NO_ID, which equals HOST_VIEW_ID. The return value
            // still depends on where the pointer left.
            case MotionEvent.ACTION_HOVER_EXIT:
                updateHoveredView(View.NO_ID);
                return viewId == CLEAR_BUTTON_ID;
            default:
                return false;
        }
    }

    /**
     * Moves the accessibility focus back to the field, after its text was cleared.
     */
    public void sendRefocusEditTextEvent() {
        editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        editText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    public final void updateHoveredView(int viewId) {
        // Repeated moves within the same target send nothing. Only a change of target emits an
        // exit for a previous clear button and an enter for a new one.
        if (hoveredViewId == viewId) {
            return;
        }
        if (hoveredViewId == CLEAR_BUTTON_ID) {
            sendVirtualViewEvent(AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
        }
        hoveredViewId = viewId;
        if (viewId == CLEAR_BUTTON_ID) {
            sendVirtualViewEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        }
    }

    public final void sendVirtualViewEvent(int eventType) {
        // The event travels through the parent, so a detached field sends nothing.
        if (editText.getParent() == null) {
            return;
        }
        final AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(editText.getContext().getPackageName());
        event.setClassName(Button.class.getName());
        event.setContentDescription(editText.getContext().getString(R.string.clear_text_button_content_description));
        event.setSource(editText, CLEAR_BUTTON_ID);
        editText.getParent().requestSendAccessibilityEvent(editText, event);
    }

    /**
     * The area of the right compound drawable, in the field's coordinates.
     */
    public final Rect getClearButtonBounds() {
        // Index 2 of getCompoundDrawables is the right drawable. For example, width 400, right
        // padding 16 and an icon 48 wide give right edge 384 and the rect (336, 0, 384, height).
        final Drawable icon = editText.getCompoundDrawables()[2];
        if (icon == null) {
            return new Rect();
        }
        final int right = editText.getWidth() - editText.getPaddingRight();
        return new Rect(right - icon.getBounds().width(), 0, right, editText.getHeight());
    }
}
