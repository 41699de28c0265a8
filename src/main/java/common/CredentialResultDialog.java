package common;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that DrawerActivity shows by getInstance().show(..).
 */
public class CredentialResultDialog extends DialogFragment {

    public static CredentialResultDialog getInstance() {
        return new CredentialResultDialog();
    }
}
