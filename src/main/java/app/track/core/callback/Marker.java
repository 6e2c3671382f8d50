/*
 * Declares an interface with no members, which types can implement purely as a tag.
 */
package app.track.core.callback;

public interface Marker {

}
