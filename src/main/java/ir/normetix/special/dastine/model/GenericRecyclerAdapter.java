/*
 * RecyclerView adapter that shows one row per Section in its list, using each section's type value
 * as the view type; only the CertItem type gets a holder and a bound view. Focus is a static row
 * index shared by every adapter instance. Clicks and D-pad up and down move it, and each move
 * redraws the old and the new row so their highlight can change. Every list change is made under
 * the adapter's own lock and followed by the matching notify call.
 */
package ir.normetix.special.dastine.model;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.normetix.special.dastine.views.CertItem;

import java.util.ArrayList;

import prirobex.X509Certificate2;

public class GenericRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Wraps a CertItem. A click redraws the old focused row, saves it as the previous one, takes
     * this holder's layout position as the new focus and redraws that row.
     */
    public class CertItemHolder extends RecyclerView.ViewHolder {
        CertItem view;

        CertItemHolder(CertItem view) {
            super(view);
            this.view = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemChanged(focusedItem);
                    previousFocusedItem = focusedItem;
                    focusedItem = getLayoutPosition();
                    notifyItemChanged(focusedItem);

                }
            });

        }
    }

    /**
     * Row i of the list is section i. clearSectionsWithType and setSections replace the list
     * object, so other references to the old list go stale.
     */
    protected ArrayList<Section> sections;
    /**
     * Optional factory; when it is null, onCreateViewHolder builds a plain CertItem instead.
     */
    private Providers.CertItemProvider certItemProvider;

    public GenericRecyclerAdapter() {
        this(new ArrayList<Section>());
    }

    public GenericRecyclerAdapter(ArrayList<Section> sections) {
        this.sections = sections;
    }

    public void addSection(Section section) {
        synchronized (this) {
            this.sections.add(section);
            // The section was appended, so size() - 1 is its adapter position.
            this.notifyItemInserted(sections.size() - 1);
        }
    }

    public void addSection(Section section, int position) {
        synchronized (this) {
            this.sections.add(position, section);
            // Rows at and after position shift down by one.
            this.notifyItemRangeInserted(position, 1);
        }
    }

    public void addSections(ArrayList<Section> sections) {
        synchronized (this) {

            this.sections.addAll(sections);
            // A bulk add uses a full refresh instead of a range insertion.
            this.notifyDataSetChanged();
        }
    }

    public void clearData() {
        synchronized (this) {

            this.sections.clear();
            this.notifyDataSetChanged();
        }
    }

    public void clearSectionsWithType(SectionType type) {
        synchronized (this) {
            // Builds a new list that keeps order and drops every section of the given type, so
            // types [A, B, A] with A removed leave [B].
            ArrayList<Section> sectionSaved = new ArrayList<>();
            for (Section section : sections) {
                if (section.getType() != type) {
                    sectionSaved.add(section);
                }
            }
            this.sections = sectionSaved;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        synchronized (this) {

            return sections.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        synchronized (this) {

            // An out-of-range position gives -1 instead of throwing.
            if (sections == null || sections.size() < 0 || position >= sections.size())
                return -1;
            SectionType sectionType = sections.get(position).getType();
            // The enum's int value is the view type, and onCreateViewHolder turns it back with
            // SectionType.i.
            return sectionType.getValue();
        }
    }

    //Focus variables
    private static int focusedItem = -1;
    /**
     * Static, so all adapter instances share one focus; -1 means no row is focused yet.
     */
    private static int previousFocusedItem = -1;

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Only ACTION_DOWN of D-pad down and up is handled. Every other key returns false and
        // passes on to other handlers.
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
                        return tryMoveSelection(manager, 1);
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                        return tryMoveSelection(manager, -1);
                }
                return false;
            }

        });
    }

    private boolean tryMoveSelection(RecyclerView.LayoutManager lm, int direction) {
        // Focus 2 with direction -1 gives 1. Focus -1 with direction 1 gives 0, so the first down
        // press focuses the first row. Up at row 0 gives -1, which is rejected.
        int tryFocusItem = focusedItem + direction;

        // If still within valid bounds, move the selection and notify to redraw
        if (tryFocusItem >= 0 && tryFocusItem < getItemCount()) {
            notifyItemChanged(focusedItem);
            focusedItem = tryFocusItem;
            notifyItemChanged(focusedItem);
            // Scrolls so that the newly focused row is visible.
            lm.scrollToPosition(focusedItem);
            return true;
        }

        // Returning false lets the key go on when the move would leave the list.
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike most other methods, this one does not lock. Out-of-range positions return before
        // any section is read.
        int sectionType = getItemViewType(position);
        if (position < 0 || position >= sections.size()) {
            return;
        }
        Section section = sections.get(position);
        // Only CertItem sections are bound. Their data is cast to X509Certificate2, so other data
        // in such a section throws ClassCastException.
        switch (SectionType.i(sectionType)) {
            case CertItem:
                ((CertItemHolder) holder).view.bind((X509Certificate2) section.getData()
                        , position, section.getExtraObject());
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        synchronized (this) {

            RecyclerView.ViewHolder returnValue;
            // An unmatched view type falls out of the switch and returns null.
            switch (SectionType.i(viewType)) {
                case CertItem:
                    if (certItemProvider != null) {
                        returnValue = new CertItemHolder(certItemProvider.provide(parent.getContext()));
                    } else {
                        CertItem certItem = new CertItem(parent.getContext());
                        returnValue = new CertItemHolder(certItem);
                    }

                    return returnValue;
            }
            return null;
        }
    }

    public void setCertItemProvider(Providers.CertItemProvider certItemProvider) {
        this.certItemProvider = certItemProvider;
    }

    public void setSection(Section section, int position) {
        synchronized (this) {

            this.sections.set(position, section);
            // Replaces the row in place and redraws only that position.
            this.notifyItemChanged(position);
        }
    }

    public void setSections(ArrayList<Section> sections) {
        synchronized (this) {

            // Adopts the caller's list object itself, so later edits the caller makes to it show
            // up without any notify call.
            this.sections = sections;
            this.notifyDataSetChanged();
        }
    }


}
