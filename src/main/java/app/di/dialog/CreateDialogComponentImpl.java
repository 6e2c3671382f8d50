/*
 * Supplies the five dialog action objects through the fragment periphery interfaces. Each accessor
 * builds a new action on every call, so two calls never return the same instance, and no accessor
 * reads any state of the component.
 */
package app.di.dialog;

import app.binding4.component.AppModule;
import app.periphery.FragmentCallback;
import app.periphery.FragmentListener;
import app.periphery.FragmentNotifier;
import app.periphery.FragmentObserver;
import app.periphery.FragmentWatcher;
import app.dialog.action.ArrowDialogAction;
import app.dialog.action.PchDialogAction;
import app.dialog.action.PicketDialogAction;
import app.dialog.action.PutDialogAction;
import app.dialog.action.StationDialogAction;

public final class CreateDialogComponentImpl implements CreateDialogComponent {
  /**
   * The AppModule argument is not stored, so nothing passed here affects what the accessors
   * return.
   */
  public CreateDialogComponentImpl(AppModule appModule) {
  }

  @Override public FragmentListener listener() {
    return new PchDialogAction();
  }

  @Override public FragmentWatcher watcher() {
    return new PutDialogAction();
  }

  @Override public FragmentNotifier notifier() {
    return new StationDialogAction();
  }

  @Override public FragmentCallback callback() {
    return new ArrowDialogAction();
  }

  @Override public FragmentObserver observer() {
    return new PicketDialogAction();
  }
}
