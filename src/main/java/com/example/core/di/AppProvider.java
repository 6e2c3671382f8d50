package com.example.core.di;

import app.periphery.FragmentHost;

/**
 * What a feature gets from the application: the pages it shows.
 */
public interface AppProvider {
    FragmentHost getPages();
}
