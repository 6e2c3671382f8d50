/*
 * Holds named int identifiers as public static final fields on a final class, with no methods. The
 * fields are grouped roughly by name, and their values rise strictly from the first declaration to
 * the last. Most fields are given a literal inline, which makes them compile-time constants that
 * the Java compiler copies into every class that reads them. Sixteen fields are declared blank
 * instead and assigned in the static block at the end, so readers fetch their values from this
 * class at run time after it has been initialised.
 */
package app.databinding3;

public final class ViewIds {
    /**
     * The upper-case names come first and hold the lowest values. They start at 2131296256 and
     * rise by one per field, except that no field holds 2131296262, which lies between META and
     * SHIFT.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    public static final int FUNCTION = 2131296260;
    public static final int META = 2131296261;
    public static final int SHIFT = 2131296263;
    public static final int SYM = 2131296264;
    public static final int TOP_END = 2131296265;
    public static final int TOP_START = 2131296266;

    /**
     * These names are sorted as text, so accessibility_custom_action_10 to _19 sit between _1 and
     * _2. The values follow declaration order, not the numeric suffix. An id for suffix n cannot
     * be found by adding n to _0: 2131296268 plus 2 gives 2131296270, which is _10, while _2 is
     * 2131296280.
     */
    public static final int accessibility_action_clickable_span = 2131296267;
    public static final int accessibility_custom_action_0 = 2131296268;
    public static final int accessibility_custom_action_1 = 2131296269;
    public static final int accessibility_custom_action_10 = 2131296270;
    public static final int accessibility_custom_action_11 = 2131296271;
    public static final int accessibility_custom_action_12 = 2131296272;
    public static final int accessibility_custom_action_13 = 2131296273;
    public static final int accessibility_custom_action_14 = 2131296274;
    public static final int accessibility_custom_action_15 = 2131296275;
    public static final int accessibility_custom_action_16 = 2131296276;
    public static final int accessibility_custom_action_17 = 2131296277;
    public static final int accessibility_custom_action_18 = 2131296278;
    public static final int accessibility_custom_action_19 = 2131296279;
    public static final int accessibility_custom_action_2 = 2131296280;
    public static final int accessibility_custom_action_20 = 2131296281;
    public static final int accessibility_custom_action_21 = 2131296282;
    public static final int accessibility_custom_action_22 = 2131296283;
    public static final int accessibility_custom_action_23 = 2131296284;
    public static final int accessibility_custom_action_24 = 2131296285;
    public static final int accessibility_custom_action_25 = 2131296286;
    public static final int accessibility_custom_action_26 = 2131296287;
    public static final int accessibility_custom_action_27 = 2131296288;
    public static final int accessibility_custom_action_28 = 2131296289;
    public static final int accessibility_custom_action_29 = 2131296290;
    public static final int accessibility_custom_action_3 = 2131296291;
    public static final int accessibility_custom_action_30 = 2131296292;
    public static final int accessibility_custom_action_31 = 2131296293;
    public static final int accessibility_custom_action_4 = 2131296294;
    public static final int accessibility_custom_action_5 = 2131296295;
    public static final int accessibility_custom_action_6 = 2131296296;
    public static final int accessibility_custom_action_7 = 2131296297;
    public static final int accessibility_custom_action_8 = 2131296298;
    public static final int accessibility_custom_action_9 = 2131296299;
    /**
     * action0 continues the run directly after accessibility_custom_action_9 (2131296299), so the
     * action_ group that follows starts at 2131296301.
     */
    public static final int action0 = 2131296300;

