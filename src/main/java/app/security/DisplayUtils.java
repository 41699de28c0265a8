package app.security;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

/**
 * Utility class for display functions.
 * 
 */
public class DisplayUtils
{
	/**
	 * Converts specified device independent pixels (DP) to pixels (PX).
	 * 
	 * @param dpi
	 * @return Pixels
	 */
	public static int dpToPx(int dpi)
	{
		// This uses the system density, not a context's, and truncates. For example, 3 dp at
		// density 1.5 gives 4.
		return (int)(dpi * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Returns the display orientation (Configuration.ORIENTATION_*) for a given context.
	 * 
	 * @param context
	 * @return Configuration.ORIENTATION_LANDSCAPE or Configuration.ORIENTATION_PORTRAIT
	 */
	public static int getDisplayOrientation(Context context)
	{
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Configuration config = context.getResources().getConfiguration();
		int rotation = wm.getDefaultDisplay().getRotation();
		// This yields the device's natural orientation, not the current one. A device that is
		// landscape at rotation 0 reports landscape in every rotation.
		if ( ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) &&
				config.orientation == Configuration.ORIENTATION_LANDSCAPE) ||
			((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) &&
				config.orientation == Configuration.ORIENTATION_PORTRAIT) )
		{
			return Configuration.ORIENTATION_LANDSCAPE;
		}
		else
		{
			return Configuration.ORIENTATION_PORTRAIT;
		}
	}
	
	/**
	 * Returns the mime type associated with the given file path.
	 * 
	 * @param path
	 * @return Mime type, or an empty string if no extension was found
	 */
	public static String getMimeType(String path)
	{
		String ext = MimeTypeMap.getFileExtensionFromUrl(path);
		String type = "";
		if (!TextUtils.isEmpty(ext))
		{
			// An unknown extension gives null here, not an empty string.
			type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		}
		else
		{
			// Try removing whitespace and attempting again
			ext = MimeTypeMap.getFileExtensionFromUrl(path.replaceAll("\\s+", ""));
			if (!TextUtils.isEmpty(ext))
			{
				type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
			}

		}
		return type;
	}
}
