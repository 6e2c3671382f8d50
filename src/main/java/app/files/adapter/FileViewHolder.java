/*
 * Holds one row view for FileListAdapter, which looks up child views through rowView.
 */
package app.files.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;

    public FileViewHolder(View view) {
        super(view);
        this.rowView = view;
    }
}
