/*
 * Shows a fixed result screen with a title, a message and two buttons, and leaves the text and the
 * button actions to subclasses. onCreate inflates the layout and installs a Calligraphy font
 * interceptor through ConfigHolder. It then binds the views, fills each text once from the
 * abstract getters and wires each button to its abstract action.
 */
package ir.normetix.special.dastine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.io.IOException;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;

public abstract class GeneralMessageActivity extends Activity {

    TextView titleText;
    TextView messageText;

    Button firstButton;
    Button secondButton;

    ImageView iconView;

    private void onSecondButtonClick(View view) {
        performSecondAction();
    }

    /**
     * IOException from performFirstAction is caught and only printed, so the screen stays open
     * with no visible error; performSecondAction declares no checked exception and is called
     * directly.
     */
    private void onFirstButtonClick(View view) {
        try {
            performFirstAction();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_result_layout);

        // Sets a default font asset and reads per-view overrides from the fontPath attribute; the
        // interceptor built from it is installed before any view text is set.
        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath).build();
        ConfigHolder.install(ConfigHolder.createBuilder().addInterceptor(new CalligraphyInterceptor(calligraphyConfig)).build());


        titleText = findViewById(R.id.title);
        messageText = findViewById(R.id.message);

        firstButton = findViewById(R.id.first_button);
        firstButton.setBackgroundColor(getColor(R.color.black));

        secondButton = findViewById(R.id.second_button);
        secondButton.setBackgroundColor(getColor(R.color.black));

        iconView = findViewById(R.id.icon);

        // Each getter is called exactly once here, so a value a subclass changes later will not
        // reach the screen unless the subclass sets the view itself.
        titleText.setText(getTitleText());
        messageText.setText(getMessageText());

        firstButton.setText(getFirstButtonText());
        secondButton.setText(getSecondButtonText());


        secondButton.setOnClickListener(view -> onSecondButtonClick(view));
        firstButton.setOnClickListener(view -> onFirstButtonClick(view));

    }

    /**
     * These abstract members are package-private, so a concrete subclass must live in this same
     * package to implement them.
     */
    abstract String getTitleText();

    abstract String getMessageText();

    abstract String getFirstButtonText();

    abstract String getSecondButtonText();

    abstract void performFirstAction() throws IOException;

    abstract void performSecondAction();

}
