/*
 * Looks up message digests and hashes a package's signing certificate with SHA-1.
 * getPackageCertificateSha1 fetches package info with signatures through the wrapped package
 * manager. It hashes only when there is exactly one signature, and it gets the algorithm from
 * getMessageDigest.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CertificateUtils {
   public static MessageDigest getMessageDigest(String s) {
      int attempt = 0;

      MessageDigest result;
      MessageDigest found;
      // Tries getInstance at most twice; a null result or a NoSuchAlgorithmException counts as a
      // failed attempt, and after two failures the result is null.
      while(true) {
         if(attempt >= 2) {
            result = null;
            break;
         }

         tryDigest: {
            try {
               MessageDigest digest = MessageDigest.getInstance(s);
               if(digest != null) {
                  found = digest;
                  break tryDigest;
               }
            } catch (NoSuchAlgorithmException e) {
            }

            ++attempt;
            continue;
         }

         result = found;
         break;
      }

      return result;
   }

   public static byte[] getPackageCertificateSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
      // Flag 64 is PackageManager.GET_SIGNATURES, which fills info.signatures; a package that is
      // not installed throws NameNotFoundException to the caller.
      PackageInfo info = Wrappers.packageManager(context).getPackageInfo(packageName, 64);
      Signature[] signatures = info.signatures;
      byte[] sha1;
      // A missing signature array, an empty one or more than one signature all give null, so no
      // certificate is picked arbitrarily.
      if(signatures != null && signatures.length == 1) {
         MessageDigest digest = getMessageDigest("SHA1");
         if(digest != null) {
            // Gives the 20-byte SHA-1 of the encoded certificate.
            sha1 = digest.digest(info.signatures[0].toByteArray());
         } else {
            sha1 = null;
         }
      } else {
         sha1 = null;
      }

      return sha1;
   }
}
