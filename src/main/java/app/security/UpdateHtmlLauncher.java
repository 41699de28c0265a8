/*
 * Opens html/update.html from the activity's cache directory in a browser. It exposes the file
 * through a FileProvider content URI, tries Chrome first, and falls back to any app that views
 * text/html.
 */
package app.security;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdateHtmlLauncher {
    public static void openHtml(Activity activity) {
        File updateHtml = new File(activity.getCacheDir(), "html/update.html");
        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared for the app.
        String authority = activity.getPackageName() + ".provider";
        Uri uri = FileProvider.getUriForFile(activity, authority, updateHtml);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, and the intent also carries it so the viewing
        // app can read the file.
        activity.grantUriPermission(activity.getPackageName(), uri, 1);
        Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uri, "text/html").addFlags(1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If Chrome is not installed, the package restriction is cleared and the same intent
            // goes to any matching viewer; an ActivityNotFoundException from this second call is
            // not caught.
            intent.setPackage(null);
            activity.startActivity(intent);
        }
    }
}
