/*
 * Declares an empty final class with no fields or methods.
 */
package app.talrabex.navigation;

public final class DatabaseDisplayHelper {
}
