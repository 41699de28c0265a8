/*
 * Mutable holder that groups the user data, price and certificate profile for one issue request.
 * Each field has a plain getter and setter and starts as null.
 */
package ir.normetix.special.dastine.model;

import prirobex.CertificateProfile;
import prirobex.UserData;

public class IssueCertificateInfo {
  public UserData getUserData() {
    return userData;
  }

  public void setUserData(UserData userData) {
    this.userData = userData;
  }

  private UserData userData;

  public String getPrice() {
    return Price;
  }

  public void setPrice(String price) {
    Price = price;
  }

  /**
   * Kept as a String, with no parsing or format check.
   */
  private String Price;

  public CertificateProfile getCertificateProfile() {
    return certificateProfile;
  }

  public void setCertificateProfile(CertificateProfile certificateProfile) {
    this.certificateProfile = certificateProfile;
  }

  private CertificateProfile certificateProfile;
}
