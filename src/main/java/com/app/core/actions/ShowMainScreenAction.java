package com.app.core.actions;

import app.periphery.ContextInitializer;

/**
 * Opens the main screen.
 */
public interface ShowMainScreenAction extends ContextInitializer {
}
