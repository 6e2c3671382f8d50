/*
 * Declares nothing beyond the attach(Context) method of ContextInitializer.
 */
package app.periphery;

public interface ContextHandler extends ContextInitializer {
}
