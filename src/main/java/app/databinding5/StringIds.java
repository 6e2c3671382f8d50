/*
 * Holds int constants, one per named text entry, that the rest of the program passes around as
 * identifiers. In declaration order the values rise strictly, and this includes the eight that the
 * static block assigns, so no two fields share a value. Most fields are compile-time constants set
 * where they are declared. The eight blank finals are set once in the static block instead, which
 * changes how other classes see them.
 */
package app.databinding5;

/**
 * The class is final, so no subclass can add or shadow entries. Every field is static, so callers
 * read the fields through the class and never need an instance.
 */
public final class StringIds {
  /**
   * The sequence starts here at 2131820544. Each following field through
   * abc_toolbar_collapse_description adds one, ending at 2131820570.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_menu_alt_shortcut_label = 2131820552;

  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  public static final int abc_menu_delete_shortcut_label = 2131820554;

  public static final int abc_menu_enter_shortcut_label = 2131820555;

  public static final int abc_menu_function_shortcut_label = 2131820556;

  public static final int abc_menu_meta_shortcut_label = 2131820557;

  public static final int abc_menu_shift_shortcut_label = 2131820558;

  public static final int abc_menu_space_shortcut_label = 2131820559;

  public static final int abc_menu_sym_shortcut_label = 2131820560;

  public static final int abc_prepend_shortcut_label = 2131820561;

  public static final int abc_search_hint = 2131820562;

  public static final int abc_searchview_description_clear = 2131820563;

  public static final int abc_searchview_description_query = 2131820564;

  public static final int abc_searchview_description_search = 2131820565;

  public static final int abc_searchview_description_submit = 2131820566;

  public static final int abc_searchview_description_voice = 2131820567;

  public static final int abc_shareactionprovider_share_with = 2131820568;

  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  public static final int abc_toolbar_collapse_description = 2131820570;

  /**
   * A blank final with no initializer, so Java requires the static block below to assign it
   * exactly once. Its value 2131820576 falls between abc_toolbar_collapse_description and
   * appbar_scrolling_view_behavior, which keeps the ascending order intact.
   */
  public static final int app_name;

  /**
   * The values jump from 2131820570 to 2131820577 around app_name, and 2131820571 to 2131820575
   * belong to no field in this class.
   */
  public static final int appbar_scrolling_view_behavior = 2131820577;

  public static final int arrow = 2131820578;

  public static final int arrow_count = 2131820579;

  public static final int bottom_sheet_behavior = 2131820581;

  /**
   * Another static-block field, set to 2131820582. It is not a constant expression, so a switch in
   * another class cannot use it as a case label, and its value is not copied into other classes at
   * compile time.
   */
  public static final int camera_permission_denied;

  public static final int character_counter_content_description = 2131820583;

  public static final int character_counter_overflowed_content_description = 2131820584;

  public static final int character_counter_pattern = 2131820585;

  public static final int chip_text = 2131820586;

  public static final int clear_text_end_icon_content_description = 2131820587;

  /**
   * Assigned 2131820588 in the static block, between clear_text_end_icon_content_description and
   * connect.
   */
  public static final int code;

  public static final int connect = 2131820589;

  public static final int database = 2131820592;

  public static final int error_create_file = 2131820594;

  public static final int error_icon_content_description = 2131820595;

  public static final int exposed_dropdown_menu_content_description = 2131820596;

  public static final int fab_transformation_scrim_behavior = 2131820597;

  public static final int fab_transformation_sheet_behavior = 2131820598;

  public static final int fileManager = 2131820599;

  /**
   * Static-block field set to 2131820600, directly after fileManager at 2131820599.
   */
  public static final int fileManager_permission_denied;

  public static final int gallery = 2131820601;

  public static final int gallery_permission_denied = 2131820602;

  public static final int generate_report = 2131820603;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820605;

  public static final int icon_content_description = 2131820606;

  public static final int in_progress = 2131820607;

