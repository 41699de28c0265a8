package net.obrevan.ekyc;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class MyUtils {

    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    // escapes a value for use inside a JSON string literal; null becomes "null"
    static String escapeJson(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
