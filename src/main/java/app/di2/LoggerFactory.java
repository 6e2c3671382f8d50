/*
 * Dagger factory that produces a new NotifyAdapter on each get through
 * AppProviders.createDefaultLogger. It holds no state, so the one Holder.INSTANCE serves all
 * callers.
 */
package app.di2;

import app.binding4.notification.Notifier;
import app.dialog.Checks;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory {

    @Override
    public Object get() {
        Notifier notifier = AppProviders.createDefaultLogger();
        Checks.checkNotNull(notifier, "Cannot return null from a non-@Nullable @Provides method");
        return notifier;
    }

    /**
     * INSTANCE is created only when Holder is first used, as in AppModuleProvider.initialize.
     */
    public static final class Holder {
        public static final LoggerFactory INSTANCE = new LoggerFactory();
    }
}
