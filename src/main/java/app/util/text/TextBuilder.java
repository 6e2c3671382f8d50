/*
 * Static text helpers that either concatenate their arguments into a new String or append them, in
 * argument order, onto a StringBuilder or StringBuffer the caller passes in. The appending
 * variants change the caller's buffer, and those returning a String return the whole buffer
 * contents, including text appended earlier. No method keeps state between calls.
 */
package app.util.text;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import j.q.b.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class TextBuilder {
    public static void appendFlag(int flags, int mask, StringBuffer result, String str, String op) {
        // Appends true when flags and mask share a bit; for example 0b0101 & 0b0100 gives true.
        result.append((flags & mask) != 0);
        result.append(str);
        result.append(op);
    }

    public static Intent newIntent(String action) {
        Intent intent = new Intent();
        // Only the action is set; the intent carries no data, extras or component.
        intent.setAction(action);
        return intent;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder result) {
        result.append(recyclerView);
        return result.toString();
    }

    public static String concatInt(String str, int op) {
        // A null str turns into the text null in the result, as with each concatenating helper
        // here.
        return str + op;
    }

    public static String concatFragment(String str, Fragment fragment, String op2) {
        return str + fragment + op2;
    }

    public static String concatObject(String str, Object op) {
        return str + op;
    }

    public static String concatThree(String str, String op, String op2) {
        return str + op + op2;
    }

    public static String appendIntThenString(StringBuilder result, int op, String str) {
        result.append(op);
        result.append(str);
        return result.toString();
    }

    public static String appendTwo(StringBuilder result, String str, String op) {
        result.append(str);
        result.append(op);
        return result.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder result, String message) {
        // getPositionDescription supplies the parser's current location text before message is
        // added.
        result.append(parser.getPositionDescription());
        result.append(message);
        return result.toString();
    }

    public static StringBuffer newStringBuffer(String message, String name) {
        return new StringBuffer().append(message).append(name);
    }

    public static StringBuilder newStringBuilder(String str, int op, String str2) {
        return new StringBuilder().append(str).append(op).append(str2);
    }

    public static void appendHex(int hex, StringBuffer result, String str, String str2) {
        // Lowercase and unpadded, with negatives in two's complement: 255 gives ff and -1 gives
        // ffffffff.
        result.append(Integer.toHexString(hex));
        result.append(str);
        result.append(str2);
    }

    public static void setTagInt(View view, String key, int op) {
        Intrinsics.a(view, key);
        // The int is boxed to an Integer and replaces any earlier tag on the view.
        view.setTag(op);
    }

    public static void appendIntTwo(StringBuffer result, int number, String str, String str2) {
        result.append(number);
        result.append(str);
        result.append(str2);
    }

    public static void appendProperty(StringBuffer result, int number, String str, String propertyKey, String str2, String str3) {
        result.append(number);
        result.append(str);
        // A key with no system property yields null, which StringBuffer appends as the text null.
        result.append(System.getProperty(propertyKey));
        result.append(str2);
        result.append(str3);
    }

    public static void logFragment(StringBuilder result, Fragment op, String tag) {
        result.append(op);
        // The debug log line holds everything in result under the given tag, not only the appended
        // fragment.
        Log.d(tag, result.toString());
    }

    public static void appendShortHex(short op, StringBuffer result, String str) {
        // Four uppercase hex digits after 0x: 255 gives 0x00FF, and a negative short shows as its
        // unsigned 16-bit value, so -1 gives 0xFFFF.
        result.append(String.format("0x%04X", op));
        result.append(str);
    }

    public static String concatIntString(String str, int op, String str2) {
        return str + op + str2;
    }

    public static String concatTwo(String str, String op) {
        return str + op;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static void appendIntHex(int hex, StringBuffer result, String str, String str2) {
        // Always eight uppercase digits, unlike appendHex: 255 gives 0x000000FF.
        result.append(String.format("0x%08X", hex));
        result.append(str);
        result.append(str2);
    }
}
