package app.security;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment drawn in the theme its subclass names.
 */
public class BaseDialogFragment extends DialogFragment {

    public int getThemeResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, getThemeResId());
    }
}
