package androidx.databinding;

/** The data-binding compiler normally writes this; the app's bindings use no binding adapters of their own. */
public interface DataBindingComponent {
}