  public static final int logo_content_description = 2131820608;

  public static final int measure_count = 2131820609;

  public static final int measurements = 2131820610;

  public static final int msd_holding = 2131820611;

  public static final int mtrl_badge_numberless_content_description = 2131820612;

  public static final int mtrl_chip_close_icon_content_description = 2131820613;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820614;

  public static final int mtrl_picker_a11y_next_month = 2131820615;

  public static final int mtrl_picker_a11y_prev_month = 2131820616;

  public static final int mtrl_picker_announce_current_selection = 2131820617;

  public static final int mtrl_picker_cancel = 2131820618;

  public static final int mtrl_picker_confirm = 2131820619;

  public static final int mtrl_picker_date_header_selected = 2131820620;

  public static final int mtrl_picker_date_header_title = 2131820621;

  public static final int mtrl_picker_date_header_unselected = 2131820622;

  public static final int mtrl_picker_day_of_week_column_header = 2131820623;

  public static final int mtrl_picker_invalid_format = 2131820624;

  public static final int mtrl_picker_invalid_format_example = 2131820625;

  public static final int mtrl_picker_invalid_format_use = 2131820626;

  public static final int mtrl_picker_invalid_range = 2131820627;

  public static final int mtrl_picker_navigate_to_year_description = 2131820628;

  public static final int mtrl_picker_out_of_range = 2131820629;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820630;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820631;

  public static final int mtrl_picker_range_header_selected = 2131820632;

  public static final int mtrl_picker_range_header_title = 2131820633;

  public static final int mtrl_picker_range_header_unselected = 2131820634;

  public static final int mtrl_picker_save = 2131820635;

  public static final int mtrl_picker_text_input_date_hint = 2131820636;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820637;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820638;

  public static final int mtrl_picker_text_input_day_abbr = 2131820639;

  public static final int mtrl_picker_text_input_month_abbr = 2131820640;

  public static final int mtrl_picker_text_input_year_abbr = 2131820641;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820642;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820643;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820644;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820645;

  /**
   * This field and navigation_drawer_open get consecutive values in the static block, 2131820646
   * and 2131820647, right after the last mtrl_picker entry at 2131820645.
   */
  public static final int navigation_drawer_close;

  public static final int navigation_drawer_open;

  /**
   * Set to 2131820649. The next initialized field, password_toggle_content_description, is
   * 2131820651, so 2131820650 belongs to no field here.
   */
  public static final int not_supported_this_version;

  public static final int password_toggle_content_description = 2131820651;

  public static final int path_password_eye = 2131820652;

  public static final int path_password_eye_mask_strike_through = 2131820653;

  public static final int path_password_eye_mask_visible = 2131820654;

  public static final int path_password_strike_through = 2131820655;

  /**
   * The values jump from 2131820655 to 2131820663 here, and the numbers in between belong to no
   * field of this class.
   */
  public static final int photo = 2131820663;

  public static final int photo_not_found = 2131820664;

  public static final int picket = 2131820665;

  public static final int put_count = 2131820668;

  public static final int search_menu_title = 2131820673;

  public static final int security = 2131820674;

  public static final int sign_out = 2131820676;

  public static final int station_count = 2131820677;

  public static final int status_bar_notification_info_overflow = 2131820679;

  /**
   * The last blank final, assigned 2131820681 between status_bar_notification_info_overflow and
   * website.
   */
  public static final int titleVersionDriver;

  public static final int website = 2131820682;

  static {
    // Runs once during class initialization, which the first read of any of the eight blank finals
    // triggers. Each of them must be assigned exactly once here, or the class does not compile.
    app_name = 2131820576;
    camera_permission_denied = 2131820582;
    code = 2131820588;
    fileManager_permission_denied = 2131820600;
    navigation_drawer_close = 2131820646;
    navigation_drawer_open = 2131820647;
    not_supported_this_version = 2131820649;
    titleVersionDriver = 2131820681;
  }
}
