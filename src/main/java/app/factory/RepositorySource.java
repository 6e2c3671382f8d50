/*
 * Adds nothing to ActivityEventProvider; RepositoryFactory implements it.
 */
package app.factory;

import app.binding4.module.ActivityEventProvider;

public interface RepositorySource extends ActivityEventProvider {
}
