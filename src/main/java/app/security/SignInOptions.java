/*
 * Holds nine sign-in option fields (flags, strings and Long timestamps), read through getters and
 * compared by value. SignInClientBuilder falls back to the shared DEFAULT when it receives null
 * options. The only constructor is private and writes false or null into every field whatever it
 * is passed. So every instance, DEFAULT included, carries identical values, any two instances
 * compare equal, and they share one hash code.
 */
package app.security;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions
  implements Api.ApiOptions
{
  public static final SignInOptions DEFAULT;
  private final boolean forceCodeForRefreshToken;
  private final boolean waitForAccessTokenRefresh;
  private final String serverClientId;
  private final boolean requestIdToken;
  private final boolean requestEmail;
  private final String hostedDomain;
  private final String accountName;
  private final Long expiryTime;
  private final Long issuedAt;

  /**
   * Runs once during class initialisation, so DEFAULT is assigned before any other code can read
   * it.
   */
  static
  {
    new Builder();
    // Parameter order differs from field order: requestEmail is the seventh argument, after
    // hostedDomain and accountName.
    DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null);
  }

  // The arguments are ignored; every instance holds the default values.
  private SignInOptions(boolean forceCodeForRefreshToken, boolean waitForAccessTokenRefresh, String serverClientId, boolean requestIdToken, String hostedDomain, String accountName, boolean requestEmail, Long expiryTime, Long issuedAt)
  {
    this.forceCodeForRefreshToken = false;
    this.waitForAccessTokenRefresh = false;
    this.serverClientId = null;
    this.requestIdToken = false;
    this.requestEmail = false;
    this.hostedDomain = null;
    this.accountName = null;
    this.expiryTime = null;
    this.issuedAt = null;
  }

  public final String getHostedDomain()
  {
    return this.hostedDomain;
  }

  /**
   * Always returns null rather than 0, because the constructor stores null. Unboxing the result to
   * long would throw NullPointerException; the same holds for getIssuedAt.
   */
  public final Long getExpiryTime()
  {
    return this.expiryTime;
  }

  public final String getAccountName()
  {
    return this.accountName;
  }

  public final Long getIssuedAt()
  {
    return this.issuedAt;
  }

  public final boolean getRequestIdToken()
  {
    return this.requestIdToken;
  }

  public final boolean getForceCodeForRefreshToken()
  {
    return this.forceCodeForRefreshToken;
  }

  public final boolean getRequestEmail()
  {
    return this.requestEmail;
  }

  public final String getServerClientId()
  {
    return this.serverClientId;
  }

  public final boolean getWaitForAccessTokenRefresh()
  {
    return this.waitForAccessTokenRefresh;
  }

  /**
   * Checks identity first, then type; instanceof is false for null, so null yields false.
   * Objects.equal treats two nulls as equal, so the null string and Long fields of two instances
   * match.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this)
      return true;
    if (!(other instanceof SignInOptions))
      return false;
    SignInOptions options = (SignInOptions)other;
    return this.forceCodeForRefreshToken == options.forceCodeForRefreshToken && this.waitForAccessTokenRefresh == options.waitForAccessTokenRefresh && Objects.equal(this.serverClientId, options.serverClientId) && this.requestIdToken == options.requestIdToken && this.requestEmail == options.requestEmail && Objects.equal(this.hostedDomain, options.hostedDomain) && Objects.equal(this.accountName, options.accountName) && Objects.equal(this.expiryTime, options.expiryTime) && Objects.equal(this.issuedAt, options.issuedAt);
  }

  @Override
  public final int hashCode()
  {
    // Booleans are autoboxed into the array. The same nine fields that equals compares are hashed,
    // so equal instances produce equal hash codes, as the equals and hashCode contract requires.
    return Objects.hashCode(new Object[] { this.forceCodeForRefreshToken, this.waitForAccessTokenRefresh, this.serverClientId, this.requestIdToken, this.requestEmail, this.hostedDomain, this.accountName, this.expiryTime, this.issuedAt });
  }

  public static final class Builder
  {
  }
}
