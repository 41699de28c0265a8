/*
 * Home screen for a crypto token: it reads certificates through the shared App.crypto object and
 * lists those that have a subject name, or shows an empty view instead. A floating button carries
 * a speed-dial menu whose item positions select change PIN, unblock PIN or refresh. Each resume
 * listens for NFC, starts DastineServerService and shows a blocking settings dialog while AppExit
 * reports that a permission is required but not granted. NFC intents go to the token's card
 * channel, and in onNewIntent a successful resolve reloads the list. A successful PIN change or
 * unblock sets the status of every session to empty.
 */
package ir.co.quaberex.dastinemodule;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obviza.util.SCActivity;

import ir.co.quaberex.dastinelib.Crypto;
import ir.co.quaberex.dastinelib.DastineActivity;
import ir.co.quaberex.dastinelib.DastineErrorCode;
import ir.co.quaberex.dastinemodule.service.DastineServerService;

import java.util.ArrayList;
import java.util.List;

import app.security.AppExit;
import app.security.CertListAdapter;
import app.security.DimenIds2;
import app.security.ListUtils;
import app.security.LayoutIds2;
import app.security.PluralIds;
import app.security.ServiceStarter;
import app.security.ViewIds;

import uk.co.markormesher.android_fab.FloatingActionButton;
import uk.co.markormesher.android_fab.SpeedDialMenuAdapter;
import uk.co.markormesher.android_fab.SpeedDialMenuItem;

import prirobex.X509Certificate2;

/**
 * Main activity: shows the certificates on the token, starts the
 * service and offers PIN management utilities
 */
public class MainActivity extends DastineActivity {
    /**
     * Assigned from App.crypto in onCreate; every token call here, NFC resolving included, goes
     * through it.
     */
    Crypto crypto;
    /**
     * Created with the activity so onCreate can attach it to the list, and loadCertificates can
     * clear and refill it.
     */
    CertListAdapter certAdapter = new CertListAdapter();
    RecyclerView certificatesView;
    View emptyView;
    FloatingActionButton fab;
    /**
     * Kept across resumes so onResume can dismiss it once access is granted, and can avoid
     * stacking a second copy while one is showing.
     */
    AlertDialog readerDialog;

