package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import prirobex.App;

/**
 * Writes a static update page into the app cache and opens it in a browser.
 */
public class HtmlUtils {

    /**
     * The path is relative to the cache dir. Both writers and the opener must use the same value,
     * or the opener finds no file.
     */
    private static final String cacheFilePath = "html/update.html";

    /**
     * Takes the cache dir from App.instance, which is null until Application.onCreate runs. A call
     * before that fails inside the try and is only printed.
     */
    public static void createUpdateHtml(String url) {
        try {
            File file = new File(App.instance.getCacheDir(), cacheFilePath);
            // mkdirs creates every path component, including update.html itself as a directory.
            // delete then removes that empty directory, or an older page, so createNewFile can
            // make a regular file inside the now-existing html folder.
            file.mkdirs();
            file.delete();
            file.createNewFile();

            FileOutputStream outputStream = new FileOutputStream(file);
            String htmlContent = "<html lang=\"en\"> \n" +
                    "<head> \n" +
                    "    <meta charset=\"UTF-8\"> \n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"> \n" +
                    "    <link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/font-awesome/5.15.1/css/all.min.css\"> \n" +
                    "    <link href=\"https://fonts.googleapis.com/css2?family=Montserrat&display=swap\" rel=\"stylesheet\"> \n" +
                    "    <title>Acme Token Update</title> \n" +
                    "</head> \n" +
                    "<style> \n" +
                    "    * {margin: 0; padding: 0; box-sizing: border-box; font-family: 'Montserrat', sans-serif; color: #303433;} \n" +
                    "body { min-height: 100vh; width: 100%; display: grid; grid-template-columns: 1fr 1fr; } \n" +
                    "section { display: flex; justify-content: center; align-items: center;} \n" +
                    "section.side { background: url(/images/bk.png) no-repeat; background-size: 100% 102%; } \n" +
                    ".side img { width: 50%; max-width: 50%; } \n" +
                    ".login-container { max-width: 450px; padding: 24px; display: flex; flex-direction: column; align-items: center; } \n" +
                    ".title { text-transform: uppercase; font-size: 3em; font-weight: bold; text-align: center; letter-spacing: 1px; } \n" +
                    ".separator { width: 150px; height: 4px; background-color: #ED1C24; margin: 24px; } \n" +
                    ".welcome-message { text-align: center; font-size: 1.1em; line-height: 28px; margin-bottom: 30px; color: #696969; } \n" +
                    "input, \n" +
                    "button { border: none; outline: none; border-radius: 30px; font-size: 1.1em; } \n" +
                    "input { width: 100%; background: #e6e6e6; color: #333; letter-spacing: 0.5px; padding: 14px 64px; } \n" +
                    "input ~ i { position: absolute; left: 32px; top: 50%; transform: translateY(-50%); color: #888; transition: color   0.4s; } \n" +
                    "input:focus ~ i { color: #EC6B06; } \n" +
                    "button.submit { color: #fff; padding: 14px 64px; margin: 32px auto; text-transform: uppercase; letter-spacing: 2px; font-weight: bold; background-image: linear-gradient(to bottom,  #FF6A00, #ED1C24); cursor: pointer; transition: opacity 0.4s; } \n" +
                    "button.submit:hover {opacity: 0.7;} \n" +
                    "@media (max-width: 780px) { \n" +
                    "    body {display: flex; justify-content: center; align-items: center;} \n" +
                    "    .side {display: none;}} \n" +
                    "</style> \n" +
                    "<body> \n" +
                    "    <section class=\"main\"> \n" +
                    "        <div class=\"login-container\"> \n" +
                    "            <p class=\"title\" id=\"setpoint\"> بروزرسانی برنامه </p> \n" +
                    "            <div class=\"separator\"></div> \n" +
                    "           <p class=\"welcome-message\"> Update Acme Token by downloading new APK. </p> \n" +
                    "<button class=\"submit\" onclick=\"location.href='"+escapeForAttribute(url)+"'\" type=\"button\">بروزرسانی</button> \n" +
                    "           </form> \n" +
                    "       </div> \n" +
                    "   </section> \n" +
                    "</body> \n" +
                    "</html>";
            // getBytes uses the platform default charset, which on Android is UTF-8. That matches
            // the meta charset, so the non-ASCII title and button text decode correctly.
            outputStream.write(htmlContent.getBytes());
            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {
            // Any failure is only printed. The method returns normally, so callers cannot tell
            // whether the page was written.
            e.printStackTrace();
        }
    }

    /**
     * Opens the page written by createUpdateHtml, so that page must have been created first.
     */
    public static void openUpdateHtmlInChrome(Activity activity){
        final File file = new File(activity.getCacheDir(), cacheFilePath);
        Uri contentUri = null;
        try {
            // The authority must match a FileProvider declared for this package whose paths cover
            // the cache html folder. Otherwise getUriForFile throws and contentUri stays null.
            contentUri = FileProvider.getUriForFile(activity, activity.getPackageName()+".provider", file);
        } catch (Exception e){
            e.printStackTrace();
        }

        activity.grantUriPermission(activity.getPackageName(), contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The read grant on the intent lets the receiving browser read the content URI even though
        // the file lives in private cache storage.
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(contentUri, "text/html")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The browser is started in its own task rather than on top of this activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome browser presumably not installed so allow user to choose instead
            intent.setPackage(null);
            // Without Chrome, any app that handles text/html may take the intent. If none does,
            // this second ActivityNotFoundException reaches the caller.
            activity.startActivity(intent);
        }

    }

    /**
     * Same page and path as the other overload, but the cache dir comes from the given context, so
     * it works before App.instance is set.
     */
    public static void createUpdateHtml(String url, Context activity) {
        try {
            File file = new File(activity.getCacheDir(), cacheFilePath);
            file.mkdirs();
            file.delete();
            file.createNewFile();

            FileOutputStream outputStream = new FileOutputStream(file);
            String htmlContent = "<html lang=\"en\"> \n" +
                    "<head> \n" +
                    "    <meta charset=\"UTF-8\"> \n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"> \n" +
                    "    <link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/font-awesome/5.15.1/css/all.min.css\"> \n" +
                    "    <link href=\"https://fonts.googleapis.com/css2?family=Montserrat&display=swap\" rel=\"stylesheet\"> \n" +
                    "    <title>Acme Token Update</title> \n" +
                    "</head> \n" +
                    "<style> \n" +
                    "    * {margin: 0; padding: 0; box-sizing: border-box; font-family: 'Montserrat', sans-serif; color: #303433;} \n" +
                    "body { min-height: 100vh; width: 100%; display: grid; grid-template-columns: 1fr 1fr; } \n" +
                    "section { display: flex; justify-content: center; align-items: center;} \n" +
                    "section.side { background: url(/images/bk.png) no-repeat; background-size: 100% 102%; } \n" +
                    ".side img { width: 50%; max-width: 50%; } \n" +
                    ".login-container { max-width: 450px; padding: 24px; display: flex; flex-direction: column; align-items: center; } \n" +
                    ".title { text-transform: uppercase; font-size: 3em; font-weight: bold; text-align: center; letter-spacing: 1px; } \n" +
                    ".separator { width: 150px; height: 4px; background-color: #ED1C24; margin: 24px; } \n" +
                    ".welcome-message { text-align: center; font-size: 1.1em; line-height: 28px; margin-bottom: 30px; color: #696969; } \n" +
                    "input, \n" +
                    "button { border: none; outline: none; border-radius: 30px; font-size: 1.1em; } \n" +
                    "input { width: 100%; background: #e6e6e6; color: #333; letter-spacing: 0.5px; padding: 14px 64px; } \n" +
                    "input ~ i { position: absolute; left: 32px; top: 50%; transform: translateY(-50%); color: #888; transition: color   0.4s; } \n" +
                    "input:focus ~ i { color: #EC6B06; } \n" +
                    "button.submit { color: #fff; padding: 14px 64px; margin: 32px auto; text-transform: uppercase; letter-spacing: 2px; font-weight: bold; background-image: linear-gradient(to bottom,  #FF6A00, #ED1C24); cursor: pointer; transition: opacity 0.4s; } \n" +
                    "button.submit:hover {opacity: 0.7;} \n" +
                    "@media (max-width: 780px) { \n" +
                    "    body {display: flex; justify-content: center; align-items: center;} \n" +
                    "    .side {display: none;}} \n" +
                    "</style> \n" +
                    "<body> \n" +
                    "    <section class=\"main\"> \n" +
                    "        <div class=\"login-container\"> \n" +
                    "            <p class=\"title\" id=\"setpoint\"> بروزرسانی برنامه </p> \n" +
                    "            <div class=\"separator\"></div> \n" +
                    "           <p class=\"welcome-message\"> Update Acme Token by downloading new APK. </p> \n" +
                    "<button class=\"submit\" onclick=\"location.href='"+escapeForAttribute(url)+"'\" type=\"button\">بروزرسانی</button> \n" +
                    "           </form> \n" +
                    "       </div> \n" +
                    "   </section> \n" +
                    "</body> \n" +
                    "</html>";
            outputStream.write(htmlContent.getBytes());
            outputStream.flush();
            outputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Escapes a value for a single-quoted JavaScript string inside a double-quoted HTML attribute
    private static String escapeForAttribute(String value) {
        // String.valueOf turns null into the text "null" rather than throwing.
        String text = String.valueOf(value);
        // Order matters. Backslash goes first so the backslashes added before quotes are not
        // doubled. JS escapes come before HTML entities because the browser decodes the attribute
        // first and then runs the script. & comes before the other entities so their own
        // ampersands are not escaped again. Example: a'b"c becomes a\'b&quot;c.
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("&", "&amp;")
                .replace("\"", "&quot;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
    }
}
