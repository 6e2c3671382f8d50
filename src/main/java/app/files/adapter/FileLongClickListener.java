/*
 * Forwards a long press on a list row to an OnFileLongClickListener with the row's File and
 * returns the callback's boolean as the consumed flag.
 */
package app.files.adapter;

import android.view.View;

import app.file.custom.CustomFile;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final OnFileLongClickListener longClickCallback;
    public final CustomFile file;

    @Override
    public final boolean onLongClick(View it) {
        return longClickCallback.onFileLongClick(file.file);
    }

    public FileLongClickListener(OnFileLongClickListener longClickCallback, CustomFile file) {
        this.longClickCallback = longClickCallback;
        this.file = file;
    }
}
