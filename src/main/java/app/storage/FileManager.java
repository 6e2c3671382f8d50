/*
 * Classifies file names into a FileType by their extension and builds File paths under a per-type
 * folder of external storage. createFile classifies the name, creates the base folder and the type
 * folder, then keeps the given name or builds one from the type, the current time and the
 * extension. getExtension feeds getFileType, which compares the extension against fixed lowercase
 * strings.
 */
package app.storage;

import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Date;

public final class FileManager {

    public enum FileType {
        UNKNOWN,
        REPORT,
        PHOTO,
        AUDIO,
        VIDEO
    }

    /**
     * The returned File points into <external storage>/ZendeZo/<TYPE>, for example
     * .../ZendeZo/PHOTO for "a.jpg". Only the directories are created, not the file itself.
     */
    public File createFile(String fileName, boolean setFileName) {
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        // The type picks the subdirectory; a name with an unlisted extension goes into the UNKNOWN
        // folder.
        FileType fileType = getFileType(fileName);
        File sdCard = Environment.getExternalStorageDirectory();
        Intrinsics.checkExpressionValueIsNotNull((Object) sdCard, "Environment.getExternalStorageDirectory()");
        File dir = new File(sdCard.getAbsolutePath() + "/ZendeZo/");
        dir.mkdirs();

        sdCard = Environment.getExternalStorageDirectory();
        Intrinsics.checkExpressionValueIsNotNull((Object) sdCard, "Environment.getExternalStorageDirectory()");
        // mkdirs creates the type folder, such as .../ZendeZo/VIDEO, without touching existing
        // contents.
        dir = new File(sdCard.getAbsolutePath() + "/ZendeZo/" + fileType.name());
        dir.mkdirs();

        // either <TYPE>_<millis>.<extension> or the name as given
        String newFileName = setFileName ?
                getFileType(fileName).name() + "_" + new Date().getTime() + "." + getExtension(fileName) :
                fileName;

        // Example with setFileName true and "clip.MP4": the extension "MP4" matches no lowercase
        // case, so the type is UNKNOWN and the file becomes
        // .../ZendeZo/UNKNOWN/UNKNOWN_<millis>.MP4.
        return new File(dir, newFileName);
    }

    // text after the last '.', or the whole name when it has no '.'
    public final String getExtension(String fileName) {
        Intrinsics.checkParameterIsNotNull(fileName, "$this$substringAfterLast");
        Intrinsics.checkParameterIsNotNull(fileName, "missingDelimiterValue");
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex != -1) {
            // Examples: "a.tar.gz" gives "gz", ".profile" gives "profile" and "name." gives an
            // empty string.
            fileName = fileName.substring(1 + dotIndex, fileName.length());
            Intrinsics.checkExpressionValueIsNotNull(fileName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return fileName;
    }

    public final FileType getFileType(String fileName) {
        // Returned for any extension not listed below, including the empty one from a name ending
        // in a dot.
        FileType type = FileType.UNKNOWN;
        String ext = getExtension(fileName);
        // Matching is exact and case-sensitive, so "JPG" falls through to UNKNOWN; a name with no
        // dot is matched whole, so "mp4" alone counts as VIDEO.
        switch (ext) {
            case "mp4":
            case "flv":
            case "avi":
            case "wmv":
            case "webm":
            case "ogv":
            case "oggtheora":
            case "mov":
            case "3gpp":
            case "3gpp2":
            case "mpg":
            case "mpeg":
            case "m4v":
            case "3gp":
            case "ts":
            case "mkv":
            case "asf":
            case "dv":
            case "rm":
            case "vob":
            case "m2t":
            case "mts": {
                return FileType.VIDEO;
            }
            case "jpg":
            case "jpeg":
            case "tiff":
            case "tif":
            case "gif":
            case "png":
            case "svg":
            case "bmp": {
                return FileType.PHOTO;
            }
            case "doc":
            case "docx":
            case "rtf":
            case "txt":
            case "odt":
            case "pdf":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pps":
            case "ppsx":
            case "ppsm":
            case "pptm":
            case "csv": {
                return FileType.REPORT;
            }
            case "m4a":
            case "mp3":
            case "oga":
            case "wav":
            case "aac":
            case "wma":
            case "flac": {
                return FileType.AUDIO;
            }
        }
        return type;
    }

}
