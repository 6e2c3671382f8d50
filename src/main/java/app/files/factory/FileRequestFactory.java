/*
 * Empty RequestFactory subtype that DefaultFileRequestFactory implements for the file picker.
 */
package app.files.factory;

import app.core.base.binding.RequestFactory;

public interface FileRequestFactory extends RequestFactory {
}
