/*
 * Defines a one-method listener that receives a java.net.URI through onUri.
 */
package app.track.core.uri;

import java.net.URI;

public interface UriCallback {

    void onUri(URI uri);

}
