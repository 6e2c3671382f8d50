/*
 * RecyclerView adapter that shows one image per path in photoPaths. onCreateViewHolder inflates an
 * item layout into a PhotoViewHolder. onBindViewHolder has Picasso load the path as a URI, scaled
 * to the holder's size and rotated, into the item's image. It then sets a click listener that
 * resizes the photo card.
 */
package app.gallery.item;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.binding.GalleryViewIds;
import app.gallery.LayoutResources;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import j.q.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter {

  /**
   * The list passed to the second constructor is kept as is; the no-argument constructor starts
   * with an empty list.
   */
  public List<String> photoPaths;

  public GalleryAdapter() {
    this.photoPaths = new ArrayList();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
    if (holder == null) {
      Intrinsics.a("holder");
      throw null;
    }
    String address = this.photoPaths.get(position);
    if (address == null) {
      Intrinsics.a("address");
      throw null;
    }
    Picasso picasso = Picasso.get();
    Uri uri = Uri.parse(address);
    if (picasso == null) {
      throw null;
    }
    RequestCreator requestCreator = picasso.load(uri);
    requestCreator.resize(holder.width, holder.height);
    // Every image is turned 90 degrees after the resize to PhotoViewHolder's 500 by 500.
    requestCreator.rotate(90.0F);
    requestCreator.into((ImageView) holder.photoView.findViewById(GalleryViewIds.imgPhoto), null);
    View rootView = holder.itemView;
    Intrinsics.a(rootView, "holder.itemView");
    FrameLayout itemLayout = (FrameLayout) rootView.findViewById(GalleryViewIds.item_gallery_layout);
    Intrinsics.a(itemLayout, "holder.itemView.item_gallery_layout");
    View rootView2 = holder.itemView;
    Intrinsics.a(rootView2, "holder.itemView");
    FrameLayout itemLayout2 = (FrameLayout) rootView2.findViewById(GalleryViewIds.item_gallery_layout);
    // The listener is set again on each bind because holders are reused for other positions.
    // itemLayout and itemLayout2 are the same view, looked up twice.
    itemLayout2.setOnClickListener((new ItemClickListener(itemLayout, holder)));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent == null) {
      Intrinsics.a("parent");
      throw null;
    }
    View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_gallery_horizontal, parent, false);
    Intrinsics.a(view, "view");
    return new PhotoViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return this.photoPaths.size();
  }

  public GalleryAdapter(List<String> photoPaths) {
    if (photoPaths == null) {
      Intrinsics.a("filesPhotoList");
      throw null;
    }
    this.photoPaths = photoPaths;
  }
}