    public static final int action_bar = 2131296301;
    public static final int action_bar_activity_content = 2131296302;
    public static final int action_bar_container = 2131296303;
    public static final int action_bar_root = 2131296304;
    public static final int action_bar_spinner = 2131296305;
    public static final int action_bar_subtitle = 2131296306;
    public static final int action_bar_title = 2131296307;
    public static final int action_container = 2131296308;
    public static final int action_context_bar = 2131296309;
    public static final int action_divider = 2131296310;
    public static final int action_image = 2131296311;
    public static final int action_menu_divider = 2131296312;
    public static final int action_menu_presenter = 2131296313;
    public static final int action_mode_bar = 2131296314;
    public static final int action_mode_bar_stub = 2131296315;
    public static final int action_mode_close_button = 2131296316;
    public static final int action_text = 2131296317;

    public static final int actions = 2131296318;
    public static final int activity_chooser_view_content = 2131296319;
    public static final int add = 2131296320;
    public static final int alertTitle = 2131296321;
    public static final int always = 2131296325;
    /**
     * Declared without an initialiser. Java requires a blank static final to be assigned exactly
     * once before class initialisation finishes, and the static block at the end of the class does
     * that. Because it is not a compile-time constant, it cannot be used as a switch case label,
     * unlike inline fields such as always.
     */
    public static final int arrowIndicate;
    /**
     * Another blank final. The static block gives it 2131296331, one above arrowIndicate and one
     * below async.
     */
    public static final int arrowListContainer;
    public static final int async = 2131296332;
    public static final int auto = 2131296333;

    public static final int beginning = 2131296336;
    public static final int blocking = 2131296337;
    public static final int bottom = 2131296338;
    /**
     * Assigned 2131296342 in the static block, between bottom (2131296338) and buttonPanel
     * (2131296347), so the value order still holds at this point in the declarations.
     */
    public static final int btnCreateReports;

    public static final int buttonPanel = 2131296347;

    public static final int cancel_action = 2131296349;
    public static final int cancel_button = 2131296350;

    public static final int center = 2131296355;
    public static final int center_vertical = 2131296357;

    public static final int checkbox = 2131296360;
    public static final int checked = 2131296361;

    public static final int chip = 2131296362;
    public static final int chip_group = 2131296363;

    /**
     * It is out of alphabetical order, but its place fits its value: 2131296364, assigned in the
     * static block, falls between chip_group (2131296363) and chronometer (2131296365).
     */
    public static final int ralneZoContainer;

    public static final int chronometer = 2131296365;

    public static final int clear_text = 2131296366;

    public static final int collapseActionView = 2131296369;

    public static final int confirm_button = 2131296371;

    /**
     * Given 2131296374 in the static block, one below container and three above confirm_button.
     */
    public static final int constraintLayout;

    public static final int container = 2131296375;
    public static final int content = 2131296376;
    public static final int contentPanel = 2131296377;
    public static final int coordinator = 2131296378;
    public static final int custom = 2131296379;
    public static final int customPanel = 2131296380;
    public static final int cut = 2131296381;
    public static final int dataBinding = 2131296384;
    public static final int date_picker_actions = 2131296385;
    public static final int decor_content_parent = 2131296386;
    public static final int default_activity_button = 2131296387;
    public static final int design_bottom_sheet = 2131296388;
    public static final int design_menu_item_action_area = 2131296389;
    public static final int design_menu_item_action_area_stub = 2131296390;
    public static final int design_menu_item_text = 2131296391;
    public static final int design_navigation_view = 2131296392;
    public static final int dialog_button = 2131296394;
    public static final int disableHome = 2131296397;
    public static final int down = 2131296398;
    public static final int dropdown_menu = 2131296400;
    public static final int edit_query = 2131296401;
    public static final int end = 2131296402;
    public static final int end_padder = 2131296403;
    public static final int expand_activities_button = 2131296413;
    public static final int expanded_menu = 2131296414;
    public static final int fab_label = 2131296419;
    public static final int fade = 2131296420;
    public static final int fill = 2131296424;
    public static final int filled = 2131296427;
    public static final int filter_chip = 2131296428;
    public static final int fixed = 2131296430;
    public static final int forever = 2131296432;
    public static final int fragment_container_view_tag = 2131296433;

