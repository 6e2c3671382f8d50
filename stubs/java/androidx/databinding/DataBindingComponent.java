package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates for every app (none runs here).
 * The app's bindings take it only as a type; no binding adapters are declared on it.
 */
public interface DataBindingComponent {
}
