/*
 * Gives a Builder whose create checks the AppComponent and wraps it in a PicketFragmentComponent.
 * That class is the type's implementation here and is returned as the factory.
 */
package app.picket.di;

import app.dialog.Checks;
import com.app.core.di.AppComponent;
import j.q.b.e_2;

public interface PicketComponentFactory {

  public final static class Builder {

    /** Create PicketComponentFactory */
    public static final PicketComponentFactory create(AppComponent appComponent) {
      // A null appComponent ends in throw null, so no component is built.
      if (appComponent != null) {
      AppComponent component = appComponent;
      Checks.checkBuilderRequirement(component, AppComponent.class);
      // The builder argument is passed as null, and the constructor does not read it.
      PicketFragmentComponent fragmentComponent = new PicketFragmentComponent(component, null);
      e_2.a(fragmentComponent, "DaggerPicketFragmentComp\u2026                 .build()");
      return fragmentComponent;
    } else e_2.a("appComponent"); throw null;
    }
  }
}
