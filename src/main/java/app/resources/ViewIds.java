/*
 * Re-exports six R.id values under the same names; each constant holds exactly its namesake's
 * value and nothing is computed.
 */
package app.resources;

import app.R;

/** View ids of the file manager. */
public final class ViewIds {
    public static final int checkBoxToSend = R.id.checkBoxToSend;
    public static final int fileImage = R.id.fileImage;
    public static final int fileNameTextView = R.id.fileNameTextView;
    public static final int filesList = R.id.filesList;
    public static final int folderImage = R.id.folderImage;
    public static final int sendButton = R.id.sendButton;
}
