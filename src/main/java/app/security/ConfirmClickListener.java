package app.security;

import android.view.View;

// Обрабатывает нажатие на «Confirm».

// Поведение:
// « При нажатии на кнопку вызывается метод обработки для Confirm.

class ConfirmClickListener implements View.OnClickListener {

    final private InputForm form;

    ConfirmClickListener(InputForm form){
        this.form = form;
    }

    @Override
    public void onClick(View view) {
        // Disabled before confirm() runs, so a quick second tap cannot confirm twice.
        SecurityHelper.disableViewBriefly(view);
        form.confirm();
    }
}
