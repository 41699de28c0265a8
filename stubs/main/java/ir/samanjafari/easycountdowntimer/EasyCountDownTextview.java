// Stands in for ir.samanjafari.easycountdowntimer (EasyCountDownTextview), which is not served: counts down the
// layout's hours/minutes/seconds attributes as mm:ss from inflation on, telling its CountDownInterface.
package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class EasyCountDownTextview extends LinearLayout {
    private final TextView textView;
    private CountDownInterface countDownInterface;
    private CountDownTimer timer;

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        addView(textView);
        long seconds = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("hours".equals(name)) seconds += 3600L * attrs.getAttributeIntValue(i, 0);
            else if ("minutes".equals(name)) seconds += 60L * attrs.getAttributeIntValue(i, 0);
            else if ("seconds".equals(name)) seconds += attrs.getAttributeIntValue(i, 0);
        }
        startTimer(seconds * 1000);
    }

    public void setOnTick(CountDownInterface countDownInterface) {
        this.countDownInterface = countDownInterface;
    }

    private void startTimer(long millis) {
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
                if (countDownInterface != null) countDownInterface.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (countDownInterface != null) countDownInterface.onFinish();
            }
        }.start();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        textView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }
}
