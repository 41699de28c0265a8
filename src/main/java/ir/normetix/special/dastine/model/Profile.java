package ir.normetix.special.dastine.model;

import app.security.kq;
import app.security.kx;

public class Profile {
  @kq
  @kx(O00000o0 = "ProfileName")
  public String ProfileName;
  @kq
  @kx(O00000o0 = "SubjectDNConfig")
  public String subjectDNConfig;
  @kq
  @kx(O00000o0 = "Price")
  public String price;
  @kq
  @kx(O00000o0 = "FaceAuth")
  public String faceAuth;
  @kq
  @kx(O00000o0 = "Approval")
  public String approval;
  @kq
  @kx(O00000o0 = "InputType")
  public String InputType;
}
