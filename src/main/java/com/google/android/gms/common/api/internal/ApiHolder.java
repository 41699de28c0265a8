/*
 * Empty class that implements ExceptionMapper and declares no members of its own.
 */
package com.google.android.gms.common.api.internal;

public class ApiHolder implements ExceptionMapper {
}
