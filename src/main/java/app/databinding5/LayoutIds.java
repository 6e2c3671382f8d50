/*
 * Copies five layout ids of the main screen from com.zendezo.main.R into static fields of this
 * package, read once when the class initializes.
 */
package app.databinding5;

import com.zendezo.main.R;

/** Layout ids of the main screen's bindings. */
public final class LayoutIds {
    public static final int activity_main = R.layout.activity_main;
    public static final int app_bar_main = R.layout.app_bar_main;
    public static final int bottom_menu_fragment = R.layout.bottom_menu_fragment;
    public static final int main_content = R.layout.main_content;
    public static final int nav_header_main = R.layout.nav_header_main;
}
