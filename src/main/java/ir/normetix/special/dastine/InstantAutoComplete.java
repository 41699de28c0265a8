/*
 * An AutoCompleteTextView that filters with any amount of typed text, even none. It also refilters
 * as soon as it gains focus, so suggestions appear without typing.
 */
package ir.normetix.special.dastine;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class InstantAutoComplete extends AutoCompleteTextView {

    public InstantAutoComplete(Context context) {
        super(context);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The null check covers a field with no filterable adapter, where getFilter returns null.
        if (focused && getFilter() != null) {
            performFiltering(getText(), 0);
        }
    }
}
