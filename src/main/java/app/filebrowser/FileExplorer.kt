package app.filebrowser

import app.file.custom.CustomFile
import app.files.model.ExtensionFilter
import java.io.File
import java.util.ArrayDeque

class FileExplorer {
    var directoryStack: ArrayDeque<File> = ArrayDeque()
    val fileSource = ExtensionFilter()

    lateinit var callback: FileListCallback // a bridge with UI.


    fun loadTopDirectory() {
        // last throws NoSuchElementException on an empty stack, so a directory must be pushed
        // first; callback must also be set before this runs.
        val currentDirectory = directoryStack.last.absolutePath
        val result = File(currentDirectory).listFiles()
        // listFiles returns null for a non-directory or an I/O error; the callback is then not
        // called.
        if(result != null) callback.showFiles(toFileItems(result))
    }

    fun toFileItems(files: Array<out File>): Array<CustomFile> {
        val items = mutableListOf<CustomFile>()
        for (file in files) {
            items.add(CustomFile(file))
        }
        return items.toTypedArray()
    }

    interface FileListCallback {
        fun showFiles(files: Array<CustomFile>)
        fun onFileSelected(selectedFile: File)
    }
}
