package app.security;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// Обрабатывает действие «Готово» (IME_ACTION_DONE) с клавиатуры.

// Поведение:
// « Если все три поля ввода заполнены, вызывается эмуляция
// нажатия на кнопку подтверждения.
// « Действие «Готово» потребляется в любом случае.

class SubmitOnEnterListener implements TextView.OnEditorActionListener {

    private final InputForm form;

    SubmitOnEnterListener(InputForm form){
        this.form = form;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            boolean isEmpty1 = TextUtils.isEmpty(form.firstInput.getText().toString());
            boolean isEmpty2 = TextUtils.isEmpty(form.secondInput.getText().toString());
            boolean isEmpty3 = TextUtils.isEmpty(form.thirdInput.getText().toString());
            // All three fields must be non-empty; text of only spaces still counts as filled.
            if ( !isEmpty1 & !isEmpty2 & !isEmpty3 ) {
                form.submitButton.callOnClick();
            }
            // Done is consumed even when a field is empty, so the default keyboard handling never
            // runs for it.
            return true; // true — действие обработано.
        }
        else {
            return false; // false — действие не обработано, работает стандартная обработка.
        }
    }
}
