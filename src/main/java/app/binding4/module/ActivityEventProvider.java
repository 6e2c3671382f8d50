package app.binding4.module;

import app.periphery.ActivityEvent;

/**
 * Builds the ActivityEvent that RepositoryFactory hands out.
 */
public interface ActivityEventProvider {
    ActivityEvent createRepository();
}