    /**
     * Assigned 2131296435 in the static block, between fragment_container_view_tag (2131296433)
     * and ghost_view (2131296436).
     */
    public static final int galleryContainerArrow;
    public static final int ghost_view = 2131296436;
    public static final int ghost_view_holder = 2131296437;
    public static final int gone = 2131296438;
    public static final int group_divider = 2131296439;

    /**
     * Blank final that the static block sets to 2131296441, between group_divider and home.
     */
    public static final int guideline;

    public static final int home = 2131296446;
    public static final int homeAsUp = 2131296447;
    public static final int icon = 2131296449;
    public static final int icon_group = 2131296450;
    public static final int ifRoom = 2131296451;
    public static final int image = 2131296452;
    public static final int info = 2131296459;
    public static final int invisible = 2131296460;
    public static final int italic = 2131296461;
    public static final int item_touch_helper_previous_elevation = 2131296463;
    public static final int labeled = 2131296464;
    public static final int largeLabel = 2131296465;
    public static final int left = 2131296466;
    public static final int line1 = 2131296467;
    public static final int line3 = 2131296468;
    public static final int listMode = 2131296470;
    public static final int list_item = 2131296471;

    public static final int marquee = 2131296475;
    public static final int masked = 2131296476;
    public static final int media_actions = 2131296480;
    public static final int message = 2131296481;
    public static final int middle = 2131296482;
    public static final int mini = 2131296483;
    public static final int month_grid = 2131296484;
    public static final int month_navigation_bar = 2131296485;
    public static final int month_navigation_fragment_toggle = 2131296486;
    public static final int month_navigation_next = 2131296487;
    public static final int month_navigation_previous = 2131296488;
    public static final int month_title = 2131296489;
    /**
     * The mtrl_ fields form a contiguous run of twenty values, from 2131296490 through 2131296509,
     * one per field in the order declared.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296490;
    public static final int mtrl_calendar_days_of_week = 2131296491;
    public static final int mtrl_calendar_frame = 2131296492;
    public static final int mtrl_calendar_main_pane = 2131296493;
    public static final int mtrl_calendar_months = 2131296494;
    public static final int mtrl_calendar_selection_frame = 2131296495;
    public static final int mtrl_calendar_text_input_frame = 2131296496;
    public static final int mtrl_calendar_year_selector_frame = 2131296497;
    public static final int mtrl_card_checked_layer_id = 2131296498;
    public static final int mtrl_child_content_container = 2131296499;
    public static final int mtrl_internal_children_alpha_tag = 2131296500;
    public static final int mtrl_picker_fullscreen = 2131296501;
    public static final int mtrl_picker_header = 2131296502;
    public static final int mtrl_picker_header_selection_text = 2131296503;
    public static final int mtrl_picker_header_title_and_selection = 2131296504;
    public static final int mtrl_picker_header_toggle = 2131296505;
    public static final int mtrl_picker_text_input_date = 2131296506;
    public static final int mtrl_picker_text_input_range_end = 2131296507;
    public static final int mtrl_picker_text_input_range_start = 2131296508;
    public static final int mtrl_picker_title_text = 2131296509;
    public static final int multiply = 2131296510;
    public static final int navigation_header_container = 2131296520;
    public static final int never = 2131296524;
    public static final int none = 2131296526;
    public static final int normal = 2131296527;
    public static final int notification_background = 2131296528;
    public static final int notification_main_column = 2131296529;
    public static final int notification_main_column_container = 2131296530;

    public static final int off = 2131296534;
    public static final int on = 2131296535;
    public static final int onAttachStateChangeListener = 2131296536;
    public static final int onDateChanged = 2131296537;
    public static final int outline = 2131296538;
    public static final int packed = 2131296539;
    public static final int parallax = 2131296541;
    public static final int parent = 2131296542;
    public static final int parentPanel = 2131296543;
    public static final int parent_matrix = 2131296544;
    public static final int password_toggle = 2131296545;
    public static final int percent = 2131296549;
    /**
     * Assigned 2131296550 in the static block, one above percent and below pin (2131296558).
     */
    public static final int permissionId;
    public static final int pin = 2131296558;
    public static final int progress_circular = 2131296560;
    public static final int progress_horizontal = 2131296561;

