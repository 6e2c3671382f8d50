package app.files.model;

import java.util.List;

/**
 * Extensions that a picked file may have.
 * If [extensions] is null or empty, any file is accepted.
 */
public final class ExtensionFilter {
    /**
     * Compared against file names only; directories bypass the filter.
     */
    public List<String> extensions;

}
