/*
 * RecyclerView adapter that shows a list of media items as thumbnails. onCreateViewHolder and
 * onBindViewHolder only delegate to createThumbnailHolder and bindThumbnail. The count passed to
 * the constructor picks one of two item layouts for every row, and bindThumbnail either loads an
 * image from the item's path or clears the row's image.
 */
package com.renvotro.renvotroCamera.internal.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.AppColors;
import common.AppIds;
import common.AppLayouts;
import common.ImageLoader;
import common.ImageOptions;
import app.security.ServiceStarter;

/**
 * Adapter that shows thumbnails of media items.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter {
    private Context context;
    private int layoutType;
    private List<com.renvotro.renvotroCamera.internal.ui.model.Media> items;

    /**
     * The list reference is stored as given, so later changes to it reach the adapter, but
     * RecyclerView must still be notified before it redraws.
     */
    ThumbnailAdapter(Context context, int count, List<com.renvotro.renvotroCamera.internal.ui.model.Media> thumbnails) {
        this.context = context;
        layoutType = count;
        items = thumbnails;
    }

    public void bindThumbnail(ThumbnailHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Only items of type 0 get a thumbnail loaded
        if (items.get(position).getType() == 0) {
            // Loads the item's path into the holder's image view with center crop and no
            // animation, using placeholder and error drawables fetched through ServiceStarter.
            ImageLoader.with(context)
                    .load(items.get(position).getPath())
                    .thumbnail(0.1f)
                    .apply(((ImageOptions) new ImageOptions()
                            .centerCrop()
                            .dontAnimate()
                            .placeholder(ServiceStarter.getDrawable(context, AppColors.thumbnail_placeholder))).error(ServiceStarter.getDrawable(context, AppColors.thumbnail_error)))
                    .into(holder.imageView);
        } else {
            // Holders are reused across positions, so clearing the image keeps a recycled row from
            // still showing an earlier item's thumbnail.
            holder.imageView.setImageDrawable(null);
        }
    }

    public ThumbnailHolder createThumbnailHolder(ViewGroup parent, int viewType) {
        View view;
        // Any count other than 0, such as 1 or -1, selects the alternate layout.
        if (layoutType == 0) {
            view = LayoutInflater.from(context).inflate(AppLayouts.thumbnail_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(AppLayouts.thumbnail_item_alternate, parent, false);
        }
        return new ThumbnailHolder(view);
    }

    // Number of items in the list
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Create custom view-based holder
    class ThumbnailHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ThumbnailHolder(View itemView) {
            super(itemView);
            // Both layouts must hold an ImageView with this id; any other view type there makes
            // the cast throw ClassCastException.
            imageView = (ImageView) itemView.findViewById(AppIds.thumbnail_image);
        }
    }

    // Create view objects for an item to display
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createThumbnailHolder(parent, viewType);
    }

    // Set the contents of the view objects based on the data in the position provided
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because every holder this adapter hands out comes from
        // createThumbnailHolder.
        bindThumbnail((ThumbnailHolder) holder, position);
    }
}
