/*
 * One adapter row made of a type tag, its data and an extra object passed to the bound view. The
 * constructor is package-private, so outside code builds sections through the public static
 * CertItem factories. The collection variant makes one section per certificate, in iteration
 * order, and every one shares the same extra object.
 */
package ir.normetix.special.dastine.model;

import java.util.ArrayList;
import java.util.Collection;

import prirobex.X509Certificate2;

public class Section {
  SectionType type;
  Object data;
  Object extraObject;

  Section(SectionType type, Object data,Object extraObject) {
    this.type = type;
    this.data = data;
    this.extraObject=extraObject;
  }

  public Object getData() {
    return data;
  }

  public Object getExtraObject() {
    return extraObject;
  }

  public SectionType getType() {
    return type;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public void setExtraObject(Object extraObject) {
    this.extraObject = extraObject;
  }

  public void setType(SectionType type) {
    this.type = type;
  }

  public static Section CertItem(X509Certificate2 data){
    // Delegates with a null extra object.
    return CertItem(data,null);
  }

  public static Section CertItem(X509Certificate2 data,Object extraObject){
    return new Section(SectionType.CertItem,data,extraObject);
  }
  public static ArrayList<Section> CertItem(Collection<X509Certificate2> dataList){
    return CertItem(dataList,null);
  }
  public static ArrayList<Section> CertItem(Collection<X509Certificate2> dataList,Object extraObject){
    ArrayList<Section> sections=new ArrayList<>();
    // An empty collection yields an empty list.
    for (X509Certificate2 data:dataList
         ) {
      sections.add(new Section(SectionType.CertItem,data,extraObject));
    }
    return sections;
  }

}
