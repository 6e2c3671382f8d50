/*
 * Declares an empty class implementing Notifier that adds no members of its own.
 */
package app.notify;

import app.binding4.notification.Notifier;

public final class NotifyAdapter implements Notifier
{
}
