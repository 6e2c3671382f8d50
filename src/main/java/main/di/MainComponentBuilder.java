package main.di;

/**
 * The builder MainComponent.Factory hands to MainComponentImpl; it holds nothing.
 */
public final class MainComponentBuilder {
}
