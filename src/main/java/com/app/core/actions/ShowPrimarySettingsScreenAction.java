package com.app.core.actions;

import app.periphery.ContextInitializer;

/**
 * Opens the primary settings screen.
 */
public interface ShowPrimarySettingsScreenAction extends ContextInitializer {
}
