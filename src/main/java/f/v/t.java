package f.v;

import android.view.View;

/**
 * The app's merged binding adapters.
 */
public final class t {
    private t() {
    }

    /** Shows and enables a button while its condition holds, hides it otherwise. */
    public static void a(View view, boolean shown) {
        view.setEnabled(shown);
        view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }
}
