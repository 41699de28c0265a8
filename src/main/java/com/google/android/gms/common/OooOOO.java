/*
 * Dialog fragment that shows a dialog supplied up front instead of building one, and forwards
 * cancel events to an optional listener.
 */
package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.DialogFragmentBase;

public class OooOOO extends DialogFragmentBase {
    private DialogInterface.OnCancelListener O000000o = null;
    private Dialog O00000o = null;

    public static OooOOO O000000o(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        OooOOO dialogFragment = new OooOOO();
        dialog = com.google.android.gms.common.internal.oo000o.O000000o(dialog, "Cannot display null dialog");
        // The dialog's own cancel and dismiss listeners are cleared before the fragment takes it
        // over.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        dialogFragment.O00000o = dialog;
        if (onCancelListener != null) {
            dialogFragment.O000000o = onCancelListener;
        }
        return dialogFragment;
    }

    @Override
    public void O000000o(FragmentManager fragmentManager, String str) {
        super.O000000o(fragmentManager, str);
    }

    @Override
    public Dialog O00000o0(Bundle savedInstanceState) {
        // With no stored dialog, dialog display is turned off and null is returned.
        if (O00000o == null) {
            setDialogEnabled(false);
        }
        return O00000o;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // A null listener makes cancel do nothing.
        if (O000000o != null) {
            O000000o.onCancel(dialogInterface);
        }
    }
}
