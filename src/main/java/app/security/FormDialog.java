package app.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ir.normetix.special.dastine.R;

import prirobex.UserData;

/**
 * Shows the user's details that the review step hands over.
 */
public class FormDialog extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_form_dialog, container, false);
        UserData userData = (UserData) requireArguments().getSerializable(CertificateReviewFragment.argKey);
        if (userData != null) {
            ((TextView) view.findViewById(R.id.form_user_data)).setText(userData.getFaFirstName() + " " + userData.getFaLastName()
                    + "\n" + userData.getNationalCode() + "\n" + userData.getMobileNo() + "\n" + userData.getPostalCode() + "\n" + userData.getAddress());
        }
        return view;
    }
}
