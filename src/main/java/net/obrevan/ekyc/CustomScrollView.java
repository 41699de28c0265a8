/*
 * A ScrollView whose touch scrolling can be switched off with setEnableScrolling; it is on by
 * default. When it is off, both touch hooks return false, so the view neither takes touches from
 * its children nor consumes its own, and a finger cannot scroll it.
 */
package net.obrevan.ekyc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    /**
     * Read on every touch event, so a change applies from the next event on.
     */
    private boolean enableScrolling = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
    }

    public CustomScrollView(
        Context context,
        AttributeSet attrs,
        int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isEnableScrolling()) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnableScrolling()) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    public boolean isEnableScrolling() { return this.enableScrolling; }

    public void setEnableScrolling(boolean enabled) { this.enableScrolling = enabled; }
}
