/*
 * Gson maps IsSuccess to a text flag and the Profile JSON array to a list of Profile objects.
 */
package ir.normetix.special.dastine.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaProfileInfoList {
  @Expose
  @SerializedName("IsSuccess")
  public String isSuccess;
  @Expose
  @SerializedName("Profile")
  public ArrayList<Profile> profile;
}
