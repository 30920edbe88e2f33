package com.norledex.framework.views.calendar;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Accessibility node provider of BaseMonthlyCalendarView: each selectable day cell is a virtual
 * view whose id is its day of month, described as the view describes it; clicking one selects it.
 */
public final class CalendarAccessibilityNodeProvider extends AccessibilityNodeProvider {
    public final BaseMonthlyCalendarView view;

    public CalendarAccessibilityNodeProvider(BaseMonthlyCalendarView view) {
        this.view = view;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        if (virtualViewId == View.NO_ID) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(view);
            view.onInitializeAccessibilityNodeInfo(info);
            for (int i = 0, count = view.hitAreas.size(); i < count; i++) {
                info.addChild(view, view.hitAreas.get(i).day);
            }
            return info;
        }
        CellHitArea cell = BaseMonthlyCalendarView.findHitAreaForDay(view, virtualViewId);
        if (cell == null) {
            return null;
        }
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(view, virtualViewId);
        info.setPackageName(view.getContext().getPackageName());
        info.setClassName(CellHitArea.class.getName());
        info.setParent(view);
        info.setText(String.valueOf(cell.day));
        info.setContentDescription(view.getCellDescription(cell));
        info.setBoundsInParent(cell.rect);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect screenBounds = new Rect(cell.rect);
        screenBounds.offset(location[0], location[1]);
        info.setBoundsInScreen(screenBounds);
        info.setEnabled(true);
        info.setVisibleToUser(true);
        info.setClickable(true);
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
        info.addAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        return info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        if (virtualViewId == View.NO_ID) {
            return view.performAccessibilityAction(action, arguments);
        }
        CellHitArea cell = BaseMonthlyCalendarView.findHitAreaForDay(view, virtualViewId);
        if (cell == null) {
            return false;
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_CLICK:
                Pair<Integer, Integer> position = view.getCellFromCoordinates(cell.rect.exactCenterX(), cell.rect.exactCenterY());
                view.select(position.first, position.second);
                return true;
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                view.sendCellAccessibilityEvent(cell);
                return true;
            default:
                return false;
        }
    }
}
