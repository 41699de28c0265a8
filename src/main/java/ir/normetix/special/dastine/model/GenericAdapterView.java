/*
 * Callback that fills a view from one item, its position and an extra object.
 */
package ir.normetix.special.dastine.model;

public interface GenericAdapterView<Model> {
    void onBind(Model item, int position, Object extraObject);
}
