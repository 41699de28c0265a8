package app.security;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Font cache keyed by font name.
 */
public class TypefaceCache {
    private static final CacheMap<String, Typeface> cache = new CacheMap<>();
    public static Typeface loadTypeface(Context context, String fontName) {
        synchronized (cache) {
            if (!cache.containsKey(fontName)) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", fontName));
                cache.put(fontName, typeface);
                return typeface;
            } else {
                return cache.get(fontName);
            }
        }
    }
}
