package androidx.databinding;

/** The binding compiler writes this interface; the app's bindings need no component methods. */
public interface DataBindingComponent {
}
