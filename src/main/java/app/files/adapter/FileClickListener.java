/*
 * Forwards a tap on a list row to an OnFileClickListener, passing the java.io.File wrapped by the
 * CustomFile captured when the row was bound.
 */
package app.files.adapter;

import android.view.View;

import app.file.custom.CustomFile;

public final class FileClickListener implements View.OnClickListener {
    public final OnFileClickListener clickCallback;
    public final CustomFile file;

    @Override
    public final void onClick(View it) {
        clickCallback.onFileClick(file.file);
    }

    public FileClickListener(OnFileClickListener clickCallback, CustomFile file) {
        this.clickCallback = clickCallback;
        this.file = file;
    }
}
