/*
 * Builds the dialog component holder from an AppComponent. create rejects a null argument with a
 * NullPointerException and runs Checks.checkBuilderRequirement against AppComponent.class. It then
 * wraps the component in a new CreateDialogRepoProvider, which it returns as the holder.
 */
package app.di.dialog;

import androidx.annotation.NonNull;

import com.app.core.di.AppComponent;
import app.dialog.Checks;

import j.q.b.Intrinsics;

public interface CreateDialogComponentHolder {

  final class Factory {

    @NonNull
    public static final CreateDialogComponentHolder create(@NonNull AppComponent appComponent) {
      if (appComponent == null) {
        Intrinsics.throwParameterIsNullNPE("appComponent");
        throw null;
      }
      Checks.checkBuilderRequirement(appComponent, AppComponent.class);
      CreateDialogRepoProvider component = new CreateDialogRepoProvider(appComponent);
      Intrinsics.checkNotNullExpressionValue(component, "DaggerCreateDialogFragme\u2026                 .build()");
      return component;
    }

  }
}
