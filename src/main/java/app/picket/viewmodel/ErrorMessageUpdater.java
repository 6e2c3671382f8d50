/*
 * Callback that copies an error message string into the owning PicketListViewModel's messageState
 * field, after the null-check helper has rejected a null argument. The field is set only when the
 * new string is a different object from the current one. An equal but distinct string is therefore
 * still set.
 */
package app.picket.viewmodel;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageUpdater extends Lambda implements Function1 {
    public final PicketListViewModel owner;

    @Override
    public final Object invoke(Object input) {
        String it = (String)input;
        if (it == null)
            Intrinsics.throwParameterIsNullException("it");
        PicketListViewModel viewModel = this.owner;
        String value = it;
        ObservableField<String> bindableField = viewModel.messageState;
        String str1 = value;
        String str2 = bindableField.get();
        if (str1 != str2) {
            bindableField.set(str1);
        }
        return Unit.INSTANCE;
    }

    public ErrorMessageUpdater(PicketListViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
