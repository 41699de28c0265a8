package ir.normetix.special.dastine.model;

import app.security.kq;
import app.security.kx;

public class CaListResult {
  @kq
  @kx(O00000o0 = "IsSuccess")
  public String isSuccess;
  @kq
  @kx(O00000o0 = "CAList")
  public String[] cAList;
}
