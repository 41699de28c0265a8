/*
 * Gson maps IsAvailable and Description from JSON, and availability is kept as a String instead of
 * a boolean.
 */
package ir.normetix.special.dastine.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsAvailableResult {
  @Expose
  @SerializedName("IsAvailable")
  public String isAvailable;
  @Expose
  @SerializedName("Description")
  public String description;
}
