/*
 * Gson maps the JSON keys IsSuccess and CAList onto these fields, and the success flag stays a
 * String.
 */
package ir.normetix.special.dastine.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaListResult {
  @Expose
  @SerializedName("IsSuccess")
  public String isSuccess;
  @Expose
  @SerializedName("CAList")
  public String[] cAList;
}
