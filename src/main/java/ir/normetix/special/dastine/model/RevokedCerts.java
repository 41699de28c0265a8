/*
 * Serializable list of thumbprint strings. add appends without checking for duplicates or null,
 * and getCerts hands back the live list.
 */
package ir.normetix.special.dastine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RevokedCerts implements Serializable {
  private static final long serialVersionUID = 7953912279297289766L;
  List<String> thumbprints = new ArrayList<>();

  public void add(String thumbPrint) {
    this.thumbprints.add(thumbPrint);
  }

  public List<String> getCerts() {
    return this.thumbprints;
  }
}
