/*
 * Plain holder for the values of one certificate request; nothing here sets, checks or serializes
 * them.
 */
package ir.normetix.special.dastine.model;

import app.security.ReservedStub;

public class CertificateRequestData {
  public String csr;
  public ReservedStub personData;
  public String subjectAltDn;
  public String subjectDn;
  public String paymentId;
  public String profileName;
  public String caName;

}
