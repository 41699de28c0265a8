package app.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/**
 * A three-field form dialog (DrawerActivity): submit, cancel, and Done on the last field submits.
 */
public class InputForm extends DialogFragment {
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    Button submitButton;

    public static InputForm getInstance() {
        return new InputForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.input_form, container, false);
        firstInput = view.findViewById(R.id.first_input);
        secondInput = view.findViewById(R.id.second_input);
        thirdInput = view.findViewById(R.id.third_input);
        submitButton = view.findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new ConfirmClickListener(this));
        view.findViewById(R.id.cancel_button).setOnClickListener(new CancelClickListener(this));
        thirdInput.setOnEditorActionListener(new SubmitOnEnterListener(this));
        return view;
    }

    void confirm() {
        dismiss();
    }

    void handleCancel() {
        dismiss();
    }
}
