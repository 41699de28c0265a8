/*
 * Shows a non-cancelable update notice with a title and a message passed through newInstance. It
 * sets a Calligraphy font config when its view is created. One button only dismisses it; the other
 * opens the update HTML page and then dismisses it.
 */
package app.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import util.HtmlUtils;

public class UpdateNoticeFragment extends BaseDialogFragment {
    /**
     * The title and message are static, so each newInstance call overwrites them for every
     * instance, and the latest call's text is what any instance shows.
     */
    private static String messageText;
    private static String titleText;

    /**
     * Disables the view and re-enables it 500 ms later, so taps in that window are ignored.
     */
    public static void disableBriefly(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() { 
            @Override 
            public void run() {
                view.setEnabled(true);
            }
        }, 500L);
    }

    public static UpdateNoticeFragment newInstance(String title, String message) {
        messageText = message;
        titleText = title;
        return new UpdateNoticeFragment();
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_update_notice, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(titleText);
        ((TextView) view.findViewById(R.id.message)).setText(messageText);
        // The font interceptor sets irsans.ttf as the default font path, and it is rebuilt each
        // time the view is created.
        ConfigHolder.FontConfigBuilder builder = ConfigHolder.builder();
        ConfigHolder.init(builder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath).build())).build());
        // Back presses and outside taps cannot close the notice; only the two buttons do.
        setCancelable(false);
        ((Button) view.findViewById(R.id.later_button)).setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View v) {
                disableBriefly(v);
                dismiss();
            }
        });
        ((Button) view.findViewById(R.id.button2)).setOnClickListener(new View.OnClickListener() { 
            @Override 
            public void onClick(View v) {
                disableBriefly(v);
                HtmlUtils.openUpdateHtmlInChrome(requireActivity());
                dismiss();
            }
        });
        return view;
    }

    @Override 
    public int getThemeResId() {
        return R.style.DialogFragmentStyle_View;
    }
}
