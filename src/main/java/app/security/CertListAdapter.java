package app.security;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.co.quaberex.dastinemodule.views.CertItem;

import java.util.ArrayList;
import java.util.List;

import prirobex.X509Certificate2;

/**
 * One CertItem row per certificate. Rows come from the item factory, or plain CertItems without a
 * click callback when none is set.
 */
public class CertListAdapter extends RecyclerView.Adapter<CertListAdapter.Holder> {

    public interface ItemFactory {
        CertItem create(Context context);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CertItem item;

        Holder(CertItem item) {
            super(item);
            this.item = item;
        }
    }

    private List<X509Certificate2> items = new ArrayList<>();
    private ItemFactory itemFactory;

    public void clear() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setItems(List<X509Certificate2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemFactory(ItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new Holder(itemFactory != null ? itemFactory.create(context) : new CertItem(context));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.item.bind(items.get(position), position, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
