/*
 * The three floating action button choices. FabViewModel dispatches on their ordinal, so changing
 * the order changes which callback runs.
 */
package main.presentation.fab;

public enum FabItem {
    CAMERA,
    DICTAPHONE,
    TEXT_WRITE
}
