/*
 * Defines a one-method listener that receives a piece of text through onText.
 */
package app.track.core.callback;

public interface StringCallback {

    void onText(String text);

}
