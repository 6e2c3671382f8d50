/*
 * Implements callback a for File. A non-null file returns at once with no effect, and a null file
 * ends in throw null.
 */
package main.presentation.permissions;

import j.q.b.Intrinsics;

import java.io.File;

/* Only rejects a null file. */
public final class FileNullCheckCallback implements h.a.a<File> {
    @Override
    public void a(File file) {
        if ((File) file == null) {
            Intrinsics.a("file");
            throw null;
        }
    }
}
