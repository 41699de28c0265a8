/*
 * Shows the PIN-unblocking layout, then registers through ConfigHolder.init a Calligraphy
 * interceptor that uses fonts/irsans.ttf as the default font and the fontPath attribute for
 * per-view fonts.
 */
package ir.normetix.special.dastine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import net.obrevan.ekyc.R;

import app.security.ConfigHolder;

public class UnblockPinActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unblock_pin);
        ConfigHolder.init(ConfigHolder.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/irsans.ttf").setFontAttrId(R.attr.fontPath).build())).build());
    }
}
