package e.a.a.a;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Stand-in for the obfuscated name of androidx.databinding.adapters.TextViewBindingAdapter (an
 * R8-merged static holder): the members the bindings call, handed on to the real adapter.
 */
public final class a {
    private a() {
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void a(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static String b(TextView view) {
        return view.getText().toString();
    }
}
