/*
 * Empty class with no fields, methods or behavior defined here.
 */
package com.google.android.gms.common.api.internal;

public class ApiResultWrapper {
}
