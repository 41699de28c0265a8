package common;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that DrawerActivity shows by getInstance().show(..).
 */
public class ActionSheetDialog extends DialogFragment {

    public static ActionSheetDialog getInstance() {
        return new ActionSheetDialog();
    }
}
