/*
 * Package-private JWT signing choice; None has ordinal 0 and HmacSha256Signature has ordinal 1.
 */
package net.obrevan.ekyc.myclasses;

enum
JWTSignatureAlg
{
    None,
    HmacSha256Signature,

}
