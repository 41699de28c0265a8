/*
 * Gson fills each field from the JSON key named in its SerializedName. Every value, including
 * Price and the FaceAuth and Approval flags, stays a String.
 */
package ir.normetix.special.dastine.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {
  @Expose
  @SerializedName("ProfileName")
  public String ProfileName;
  @Expose
  @SerializedName("SubjectDNConfig")
  public String subjectDNConfig;
  @Expose
  @SerializedName("Price")
  public String price;
  @Expose
  @SerializedName("FaceAuth")
  public String faceAuth;
  @Expose
  @SerializedName("Approval")
  public String approval;
  @Expose
  @SerializedName("InputType")
  public String InputType;
}
