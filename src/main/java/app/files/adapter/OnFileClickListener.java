/*
 * Callback that receives the File of a tapped list row.
 */
package app.files.adapter;

import java.io.File;

public interface OnFileClickListener {
    void onFileClick(File file);
}
