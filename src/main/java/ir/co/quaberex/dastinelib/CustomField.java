/*
 * Parses a nested TLV blob: the value of the TLV at offset 0 is itself a TLV, and its value is
 * decoded as UTF-8 text and kept for getCustomFileld.
 */
package ir.co.quaberex.dastinelib;

import java.io.UnsupportedEncodingException;

import app.security.Base64Codec;

public class CustomField
{
    String CustomFileld;

    public CustomField(byte [] customFiled) throws UnsupportedEncodingException
    {
        Base64Codec.encodeBase64(customFiled);
        byte [] temp = null;

        temp = TLVUtils.getTLVValueAsBytes(customFiled, 0);

        temp = TLVUtils.getTLVValueAsBytes(temp, 0);

         CustomFileld = new String(temp, "UTF-8");
    }

    public String getCustomFileld() {
        return CustomFileld;
    }
}
