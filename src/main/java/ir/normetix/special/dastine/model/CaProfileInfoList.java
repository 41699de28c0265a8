package ir.normetix.special.dastine.model;

import java.util.ArrayList;

import app.security.kq;
import app.security.kx;

public class CaProfileInfoList {
  @kq
  @kx(O00000o0 = "IsSuccess")
  public String isSuccess;
  @kq
  @kx(O00000o0 = "Profile")
  public ArrayList<Profile> profile;
}
