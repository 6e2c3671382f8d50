/*
 * Shows CustomFile entries in a RecyclerView, with different icons for folders and files and, in
 * selection mode, a checkbox and a dimmed row for each pressed file. The adapter owns the files
 * list and its caller fills it. Each bind attaches fresh click and long-click listeners that hand
 * the row's File to the two callbacks given at construction. Turning selection mode off clears
 * every pressed flag, so the next selection starts empty.
 */
package app.files.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.files.LayoutResources;
import app.resources.ViewIds;
import app.file.custom.CustomFile;

import java.util.ArrayList;

public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Read by onBindViewHolder on every bind; change it through setSelectionMode so that the rows
     * are redrawn.
     */
    public boolean selectionMode;
    public final OnFileClickListener itemClickListener;
    public final OnFileLongClickListener longClickListener;
    public final ArrayList<CustomFile> files;

    /**
     * Entering selection mode keeps existing pressed flags and leaving it resets them all to
     * false; in both cases every row is rebound so checkboxes and alpha follow the new mode.
     */
    public final void setSelectionMode(boolean onSelection) {
        this.selectionMode = onSelection;
        if (!this.selectionMode) {
            for (CustomFile f : this.files) {
                f.pressed = this.selectionMode;
            }
        }

        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.file_item, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        CustomFile file = this.files.get(position);
        OnFileClickListener clickListener = this.itemClickListener;
        OnFileLongClickListener longClickListener = this.longClickListener;
        boolean isSelect = this.selectionMode;
        // Directories never show a checkbox and are always drawn at full alpha, whatever the mode.
        if (file.file.isDirectory()) {
            ImageView folderImage = (ImageView) viewHolder.rowView.findViewById(ViewIds.folderImage);
            folderImage.setVisibility(View.VISIBLE);
            ImageView fileImage = (ImageView) viewHolder.rowView.findViewById(ViewIds.fileImage);
            fileImage.setVisibility(View.INVISIBLE);
            viewHolder.rowView.setAlpha(1.0F);
            CheckBox checkBox = (CheckBox) viewHolder.rowView.findViewById(ViewIds.checkBoxToSend);
            checkBox.setVisibility(View.INVISIBLE);
        } else {
            ImageView fileImage = (ImageView) viewHolder.rowView.findViewById(ViewIds.fileImage);
            fileImage.setVisibility(View.VISIBLE);
            ImageView folderImage = (ImageView) viewHolder.rowView.findViewById(ViewIds.folderImage);
            folderImage.setVisibility(View.INVISIBLE);
            if (isSelect) {
                CheckBox checkBox = (CheckBox) viewHolder.rowView.findViewById(ViewIds.checkBoxToSend);
                checkBox.setVisibility(View.VISIBLE);
                CheckBox checkedBox = (CheckBox) viewHolder.rowView.findViewById(ViewIds.checkBoxToSend);
                checkedBox.setChecked(file.pressed);
                // A pressed file is drawn at half opacity, so the selection is visible apart from
                // the checkbox.
                if (file.pressed) {
                    viewHolder.rowView.setAlpha(0.5F);
                } else {
                    viewHolder.rowView.setAlpha(1.0F);
                }
            } else {
                viewHolder.rowView.setAlpha(1.0F);
                CheckBox checkBox = (CheckBox) viewHolder.rowView.findViewById(ViewIds.checkBoxToSend);
                checkBox.setVisibility(View.INVISIBLE);
            }
        }

        CheckBox checkBox = (CheckBox) viewHolder.rowView.findViewById(ViewIds.checkBoxToSend);
        // The checkbox only displays the pressed flag; setClickable(false) keeps it from taking
        // taps itself.
        checkBox.setClickable(false);
        TextView nameView = (TextView) viewHolder.rowView.findViewById(ViewIds.fileNameTextView);
        nameView.setText(file.file.getName());
        // New listeners are made on each bind because a recycled holder may now show a different
        // file.
        viewHolder.itemView.setOnClickListener(new FileClickListener(clickListener, file));
        viewHolder.itemView.setOnLongClickListener(new FileLongClickListener(longClickListener, file));
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    /**
     * FileManagerFragment passes null with defaults 4: 4 & 4 is nonzero, so an empty ArrayList
     * replaces the null list, while defaults 0 keeps the given list as is.
     */
    public FileListAdapter(OnFileClickListener itemClickListener, OnFileLongClickListener longClickListener, ArrayList<CustomFile> files, int defaults) {
        super();
        // Bit 4 of defaults means no list was passed in
        if ((defaults & 4) != 0) {
            files = new ArrayList<>();
        }

        this.itemClickListener = itemClickListener;
        this.longClickListener = longClickListener;
        this.files = files;
    }
}
