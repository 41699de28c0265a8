package app.security;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper class to provide backwards and forwards support of the new camera API in Android 5.
 */
public class CameraSize {
	// Public members

	/**
	 * The width of this camera size in pixels.
	 * 
	 * @return width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * The height of this camera size in pixels.
	 * 
	 * @return height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Constructor for an empty size.
	 */
	public CameraSize() {
		// Both dimensions are 0 until set by another constructor.
		this.width = 0;
		this.height = 0;
	}

	/**
	 * Constructor.
	 * 
	 * @param width
	 * @param height
	 */
	public CameraSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param size
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CameraSize(Size size) {
		this.width = size.getWidth();
		this.height = size.getHeight();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param size
	 */
	public CameraSize(Camera.Size size) {
		this.width = size.width;
		this.height = size.height;
	}
	
	// Public static members

	/**
	 * Creates a new CameraSize list from a list of old Size objects.
	 * 
	 * @param list
	 * @return New list
	 */
	public static List<CameraSize> fromCameraSizes(List<Camera.Size> list) {
		// Null input gives null, not an empty list. Otherwise order is kept, one entry per source
		// size.
		if (list == null) {
			return null;
		}
		List<CameraSize> result = new ArrayList<CameraSize>(list.size());
		for (Camera.Size item : list) {
			result.add(new CameraSize(item));
		}
		return result;
	}
	
	/**
	 * Creates a new CameraSize array from an array of Size objects.
	 * 
	 * @param list
	 * @return New array
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static CameraSize[] fromSizes(Size[] list) {
		// Null input gives null. Otherwise the result has the same length and order.
		if (list == null) {
			return null;
		}
		CameraSize[] result = new CameraSize[list.length];
		for (int i = 0; i < list.length; i++) {
			result[i] = new CameraSize(list[i]);
		}
		return result;
	}

	// Private members
	private int width = 0;
	private int height = 0;
}