    public static final int radio = 2131296564;
    /**
     * reportIndicate and resultList are both blank finals, with adjacent values 2131296566 and
     * 2131296567 set in the static block, just below right (2131296568).
     */
    public static final int reportIndicate;
    public static final int resultList;
    public static final int right = 2131296568;
    public static final int right_icon = 2131296569;
    public static final int right_side = 2131296570;
    public static final int rounded = 2131296571;
    /**
     * The rv fields are inline constants, so their values are copied into the classes that read
     * them when those classes are compiled. Changing one of them requires recompiling those
     * readers.
     */
    public static final int rvArrowList = 2131296572;
    public static final int rvPchList = 2131296576;
    public static final int rvStationList = 2131296577;

    public static final int save_non_transition_alpha = 2131296579;
    public static final int save_overlay_view = 2131296580;

    public static final int scale = 2131296581;
    public static final int screen = 2131296584;

    public static final int scrollIndicatorDown = 2131296586;
    public static final int scrollIndicatorUp = 2131296587;
    public static final int scrollView = 2131296588;
    public static final int scrollable = 2131296589;
    public static final int search_badge = 2131296590;
    public static final int search_bar = 2131296591;
    public static final int search_button = 2131296592;
    public static final int search_close_btn = 2131296593;
    public static final int search_edit_frame = 2131296594;
    public static final int search_go_btn = 2131296595;
    public static final int search_mag_icon = 2131296596;
    public static final int search_plate = 2131296597;
    public static final int search_src_text = 2131296598;
    public static final int search_voice_btn = 2131296599;
    public static final int select_dialog_listview = 2131296600;
    public static final int selected = 2131296601;
    public static final int shortcut = 2131296603;
    public static final int showCustom = 2131296604;
    public static final int showHome = 2131296605;
    public static final int showTitle = 2131296606;
    public static final int slide = 2131296609;
    public static final int smallLabel = 2131296611;
    public static final int snackbar_action = 2131296612;
    public static final int snackbar_text = 2131296613;
    public static final int spacer = 2131296616;
    public static final int split_action_bar = 2131296618;
    public static final int spread = 2131296619;
    public static final int spread_inside = 2131296620;
    public static final int src_atop = 2131296621;
    public static final int src_in = 2131296622;
    public static final int src_over = 2131296623;
    public static final int start = 2131296625;
    /**
     * Assigned 2131296627 in the static block, one below status_bar_latest_event_content.
     */
    public static final int stationIndicate;
    public static final int status_bar_latest_event_content = 2131296628;
    public static final int stretch = 2131296629;
    public static final int submenuarrow = 2131296630;
    public static final int submit_area = 2131296631;
    public static final int tabMode = 2131296634;
    /**
     * The tag_ fields take the contiguous values 2131296635 through 2131296642, in declaration
     * order.
     */
    public static final int tag_accessibility_actions = 2131296635;
    public static final int tag_accessibility_clickable_spans = 2131296636;
    public static final int tag_accessibility_heading = 2131296637;
    public static final int tag_accessibility_pane_title = 2131296638;
    public static final int tag_screen_reader_focusable = 2131296639;
    public static final int tag_transition_group = 2131296640;
    public static final int tag_unhandled_key_event_manager = 2131296641;
    public static final int tag_unhandled_key_listeners = 2131296642;
    public static final int test_checkbox_android_button_tint = 2131296643;
    public static final int test_checkbox_app_button_tint = 2131296644;
    public static final int text = 2131296645;
    public static final int text2 = 2131296646;
    public static final int textSpacerNoButtons = 2131296648;
    public static final int textSpacerNoTitle = 2131296649;
    public static final int textWatcher = 2131296651;
    public static final int text_input_end_icon = 2131296652;
    public static final int text_input_start_icon = 2131296653;
    public static final int textinput_counter = 2131296654;
    public static final int textinput_error = 2131296655;
    public static final int textinput_helper_text = 2131296656;
    public static final int time = 2131296658;
    public static final int title = 2131296659;
    public static final int titleDividerNoCustom = 2131296660;
    public static final int title_template = 2131296661;
    public static final int top = 2131296663;
    public static final int topPanel = 2131296664;
    public static final int touch_outside = 2131296665;
    public static final int transition_current_scene = 2131296666;
    public static final int transition_layout_save = 2131296667;
    public static final int transition_position = 2131296668;
    public static final int transition_scene_layoutid_cache = 2131296669;
    public static final int transition_transform = 2131296670;
    public static final int tvArrowCount = 2131296671;
    /**
     * Blank final set to 2131296672 in the static block, between tvArrowCount (2131296671) and
     * tvArrowNum (2131296674).
     */
    public static final int tvArrowCountText;
    public static final int tvArrowNum = 2131296674;
    public static final int tvDateTime = 2131296677;
    /**
     * Assigned 2131296682 in the static block, one below tvMeasureCountValue (2131296683).
     */
    public static final int tvMeasureCountTitle;
    public static final int tvMeasureCountValue = 2131296683;
    public static final int tvPchName = 2131296687;
    public static final int tvReportCount = 2131296700;
    /**
     * tvReportCountTitle (2131296702) and tvReportTitle (2131296704) both come from the static
     * block and sit between tvReportCount (2131296700) and tvStationCount (2131296705).
     */
    public static final int tvReportCountTitle;
    public static final int tvReportTitle;
    public static final int tvStationCount = 2131296705;
    /**
     * Assigned 2131296706 in the static block, between tvStationCount and tvStationName. It is the
     * highest value among the blank finals.
     */
    public static final int tvStationCountText;

