package common;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that DrawerActivity shows by getInstance().show(..).
 */
public class OptionsDialog extends DialogFragment {

    public static OptionsDialog getInstance() {
        return new OptionsDialog();
    }
}
