/*
 * Reads flags from the "google_ads_flags" shared preferences of the Google Play services remote
 * context, falling back to the caller's default on every failure path. The constructor leaves
 * preferences null when there is no remote context or when the lookup throws. Each getter then
 * returns the default when preferences are null, when the key is absent, or when reading throws,
 * as a value stored with another type does through ClassCastException. Callers therefore never see
 * an exception from this class.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class FlagReader {
	private SharedPreferences preferences;

	public FlagReader(Context ctx){
		try{
			Context remoteContext = GooglePlayServicesUtilLight.getRemoteContext(ctx);

			SharedPreferences prefs;
			if (remoteContext == null) prefs = null;
			else prefs = remoteContext.getSharedPreferences("google_ads_flags", 0);

			preferences = prefs;
		}catch(Throwable t) {
			preferences = null;
		}

	}

	final String getString(String key, String defVal){
		/*
		 any error will return defVal
		 */
		try {
			if (preferences == null){
				return defVal;
			}
			return preferences.getString(key, defVal);
		}catch(Throwable t) {
			return defVal;
		}
	}


	final float getFloat(String key, float defVal) {
		try {
			if (preferences == null) return defVal;
			return preferences.getFloat(key, defVal);
		}catch(Throwable t) {
			return defVal;
		}
	}

	public final boolean getBoolean(String key, boolean defVal){
		try{
			if (preferences == null) return defVal;
			return preferences.getBoolean(key, defVal);
		}catch(Throwable throwable){
			return defVal;
		}
	}
}