    /**
     * Turns message codes into toasts: 1 reader permitted, 2 card removed, 3 reader not permitted.
     * Every code, matched or not, is then passed on to the base handler.
     */
    final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Toast.makeText(getApplicationContext(), "Card Removed", Toast.LENGTH_LONG)
                        .show();
            } else if (msg.what == 1) {
                Toast.makeText(getApplicationContext(), "Reader Permitted", Toast.LENGTH_LONG)
                        .show();
            } else if (msg.what == 3) {
                Toast.makeText(getApplicationContext(), "Reader Not Permitted", Toast.LENGTH_LONG)
                        .show();
            }
            super.handleMessage(msg);

        }
    };

    /**
     * Maps speed-dial positions to actions by the order the items are added in onCreate: 0 change
     * PIN, 1 unblock PIN, 2 refresh. Any other index closes the service.
     */
    class SpeedDialAdapter extends SpeedDialMenuAdapter
    {
        /**
         * The constructor replaces this initial empty list with its argument, so the menu shows
         * exactly the list passed in.
         */
        ArrayList<SpeedDialMenuItem> menuItems = new ArrayList<SpeedDialMenuItem>();

        public SpeedDialAdapter(ArrayList<SpeedDialMenuItem> menuItems)
        {
            this.menuItems = menuItems;
        }

        @Override public int getCount()
        {
            return menuItems.size();
        }

        @Override public SpeedDialMenuItem getMenuItem(Context context, int index)
        {
            return menuItems.get(index);
        }

        @Override public boolean onMenuItemClick(int index)
        {
            if (index==0) {
                showChangePinDialog();
            }else if (index==1){
                showUnblockPinDialog();
            }
            else if (index==2) {
                loadCertificates();
            }
            else  {
                closeService();
            }
            // The chosen action runs first, then the base class result is returned.
            return super.onMenuItemClick(index);
        }
    }

    /**
     * Command thread that runs no commands of its own; createSCThread obtains it through
     * newCommandThread, which a subclass can override.
     */
    class CommandThread extends SCActivity.SCThread {
        @Override
        public void RunCommands() {
        }
    }

    protected CommandThread newCommandThread() {
        return new CommandThread();
    }

    @Override
    public SCActivity.SCThread createSCThread() {
        return newCommandThread();
    }


    /**
     * Makes the intent the current one and returns whatever the card channel reports for it.
     * crypto must already be set, which is why onCreate assigns it before calling this.
     */
    @Override
    public boolean resolveNFCIntent(Intent intent) {
        setIntent(intent);
        return crypto.getCardChannel().resolveNFCIntent(intent);
    }

    /**
     * Only starts the button's layout animation.
     */
    private void onFabClick(View ignored) {
        fab.startLayoutAnimation();
    }

    @Override
    public void handleSCMessage(Message msg) {

    }

    /**
     * creates the ui contents
     *
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            crypto = App.crypto;
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(LayoutIds2.main);
        // find controls
        certificatesView = (RecyclerView) findViewById(ViewIds.certificateList);
        certificatesView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        certificatesView.setAdapter(certAdapter);
        emptyView = findViewById(ViewIds.emptyView);
        fab = (FloatingActionButton) findViewById(ViewIds.fab);
        fab.setButtonIconResource(DimenIds2.fabIcon);
        // An ARGB colour with alpha 0xcc, so the cover drawn over the content is partly
        // see-through.
        fab.setContentCoverColour(0xccd8d8d8);
        fab.setContentCoverEnabled(true);
        fab.setOnClickListener((x) -> onFabClick(x));
        // Order matters: SpeedDialAdapter picks its action by index, so these three entries become
        // positions 0, 1 and 2.
        ArrayList<SpeedDialMenuItem> items = new ArrayList<>();
        items.add( new SpeedDialMenuItem(getApplicationContext(), DimenIds2.changePinIcon,  "Change PIN") );
        items.add( new SpeedDialMenuItem(getApplicationContext() ,DimenIds2.unlockPinIcon,  "Unlock PIN") );

        items.add(new SpeedDialMenuItem(getApplicationContext(), DimenIds2.refreshIcon, "Refresh Data"));
        fab.setSpeedDialMenuAdapter(new SpeedDialAdapter(items));
        // The launch intent may carry an NFC tag, so it is resolved before the first certificate
        // load. Unlike in onNewIntent, the result is ignored and the list loads either way.
        resolveNFCIntent(getIntent());
        loadCertificates();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Reloads the list only when the card channel accepts the new intent; otherwise the
        // current list stays on screen.
        if (resolveNFCIntent(intent)) {
            loadCertificates();
        }
    }

    private void onSettingsClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppExit.openSettings(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        listenNFC();
        ServiceStarter.start(this, new Intent(this, DastineServerService.class));
        // When no permission is required, or it is granted, any dialog left from an earlier resume
        // is dismissed. Otherwise a new dialog is built only when none is showing, so repeated
        // resumes do not stack dialogs.
        if (!AppExit.isRequired() || AppExit.isGranted(this)) {
            if (readerDialog != null)
                readerDialog.dismiss();
        } else if (readerDialog == null || !readerDialog.isShowing()) {
            readerDialog = new AlertDialog.Builder(MainActivity.this).create();
            readerDialog.setTitle(getString(PluralIds.alertTitle));
            readerDialog.setMessage(getString(PluralIds.alertMessage));
            readerDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(PluralIds.alertButton),
                    (dialog, which) -> onSettingsClick(dialog, which));
            // Neither back nor a touch outside closes it. The only way out is the settings button,
            // and the next resume checks again.
            readerDialog.setCancelable(false);
            readerDialog.setCanceledOnTouchOutside(false);
            readerDialog.show();
        }

    }

    /**
     * Sends the service a close command through the same starter that onResume uses, then finishes
     * this activity.
     */
    public void closeService() {
        Intent intent = new Intent(this, DastineServerService.class);
        intent.putExtra("cmd", "close");
        ServiceStarter.start(this, intent);
        finish();
    }

    /**
     * The checks run in order: all three fields filled, new PIN equal to the confirmation, then
     * the token call. On any failure the dialog stays open with its input, so the user can correct
     * it.
     */
    private void submitChangePin(EditText confirmPin, EditText oldPin, EditText newPin, Dialog dialog, View v)
    {
        if (confirmPin.getText().toString().isEmpty() || oldPin.getText().toString().isEmpty() || newPin.getText().toString().isEmpty())
        {
            Toast.makeText(getApplicationContext(), "همه فیلدها را کامل کنید", Toast.LENGTH_SHORT).show();
        }
        else
        {
            if (!newPin.getText().toString().equals(confirmPin.getText().toString()))
            {
                Toast.makeText(getApplicationContext(), "پین های جدید همسان نیستند", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Stays empty if changePIN throws. An empty string never matches the success code,
                // so an exception ends in the error toast.
                String result = "";

                try {
                    result = crypto.changePIN(oldPin.getText().toString(), newPin.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The token reports its status as a string, so the success code is turned into
                // text with String.valueOf before the comparison.
                if (result.equals(String.valueOf(DastineErrorCode.SUCCESSFUL.getValue()))) {

                    Toast.makeText(getApplicationContext(), "موفقیت آمیز", Toast.LENGTH_SHORT).show();
                    // The dialog closes and the sessions are reset only on success.
                    // GeneralEnterPinActivity.requestPin treats an empty status as no cached pin,
                    // so the next request prompts for the new PIN.
                    dialog.dismiss();
                    // clear the cached pins of existing sessions
                    App.forEachSession((x) -> x.getValue().status = "");
                } else {
                    Toast.makeText(getApplicationContext(), "خطا", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Same flow as submitChangePin, with the PUK code in place of the old PIN and
     * crypto.unblockPIN as the token call.
     */
    private void submitUnblockPin(EditText confirmPin, EditText pukCode, EditText newPin, Dialog dialog, View v)
    {
        if (confirmPin.getText().toString().isEmpty() || pukCode.getText().toString().isEmpty() || newPin.getText().toString().isEmpty())
        {
            Toast.makeText(getApplicationContext(), "همه فیلدها را تکمیل کنید", Toast.LENGTH_SHORT).show();
        }
        else
        {
            if (!newPin.getText().toString().equals(confirmPin.getText().toString()))
            {
                Toast.makeText(getApplicationContext(), "پین های جدید همسان نیستند", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Stays empty unless unblockPIN returns, so a thrown exception falls through to
                // the error toast.
                String result = "";
                try {
                    result = crypto.unblockPIN(pukCode.getText().toString(), newPin.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result.equals(String.valueOf(DastineErrorCode.SUCCESSFUL.getValue()))) {
                    Toast.makeText(getApplicationContext(), "موفقیت آمیز", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    // clear the cached pins of existing sessions
                    App.forEachSession((x) -> x.getValue().status = "");
                } else {
                    Toast.makeText(getApplicationContext(), "خطا", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }


    /**
     * Builds a fresh dialog on each call. The confirm listener captures the field views, and
     * cancel only dismisses without touching the token.
     */
    public void showChangePinDialog(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutIds2.changePinDialog);
        EditText oldPin = (EditText) dialog.findViewById(ViewIds.oldPinInput);
        EditText newPin = (EditText) dialog.findViewById(ViewIds.newPinInput);
        EditText confirmPin = (EditText) dialog.findViewById(ViewIds.confirmPinInput);
        Button cancelBtn = (Button) dialog.findViewById(ViewIds.cancelButton);
        Button confirmBtn = (Button) dialog.findViewById(ViewIds.confirmButton);
        cancelBtn.setOnClickListener((x) -> dialog.dismiss());
        confirmBtn.setOnClickListener((x) -> submitChangePin(confirmPin, oldPin, newPin, dialog, x));
        dialog.show();
    }
    /**
     * Follows the change dialog's pattern and shares the newPinInput and confirmPinInput ids, with
     * pukInput in place of the old PIN field.
     */
    public void showUnblockPinDialog(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutIds2.unblockPinDialog);
        EditText pukCode = (EditText) dialog.findViewById(ViewIds.pukInput);
        EditText newPin = (EditText) dialog.findViewById(ViewIds.newPinInput);
        EditText confirmPin = (EditText) dialog.findViewById(ViewIds.confirmPinInput);
        Button cancelBtn = (Button) dialog.findViewById(ViewIds.cancelButton);
        Button confirmBtn = (Button) dialog.findViewById(ViewIds.confirmButton);
        cancelBtn.setOnClickListener((x) -> dialog.dismiss());
        confirmBtn.setOnClickListener((x) -> submitUnblockPin(confirmPin, pukCode, newPin, dialog, x));
        dialog.show();
    }
    /**
     * loads all certificates from token ...
     */
    private void loadCertificates() {
        // The adapter is cleared before the read, so a failed read leaves an empty list behind the
        // empty view and the error toast.
        try {
            certAdapter.clear();
            List<X509Certificate2> allCerts = crypto.getAllCertificatesFromToken("", "");
            // The empty check looks at the raw token list, before filtering. A list whose entries
            // are all filtered out still shows the list view, with no rows.
            if (allCerts.size() == 0) {
                certificatesView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            certificatesView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            List<X509Certificate2> certs = new ArrayList<>();
            for (int i = 0; i < allCerts.size(); i++) {
                // Drops null entries and certificates with no subject DN. For example, a token
                // list of three with one null entry shows two rows.
                if (allCerts.get(i) != null && allCerts.get(i).getCertificate().getSubjectDN() != null) {
                    certs.add(allCerts.get(i));
                }
            }
            certAdapter.setItems(ListUtils.toItems(certs));
        } catch (Exception e) {
            e.printStackTrace();
            certificatesView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), "خطا", Toast.LENGTH_SHORT).show();
        }
    }

}
