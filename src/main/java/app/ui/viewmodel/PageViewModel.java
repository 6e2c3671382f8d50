/*
 * Holds the PeripheryHandler from which PageDetailBinding reads its title and subtitle data. A
 * null handler is never stored: after e_2.a, the throw null raises a NullPointerException.
 */
package app.ui.viewmodel;

import app.periphery.PeripheryHandler;

import androidx.lifecycle.ViewModel;

import j.q.b.e_2;

/**
 * View model exposing a {@link PeripheryHandler}.
 */
public final class PageViewModel extends ViewModel {
    public final PeripheryHandler peripheryHandler;

    /**
     * @param peripheryHandlerArg The peripheryHandler
     */
    public PageViewModel(PeripheryHandler peripheryHandlerArg) {
        super();
        if (peripheryHandlerArg == null) {
            e_2.a("peripheryIntegrationHandler");
            throw null;
        }
        this.peripheryHandler = peripheryHandlerArg;
    }
}
