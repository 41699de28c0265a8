/*
 * Shows the PIN-change screen by inflating activity_change_pin. It then installs, through
 * ConfigHolder, a font configuration built on a Calligraphy interceptor.
 */
package ir.normetix.special.dastine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import app.security.ConfigHolder;

public class ChangePinActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);

        // Enable the default font using ConfigHolder
        ConfigHolder.FontConfigBuilder builder = ConfigHolder.createFontConfigBuilder();
        // Uses fonts/irsans.ttf as the default typeface. R.attr.fontPath is the view attribute
        // that can name a different font for one view.
        CalligraphyConfig.Builder calligraphyBuilder =
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/irsans.ttf")
                        .setFontAttrId(R.attr.fontPath);
        ConfigHolder.install(builder.withInterceptor(new CalligraphyInterceptor(calligraphyBuilder.build())).build());
    }
}
