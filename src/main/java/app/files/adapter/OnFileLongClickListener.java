/*
 * Callback for a long-pressed row's File; returning true consumes the press.
 */
package app.files.adapter;

import java.io.File;

public interface OnFileLongClickListener {
    boolean onFileLongClick(File file);
}
