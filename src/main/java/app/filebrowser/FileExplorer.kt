/*
 * Lists the directory on top of directoryStack and passes its entries, each wrapped as a
 * CustomFile, to displayingFilesCallBack. The callback must be assigned before showFiles runs.
 */
package app.filebrowser

import app.file.custom.CustomFile
import app.files.model.ExtensionFilter
import java.io.File
import java.util.ArrayDeque

class FileExplorer {
    @JvmField var directoryStack: ArrayDeque<File> = ArrayDeque()
    @JvmField val fileSource = ExtensionFilter()

    lateinit var displayingFilesCallBack: FileListCallback // a bridge with UI.


    fun showFiles() {
        // The stack must hold at least one directory, because last throws NoSuchElementException
        // when it is empty.
        val currentDirectory = directoryStack.last.absolutePath
        val result = File(currentDirectory).listFiles()
        // listFiles returns null for a path that is not a readable directory, and then the
        // callback is not called at all.
        if(result != null) displayingFilesCallBack.onFilesLoaded(toCustomFiles(result))
    }

    fun toCustomFiles(files: Array<out File>): Array<CustomFile> {
        val items = mutableListOf<CustomFile>()
        for (file in files) {
            items.add(CustomFile(file, false, 2))
        }
        return items.toTypedArray()
    }

    interface FileListCallback {
        fun onFilesLoaded(files: Array<CustomFile>)
        fun onFileSelected(selectedFile: File)
    }
}
