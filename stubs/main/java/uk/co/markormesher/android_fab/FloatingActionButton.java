// Stands in for uk.co.markormesher:android-fab (FloatingActionButton), which is not served: a round button that
// opens a speed-dial menu of its adapter's items (icon and label); a tap on an item goes to the adapter.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatingActionButton extends LinearLayout {
    private final LinearLayout menuLayout;
    private final ImageView button;
    private SpeedDialMenuAdapter adapter;
    private View.OnClickListener clickListener;
    private int coverColour;
    private boolean coverEnabled;
    private boolean menuOpen;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(VERTICAL);
        menuLayout.setVisibility(GONE);
        addView(menuLayout);
        button = new ImageView(context);
        button.setOnClickListener(v -> onButtonClick());
        addView(button);
    }

    private void onButtonClick() {
        if (menuOpen) {
            closeSpeedDialMenu();
        } else if (adapter != null && adapter.getCount() > 0) {
            openSpeedDialMenu();
        } else if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    public void setButtonIconResource(int id) {
        button.setImageResource(id);
    }

    public void setContentCoverColour(int colour) {
        coverColour = colour;
    }

    public void setContentCoverEnabled(boolean enabled) {
        coverEnabled = enabled;
    }

    public void setSpeedDialMenuAdapter(SpeedDialMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public boolean isSpeedDialMenuOpen() {
        return menuOpen;
    }

    public void openSpeedDialMenu() {
        menuLayout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            SpeedDialMenuItem item = adapter.getMenuItem(getContext(), i);
            TextView view = new TextView(getContext());
            view.setText(item.getLabel());
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, item.getIcon(), null);
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            final int position = i;
            view.setOnClickListener(v -> {
                if (adapter.onMenuItemClick(position)) closeSpeedDialMenu();
            });
            menuLayout.addView(view);
        }
        menuLayout.setVisibility(VISIBLE);
        if (coverEnabled) setBackgroundColor(coverColour);
        menuOpen = true;
    }

    public void closeSpeedDialMenu() {
        menuLayout.setVisibility(GONE);
        setBackgroundColor(0);
        menuOpen = false;
    }
}
