/*
 * Callback that publishes a list of photo strings into ReportViewModel's photoList field. After
 * the null check, the current value is fetched and compared by identity. Only a different list
 * object is set, so repeating the same instance causes no second set call on the field.
 */
package app.picket.viewmodel;

import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoListUpdater extends Lambda implements Function1 {
    public final ReportViewModel owner;

    @Override
    public final Object invoke(Object input) {
        List photoList = (List)input;
        if (photoList == null)
            Intrinsics.throwParameterIsNullException("photoList");
        ReportViewModel reportViewModel = this.owner;
        List str1 = photoList;
        ObservableField<List<String>> bindableField = reportViewModel.photoList;
        List str2 = str1;
        List<String> str3 = bindableField.get();
        if (str2 != str3) {
            bindableField.set(str2);
        }
        return Unit.INSTANCE;
    }

    public PhotoListUpdater(ReportViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
