/*
 * Loads fonts from the app assets at fonts/<name>.ttf and keeps one Typeface per name in a static
 * map. Lookup and insert run under a lock on the map, so a new name is created once even with
 * concurrent callers; if createFromAsset throws, nothing is cached and a later call retries.
 */
package app.security;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

/**
 * Font cache keyed by font name.
 */
public class TypefaceCache {
    private static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();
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
