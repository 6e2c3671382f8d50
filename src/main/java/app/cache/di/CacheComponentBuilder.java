package app.cache.di;

/**
 * The module CacheComponent is built with; it supplies nothing the component reads.
 */
public final class CacheComponentBuilder {
}
