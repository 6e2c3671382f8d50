package app.periphery;

import android.content.Context;

/**
 * ContextListener, ContextSetup, ContextBinder and ContextHandler extend this without adding
 * members.
 */
public interface ContextInitializer {

    /**
     * @param context The context to attach to.
     */
    void attach(Context context);
}
