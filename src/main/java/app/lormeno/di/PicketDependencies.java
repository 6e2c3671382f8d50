/*
 * Marker interface that adds nothing to AppProvider; PicketModule implements it.
 */
package app.lormeno.di;

import com.example.core.di.AppProvider;

public interface PicketDependencies extends AppProvider {
}
