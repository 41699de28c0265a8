package net.obrevan.ekyc.myclasses;

/**
 * Package-private, so only usable inside net.obrevan.ekyc.myclasses. ordinal() follows declaration
 * order, with None as 0.
 */
enum
E_SignatureAlg
{
    None,
    PKI,
}
