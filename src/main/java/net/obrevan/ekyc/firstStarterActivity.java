/*
 * Starts an identity-verification flow from the launching intent and then hands off to the first
 * capture screen. getIntentData reads the token and server address and calls setnewToken. Its
 * callback stores resultOfSetToken and calls getTokenData with the caller code, which stores
 * resultOfProvider and lists the required steps. Pressing the start button requests permissions,
 * and when every permission is granted, permissionIsgaranted starts the matching capture activity.
 * The two result fields are filled asynchronously by these callbacks and must both be set before
 * permissionIsgaranted runs; failures at each stage end in an error dialog.
 */
package net.obrevan.ekyc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.File;

import net.obrevan.ekyc.myclasses.Result;
import net.obrevan.ekyc.myclasses.ResultOfProvider;
import net.obrevan.ekyc.myclasses.ResultOfSetToken;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class firstStarterActivity extends AppCompatActivity {
    TextView  listSteps ;
    Button  firstButton;
    ProgressBar  progressBar;
    TextView  loading, afterLoading;
    /**
     * Filled only by the getTokenData callback; until then it is null, and permissionIsgaranted's
     * catch would report any use of it.
     */
    ResultOfProvider resultOfProvider;
    ResultOfSetToken resultOfSetToken;
    /**
     * Static, so the values read from the intent outlive this instance within the process;
     * permissionIsgaranted reads them to build the callback URL and extras.
     */
    static String tokenValue ;
    static String tokenSignature ;
    static String serverAddress ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_starter);
        // Fullscreen plus the hidden action bar leave only the layout's own views on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar actionBar = getSupportActionBar() ;
        if (actionBar != null) {
            actionBar.hide();
        }
        listSteps = (TextView) findViewById(R.id.listSteps);
        firstButton = (Button) findViewById(R.id.firstButton);
        firstButton.setBackgroundColor(getColor(R.color.mellatSuccessButton));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loading = (TextView) findViewById(R.id.loading);
        afterLoading = (TextView) findViewById(R.id.afterLoading);
        // leftover capture files from an earlier run are removed
        try{
            File vidFile = new File(getCacheDir(),"vid.mp4")  ;
            vidFile.delete();
        }catch (Exception e){

        }
        try {
            File vidFile = new File(getCacheDir(), "pic.mp4");
            vidFile.delete();
        }catch (Exception e){

        }
        getIntentData();
    }
    /**
     * Both checks stop before any network call, and the one-argument showToast closes the activity
     * once the user acknowledges. tokenSignature is optional and may stay null.
     */
    private void getIntentData(){
        tokenValue = "";
        tokenSignature = "";
        Intent intent = getIntent();
        tokenValue = intent.getStringExtra("tokenValue");
        if (tokenValue==null || tokenValue.isEmpty()){
            this.showToast("مقدار توکن نمیتواند خالی باشد.");
            return;
        }
        tokenSignature = intent.getStringExtra("tokenSignature");
        serverAddress = intent.getStringExtra("serverAddress");
        if (serverAddress==null || serverAddress.isEmpty()){
            this.showToast("خطا در دریافت آدرس سرور های احراز هویت");
            return;
        }
        setnewToken(tokenValue, tokenSignature, serverAddress);
    }
    private void showToast(String message){
        showToast(message,true);
    }
    public  void cancel(View view) {
        finish();
    }
    /**
     * Second request in the chain, keyed by the caller code returned from SetToken. A null body or
     * malformed JSON throws inside the try and becomes the error dialog, so the step list is never
     * shown.
     */
    public void getTokenData(String callerCode){
        Retrofit api= App.getRetrofitInstance(getApplicationContext());
        App.TokenBase token= api.create(App.TokenBase.class);
        Call<ResponseBody> ss = token.getTokenProviderProperties(serverAddress + "/api/Inquiry/GetTokenProviderProperties?flowId="+callerCode);
        ss.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String res  ;
                try {
                    res = response.body().string()  ;
                    resultOfProvider = new Gson().fromJson(res, ResultOfProvider.class);
                    setListStepsText(resultOfProvider);
                }catch (Exception catchEx){
                    catchEx.printStackTrace();
                    String Message = "getTokenData/call.toString = " + call.toString() + "\n\n" ;
                    Message += "Throwable = " + catchEx.getMessage() + "\n\n" ;
                    Message += "Throwable.getStackTrace = " + catchEx.getStackTrace().toString() + "\n\n" ;
                    String messageDetail = catchEx.getLocalizedMessage();
                    showToast("خطا در دریافت اطلاعات درخواست");
                    return;
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String Message = "getTokenData//call.toString = " + call.toString() + "\n\n" ;
                Message += "Throwable = " + t.getMessage() + "\n\n" ;
                Message += "Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n" ;
                String messageDetail = t.getLocalizedMessage();
                showToast("خطا شبکه در دریافت اطلاعات درخواست");
            }
        });
    }
    /**
     * Only asks for permissions; the flow continues in onRequestPermissionsResult once the user
     * answers.
     */
    public void next(View view) {
        requestPermission()  ;
    }

    public void requestPermission(){
        // Request code 1 must match the check in onRequestPermissionsResult, or the answer is
        // ignored.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.INTERNET,
                Manifest.permission.RECORD_AUDIO
        },1);
    }    // مجوزهای مورد نیاز فراخوانی میگردد

    @Override
    public void onRequestPermissionsResult
            (int requestCode,
             String[] permissions,
             int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,grantResults);
        if(requestCode == 1){
            // Empty results are treated like a denial.
            if (grantResults.length > 0) {
                // A single denied entry stops the flow with the non-closing dialog, so the user
                // can press start again and retry.
                for (int i = 0; i < grantResults.length; i++){
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        showToast("برای ادامه دسترسی های مورد نیاز باید اعطا گردد",false);
                        return;
                    }
                }
                permissionIsgaranted();
            } else {
                showToast("برای ادامه دسترسی های مورد نیاز باید اعطا گردد",false);
            }

        }
    }  // مجوزهای مورد نیاز چک میگردد که موفق یا ناموفق باشد. اگر موفق بود کسایر مراحل ادامه خواهد یافت

    /**
     * Chooses the first screen by precedence: signature, then selfie, then video. All three flags
     * go into the bundle so the started activity receives the full set. If no flag is set, oIntent
     * stays null, and the exception from putExtras lands in the catch with the start error.
     */
    private void permissionIsgaranted()
    {
        try {
            Intent oIntent = null;
            Bundle oBundle = new Bundle();
            oBundle.putBoolean("VideoPermission", resultOfProvider.getResult().isVideoPermission());
            oBundle.putBoolean("SelfiePermission", resultOfProvider.getResult().isSelfiePermission());
            oBundle.putBoolean("SignaturePermission", resultOfProvider.getResult().isSignaturePermission());
            if (resultOfProvider.getResult().isSignaturePermission())
                oIntent =  new Intent(this, LiveNessSignActivity.class);
            else if (resultOfProvider.getResult().isSelfiePermission())
                oIntent =  new Intent(this, LiveNessEhrazActivity.class);
            else if (resultOfProvider.getResult().isVideoPermission())
                oIntent =  new Intent(this, VideoCaptureActivity.class);
            oBundle.putString("token",tokenValue);
            oBundle.putString("tokenSignature",tokenSignature);
            // The server template is filled from the token. For example,
            // "cb?t={token}&s={tokenSignature}" with token "abc" and a null signature becomes
            // "cb?t=abc&s={tokenSignature}", because the signature placeholder is replaced only
            // when a signature exists.
            String callBackUrl = resultOfSetToken.getCallbackURL().replace("{token}", tokenValue) ;
            callBackUrl = tokenSignature != null? callBackUrl.replace("{tokenSignature}", tokenSignature): callBackUrl ;
            oBundle.putString("CallbackURL",callBackUrl);
            //مراحل بعدی که منتقل مجوز ها به مرحله بعد به صورت بسته
            oIntent.putExtras(getIntent());
            oIntent.putExtras(oBundle);
            // finish removes this screen from the back stack; startActivity still runs because
            // finishing takes effect after this method returns.
            finish();
            startActivity(oIntent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("خطا در شروع مراحل احراز هویت");
        }
    }
    /**
     * Switches from the loading state to the start state; afterLoading is left untouched.
     */
    public void setEnableStartButton(boolean visibility){
        progressBar.setVisibility(View.GONE);
        firstButton.setVisibility(View.VISIBLE);
        firstButton.setBackgroundColor(getColor(R.color.mellatSuccessButton));
        loading.setVisibility(View.GONE);
    }
    /**
     * Numbers only the enabled steps. With signature off and selfie, video and admittance on, the
     * text is "1- selfie", "2- video", "3- admittance". Admittance is listed but plays no part in
     * choosing the first activity.
     */
    public void setListStepsText(ResultOfProvider steps){
        int i = 1 ;
        String listStepText = "";
        if (steps.getResult().isSignaturePermission()) {
            listStepText += i + "- اخذ امضا " + "\n" ;
            i++  ;
        }
        if (steps.getResult().isSelfiePermission()) {
            listStepText += i + "- اخذ تصویر سلفی " + "\n" ;
            i++  ;
        }
        if (steps.getResult().isVideoPermission()) {
            listStepText += i + "- اخذ ویدیو سلفی " + "\n" ;
            i++  ;
        }
        if (steps.getResult().isAdmittancePermission()) {
            listStepText += i + "- اخذ ویدیو اقرار " + "\n" ;
        }
        listSteps.setText(listStepText);
        setEnableStartButton(true);
    }
    /**
     * The parameters shadow the static fields of the same names. Uri.encode escapes both values
     * for the query string, and a null signature is sent as an empty value.
     */
    public void setnewToken(String tokenValue, String tokenSignature, String serverAddress){
        Retrofit api= App.getRetrofitInstance(getApplicationContext());
        App.TokenBase apiService= api.create(App.TokenBase.class);
        Call<ResponseBody> ss = apiService.setToken(serverAddress + "/api/Inquiry/SetToken?tokenValue="+Uri.encode(tokenValue)+"&tokenSignature="+ (tokenSignature == null ? "" : Uri.encode(tokenSignature)));
        ss.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //مشکل در پاسخ دهی اینترنت و مشکلاتی که به صورت ناگهانی رخ میدهد
                String Message = "setnewToken//call.toString = " + call.toString() + "\n\n" ;
                Message += "Throwable = " + t.getMessage() + "\n\n" ;
                Message += "Throwable.getStackTrace = " + t.getStackTrace().toString() + "\n\n" ;
                String messageDetail = t.getLocalizedMessage();
                showToast("خطا شبکه در ثبت درخواست جدید");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String res  ;
                try {
                    res = response.body().string()  ;
                    Result token = new Gson().fromJson(res, Result.class);
                    // A response code of 0 means success. Because Gson turns an untyped JSON
                    // object into a LinkedTreeMap, both result and exception are cast to that type
                    // and read by key.
                    if (token.getRespnseCode() == 0) {
                        LinkedTreeMap result = (LinkedTreeMap)token.getResult();
                        resultOfSetToken = LinkedTreeMapToResultOfSetToken(result);
                        getTokenData(resultOfSetToken.getCallerCode());
                    }else{
                        LinkedTreeMap error = (LinkedTreeMap)token.getException();
                        // A non-zero code shows the server's ErrorMessage in the closing dialog; a
                        // missing exception object throws and falls to the generic error below.
                        showToast((String) error.get("ErrorMessage"));
                    }
                }catch (Exception catchEx){
                    catchEx.printStackTrace();
                    String Message = "setnewToken/call.toString = " + call.toString() + "\n\n" ;
                    Message += "Throwable = " + catchEx.getMessage() + "\n\n" ;
                    Message += "Throwable.getStackTrace = " + catchEx.getStackTrace().toString() + "\n\n" ;
                    String messageDetail = catchEx.getLocalizedMessage();
                    showToast("خطا در ثبت درخواست جدید");
                }
            }
        });
    }
    /**
     * Gson decodes untyped JSON numbers as Double, hence the Double casts for Status and
     * CallbackType. Absent keys yield null fields rather than an error.
     */
    private ResultOfSetToken LinkedTreeMapToResultOfSetToken(LinkedTreeMap value){
        String callerCode = (String) value.get("CallerCode") ;
        String orderID = (String) value.get("OrderID") ;
        Double status = (Double) value.get("Status") ;
        String callbackURL = (String) value.get("CallbackURL") ;
        Double callbackType = (Double) value.get("CallbackType") ;
        String requestDateTime =(String)  value.get("RequestDateTime") ;
        String expirationDateTime =(String)   value.get("ExpirationDateTime") ;
        ResultOfSetToken result = new ResultOfSetToken(callerCode, orderID, status, callbackURL, callbackType, requestDateTime, expirationDateTime) ;
        return result ;
    }
    /**
     * Shows an AlertDialog, not a toast. With isErr true, the button closes the activity;
     * otherwise the retry button only dismisses the dialog.
     */
    private void showToast(String s, boolean isErr){
        if(isErr){
            AlertDialog.Builder builder =  new AlertDialog.Builder(this)
                    .setMessage(s)
                    .setTitle("خطا")
                    .setIcon(R.drawable.warning)
                    .setPositiveButton("متوجه شدم", (dialog, which) -> {
                        finish() ;
                    });
            builder.show();
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage(s)
                    .setIcon(R.drawable.warning)
                    .setTitle("خطا")
                    .setPositiveButton("تلاش مجدد", null);
            builder.show();
        }
    }
}
