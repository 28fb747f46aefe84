/*
 * A RecyclerView that can swallow its own touch scrolling and can turn touch events into
 * nested-scroll calls, so a scrolling parent moves instead of the list. Callers pass events to
 * dispatchHandlerScroll in order: DOWN records Y and starts the nested scroll, each MOVE sends the
 * step since the previous event, and UP stops it. lastY carries the position from one call to the
 * next.
 */
package com.alraZo.CricketScoreboard.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ConfigurableRecyclerView extends RecyclerView{
    private int lastY;
    private boolean isScrollingActive;

    public ConfigurableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigurableRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true marks the event as consumed, so the list does not scroll by itself while
        // this flag is set.
        if (isScrollingActive) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    public void setScrollingActive(boolean isScrollingActive) {
        this.isScrollingActive = isScrollingActive;
    }

    public boolean dispatchHandlerScroll(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) e.getY();
                // Starting the nested scroll first is what lets the MOVE dispatches below reach a
                // cooperating parent.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_UP:
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                // deltaY is the step since the last event. Example: last at 300, now at 280, gives
                // 20, a finger moving up.
                int deltaY = lastY - (int) e.getY();
                lastY = (int) e.getY();
                // The whole delta goes to the parent twice: first as a pre-scroll, then as
                // unconsumed scroll. The consumed and offset arrays are null, so nothing the
                // parent consumes is read back.
                dispatchNestedPreScroll(0, deltaY, null, null);
                dispatchNestedScroll(0, 0, 0, deltaY, null);
                break;
        }
        // Always reports the event as handled, whatever its action.
        return true;
    }
}
