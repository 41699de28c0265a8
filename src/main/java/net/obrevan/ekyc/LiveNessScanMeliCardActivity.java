/*
 * Collects two images, ro and posht, by starting LiveNessScanImageActivity for each with request
 * code 501 or 502, passing on the incoming extras plus a from value. When one returns RESULT_OK,
 * the image is read back from DbHelper under the same key, decoded, shown in its image view, and
 * its flag is set. next refuses with a snackbar while either flag is still false and names the
 * first image that is missing.
 */
package net.obrevan.ekyc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class LiveNessScanMeliCardActivity extends AppCompatActivity {
    DbHelper dbHelper;
    ImageView img_ro, img_posht;

    /**
     * Set only in onActivityResult after a successful return; next checks ro before posht.
     */
    boolean isRoOk = false;
    boolean isPoshtOk = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_live_ness_scan_meli_card);

        img_ro = findViewById(R.id.ro);
        img_posht = findViewById(R.id.posht);

        dbHelper = new DbHelper(this);
    }


    public void cancel(View view) {
        this.finish();
    }

    public void next(View view) {
        // Only one message is shown per tap: ro is reported first, and posht only once ro is done.
        if (!isRoOk) {
            Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.checkRoValidaty), Snackbar.LENGTH_LONG);
            snackbar.setBackgroundTint(Color.DKGRAY);
            snackbar.setTextColor(getResources().getColor(R.color.alert_danger));
            snackbar.show();
            return;
        }
        else if (!isPoshtOk) {
            Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.checkPoshtValidaty), Snackbar.LENGTH_LONG);
            snackbar.setBackgroundTint(Color.DKGRAY);
            snackbar.setTextColor(getResources().getColor(R.color.alert_danger));
            snackbar.show();
        }
    }

    public void ro(View view) {
        Intent intent = new Intent(this, LiveNessScanImageActivity.class);
        intent.putExtras(getIntent());
        // The from value travels to the scan screen with all current extras, while the request
        // code 501 or 502 is what onActivityResult uses to pick which image view to fill.
        intent.putExtra("from", "ro");
        startActivityForResult(intent, 501);
    }

    public void posht(View view) {
        Intent intent = new Intent(this, LiveNessScanImageActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("from", "posht");
        startActivityForResult(intent, 502);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 501) {
                // The image bytes are read from DbHelper by key, not from the returned intent's
                // extras.
                byte[] pc = dbHelper.getImage("ro");
                Bitmap bitmap = BitmapFactory.decodeByteArray(pc, 0, pc.length);
                img_ro.setImageBitmap(bitmap);
                isRoOk = true;
            }
            else if (requestCode == 502) {
                byte[] pc = dbHelper.getImage("posht");
                Bitmap bitmap = BitmapFactory.decodeByteArray(pc, 0, pc.length);
                img_posht.setImageBitmap(bitmap);
                isPoshtOk = true;
            }

        }
    }
}
