package ir.normetix.special.dastine.model;

import app.security.kq;
import app.security.kx;

public class IsAvailableResult {
  @kq
  @kx(O00000o0 = "IsAvailable")
  public String isAvailable;
  @kq
  @kx(O00000o0 = "Description")
  public String description;
}
