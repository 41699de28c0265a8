/*
 * Empty marker type, taken as the last parameter of the package-visible settings constructor.
 */
package com.google.android.gms.common.api;

final class o000oOoO {
}
