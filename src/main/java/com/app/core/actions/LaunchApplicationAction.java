package com.app.core.actions;

import app.periphery.ContextInitializer;

/**
 * Opens the first screen after the splash.
 */
public interface LaunchApplicationAction extends ContextInitializer {
}