    public static final int tvStationName = 2131296707;
    public static final int tvTitle = 2131296713;
    public static final int unchecked = 2131296718;
    public static final int uniform = 2131296719;
    public static final int unlabeled = 2131296720;
    public static final int up = 2131296721;
    public static final int useLogo = 2131296722;
    public static final int view_offset_helper = 2131296725;
    public static final int visible = 2131296726;
    public static final int visible_removing_fragment_view_tag = 2131296727;
    public static final int withText = 2131296729;
    public static final int wrap = 2131296731;
    /**
     * Highest value in the class. Every value stays below Integer.MAX_VALUE (2147483647), so each
     * one is a positive int.
     */
    public static final int wrap_content = 2131296732;


    static {
        // Runs once, when the class is initialised. Java triggers that on the first read of any of
        // these sixteen fields, but not on a read of an inline constant, whose value is already
        // copied into the reader. Changing a value here therefore takes effect for readers without
        // recompiling them. The values assigned rise from 2131296330 to 2131296706, in the same
        // order as the declarations.
        arrowIndicate = 2131296330;
        arrowListContainer = 2131296331;
        btnCreateReports = 2131296342;
        ralneZoContainer = 2131296364;
        constraintLayout = 2131296374;
        galleryContainerArrow = 2131296435;
        guideline = 2131296441;
        permissionId = 2131296550;
        reportIndicate = 2131296566;
        resultList = 2131296567;
        stationIndicate = 2131296627;
        tvArrowCountText = 2131296672;
        tvMeasureCountTitle = 2131296682;
        tvReportCountTitle = 2131296702;
        tvReportTitle = 2131296704;
        // Last assignment. Each blank final declared above gets exactly one assignment in this
        // block. Removing a line or assigning a field twice stops the class from compiling.
        tvStationCountText = 2131296706;
    }
}
