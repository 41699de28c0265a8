package app.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import ir.normetix.special.dastine.model.ApplicationConfig;

/**
 * The identity-check step of the certificate request: asks the service, then hands its token on to the identity check.
 */
public class VerificationFlow extends Fragment {

    Request<?> pendingRequest;
    String payload;
    String decryptedValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ProgressBar(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        JSONObject body = new JSONObject();
        payload = body.toString();
        pendingRequest = RequestQueueManager.getInstance(requireContext()).getRequestQueue()
                .add(new JsonHeaderRequest(this, Request.Method.POST, ApplicationConfig.apiEndPoint, body, new JsonResponseCallback(this), new CancelHandler(this)));
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    void retry() {
        pendingRequest = RequestQueueManager.getInstance(requireContext()).getRequestQueue()
                .add(new StringRequest(Request.Method.POST, ApplicationConfig.apiEndPoint, new TokenCallback(this), new ErrorToastListener(this)));
    }

    void storeDecryptedValue(String value) {
        decryptedValue = value;
    }

    void launchIntent(Intent intent) {
        startActivity(intent);
    }
}
