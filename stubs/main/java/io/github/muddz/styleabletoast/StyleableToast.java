// Stands in for io.github.muddz:styleabletoast (StyleableToast), which is not served: makeText(..).show() shows the
// text as a Toast, its text drawn with the given style's text appearance.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {
    private final Context context;
    private final String text;
    private final int length;
    private final int style;

    private StyleableToast(Context context, String text, int length, int style) {
        this.context = context;
        this.text = text;
        this.length = length;
        this.style = style;
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(context, text, length, style);
    }

    public void show() {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextAppearance(style);
        Toast toast = Toast.makeText(context, text, length);
        toast.setView(view);
        toast.show();
    }
}
