/*
 * Scans the Linux sysfs USB device directory for the first listed entry whose hexadecimal idVendor
 * and idProduct match the requested IDs, then fills the public fields from that entry's attribute
 * files. readFile turns each attribute into trimmed text, returning an empty string when the file
 * is absent, a directory or unreadable. The fields keep values from the last entry examined, so
 * after a false result devicePath, vendorId and productId may describe a non-matching device.
 */
package app.security;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class UsbDeviceFinder {
	public String busnum;
	public String deviceClass;
	public String devicePath;
	public String devnum;
	public String deviceProtocol;
	public String deviceSubClass;
	public String maxPower;
	public String product;
	public String manufacturer;
	public String serial;
	public String speed;
	public String vendorId;
	public String productId;
	public String version;

	/**
	 * Returns the whole file as trimmed text, or an empty string when the path is missing, is a
	 * directory, or reading fails.
	 */
	private static String readFile(final String path) {
		final File file = new File(path);
		if (!file.exists())
			return "";

		if (file.isDirectory())
			return "";

		StringBuffer str = new StringBuffer(1000);
		try {
			final BufferedReader reader = new BufferedReader(new FileReader(path));
			char chars[] = new char[1024];
			while (true) {
				int len = reader.read(chars);
				if (len == -1)
					break;

				str.append(String.valueOf(chars, 0, len));
				chars = new char[1024];
			}

			reader.close();
		} catch (final IOException e) {
			return "";
		}

		String res = str.toString();
		if (res == null)
			res = "";

		return res.trim();
	}

	/**
	 * Returns true on a match; any exception, such as a non-hex ID making parseInt throw, ends the
	 * whole search with false instead of skipping that entry.
	 */
	public final boolean findDevice(final int iVendorID, final int iProductID) {
		try
		{
			String strDir = "/sys/bus/usb/devices/";
			File file = new File(strDir);
			if(!file.isDirectory()) return false;

			File dirFile[] = file.listFiles();

			for(int i = 0;i < dirFile.length;i++)
			{
				file = dirFile[i];
				if(".".equals(file.getName()) || "..".equals(file.getName())) continue;
				
				strDir = file.getAbsolutePath()+File.separator;
				devicePath = strDir;
				vendorId = readFile(strDir+"idVendor");
				productId = readFile(strDir+"idProduct");

				// readFile returns the "" literal when the attribute file is missing
				if( vendorId == "" || productId == "" ) continue;
				// Sysfs IDs are hex text, e.g. "046d" parses to 1133, so callers pass numeric IDs.
				if( Integer.parseInt(vendorId, 16) == iVendorID && Integer.parseInt(productId, 16) == iProductID)
				{
					busnum = readFile(strDir+"busnum");
					deviceClass = readFile(strDir+"bDeviceClass");
					devnum = readFile(strDir+"devnum");
					deviceProtocol = readFile(strDir+"bDeviceProtocol");
					deviceSubClass = readFile(strDir+"bDeviceSubClass");
					maxPower = readFile(strDir+"bMaxPower");
					product = readFile(strDir+"product");
					manufacturer = readFile(strDir+"manufacturer");
					serial = readFile(strDir+"serial");
					speed = readFile(strDir+"speed");
					version = readFile(strDir+"version");
					
					return true;
				}
			}
			
			return false;
		}
		catch(Exception e)
		{
			return false;
		}
	}
}
