/*
 * Click handler for one gallery item that keeps its photo card square and switches its size
 * between two values. It animates the change with a transition on the given parent.
 */
package app.gallery.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.gallery.binding.GalleryViewIds;

import androidx.transition.TransitionManager;

import j.q.b.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
  public final ViewGroup parent;
  public final PhotoViewHolder holder;

  // Toggles the photo card between 90% of the root width and 200
  @Override
  public final void onClick(View v) {
    // Must come before the layout params change so the new size is animated.
    TransitionManager.beginDelayedTransition(parent, null);

    View itemView = holder.itemView;
    Intrinsics.a(itemView, "holder.itemView");
    CardView photoCard = (CardView) itemView.findViewById(GalleryViewIds.cvPhoto);
    Intrinsics.a(photoCard, "holder.itemView.cvPhoto");
    ViewGroup.LayoutParams params = photoCard.getLayoutParams();

    View itemView2 = holder.itemView;
    Intrinsics.a(itemView2, "holder.itemView");
    View rootView = itemView2.getRootView();
    Intrinsics.a(rootView, "holder.itemView.rootView");
    // For example, a root view 1080 pixels wide gives (int) 972.0 = 972. A card already 972 wide
    // shrinks to 200, and any other width, such as the first layout size, grows to 972.
    int size = (int) ((double) rootView.getWidth() * 0.9D);

    if (params.width == size)
      size = 200;

    params.width = size;
    params.height = size;

    View itemView3 = holder.itemView;
    Intrinsics.a(itemView3, "holder.itemView");
    CardView photoCard2 = (CardView) itemView3.findViewById(GalleryViewIds.cvPhoto);
    Intrinsics.a(photoCard2, "holder.itemView.cvPhoto");
    photoCard2.setLayoutParams(params);
  }

  public ItemClickListener(ViewGroup parent, PhotoViewHolder holder) {
    this.parent = parent;
    this.holder = holder;
  }
}
