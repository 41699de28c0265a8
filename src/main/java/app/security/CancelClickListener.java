package app.security;

import android.view.View;

// Обрабатывает нажатие на «Cancel».

// Поведение:
// « При нажатии на кнопку вызывается метод обработки для Cancel.

class CancelClickListener implements View.OnClickListener {

    final private InputForm form;

    CancelClickListener(InputForm form){
        this.form = form;
    }

    @Override
    public void onClick(View view) {
        // Disabled before handleCancel() runs, so a quick second tap cannot cancel twice.
        SecurityHelper.disableViewBriefly(view);
        form.handleCancel();
    }
}
