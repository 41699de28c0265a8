package app.security;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.obrevan.ekyc.R;

/**
 * Offers the certificate request: yes shows the agreement, no goes back home.
 */
public class DialogHostFragment extends DialogFragment {

    ActionButtonsDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new ActionButtonsDialog(requireActivity(), getString(R.string.issue_cert_title), getString(R.string.issue_cert_offer),
                getString(R.string.agreement_next), getString(R.string.sign_req_cancel));
        dialog.getPositiveButton().setOnClickListener(new ShowToastListener(this, dialog));
        dialog.getNegativeButton().setOnClickListener(new OpenActivityListener(this, dialog));
        return dialog;
    }
}
