/*
 * Holds an inflated gallery item view and the fixed 500 by 500 size the adapter uses when it
 * resizes the loaded image.
 */
package app.gallery.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
  public final View photoView;
  public int width;
  public int height;

  public PhotoViewHolder(View view) {
    super(view);
    this.photoView = view;
    this.width = 500;
    this.height = 500;

  }
}
