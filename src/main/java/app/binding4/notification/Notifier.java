package app.binding4.notification;

/**
 * What AppProviders.createDefaultLogger hands out; declares no members.
 */
public interface Notifier {
}
