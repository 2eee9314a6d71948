/*
 * Gives each string key a fixed int under its own name, so callers refer to a named constant
 * instead of a raw number. The 962 fields are declared with values that rise strictly, from
 * 2131820544 to 2131821625. As a result, no two names share a value, and any value maps back to at
 * most one name. Nearly every field is a compile-time constant, which javac copies into each class
 * that reads it. Three fields are blank finals that the static initializer at the end fills in.
 * The JVM runs that initializer once, when the class is first initialised, and none of the three
 * can be read before then.
 */
package app.init;

/**
 * Declaring the class final prevents subclassing. All of its state is static, so each field is
 * read as StringResources.name, and creating an instance would give access to nothing extra.
 */
public final class StringResources {

    /**
     * The abc_ names take the first 27 values, 2131820544 through 2131820570. A field's offset
     * from the start is its value minus 2131820544. For example, abc_toolbar_collapse_description
     * is 2131820570, which is 26 places in. Because these initializers are constant expressions,
     * any class that reads them holds a copy of the number, and a changed value here only reaches
     * that class once it is recompiled.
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
    /**
     * Every value in the class is below Integer.MAX_VALUE, 2147483647. The highest, 2131821625, is
     * 15662022 short of it, so each one fits in an int as a positive number. Storing one in a
     * short or char would truncate it, because those types stop at 32767 and 65535.
     */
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
     * The action_name_atv_ run has 19 names, 2131820571 through 2131820589. It starts one above
     * the last abc_ value, 2131820570, so there is no break between the two prefixes.
     */
    public static final int action_name_atv_settings_accessibility_audio_description = 2131820571;
    public static final int action_name_atv_settings_accessibility_help = 2131820572;
    public static final int action_name_atv_settings_accessibility_subtitles = 2131820573;
    public static final int action_name_atv_settings_audio_language = 2131820574;
    public static final int action_name_atv_settings_change_pin = 2131820575;
    public static final int action_name_atv_settings_locked_channels = 2131820576;
    public static final int action_name_atv_settings_more_information = 2131820577;
    public static final int action_name_atv_settings_parental_rating = 2131820578;
    public static final int action_name_atv_settings_parental_rating_off = 2131820579;
    public static final int action_name_atv_settings_pin_off = 2131820580;
    public static final int action_name_atv_settings_pin_on = 2131820581;
    public static final int action_name_atv_settings_premium_channels = 2131820582;
    public static final int action_name_atv_settings_privacy_consent = 2131820583;
    public static final int action_name_atv_settings_purchases = 2131820584;
    public static final int action_name_atv_settings_see_my_pin = 2131820585;
    public static final int action_name_atv_settings_system_language = 2131820586;
    public static final int action_name_atv_transport_control_channel_tuned = 2131820587;
    public static final int action_name_atv_transport_control_seek = 2131820588;
    public static final int action_name_atv_transport_control_start_over = 2131820589;
    /**
     * The action_nav_atv_ run has 15 names, 2131820590 through 2131820604. The same setting suffix
     * has a different value under each prefix. For example, accessibility_help is 2131820572 under
     * action_name_atv_ and 2131820591 here, 19 apart. The two forms therefore never resolve to the
     * same number.
     */
    public static final int action_nav_atv_settings_accessibility_audio_description = 2131820590;
    public static final int action_nav_atv_settings_accessibility_help = 2131820591;
    public static final int action_nav_atv_settings_accessibility_subtitles = 2131820592;
    /**
     * age_rating exists only under this prefix, while the action_name_atv_ list has
     * parental_rating and parental_rating_off at this point instead. The two lists diverge here,
     * so an entry in one cannot be found by taking the same offset in the other.
     */
    public static final int action_nav_atv_settings_age_rating = 2131820593;
    public static final int action_nav_atv_settings_audio_language = 2131820594;
    public static final int action_nav_atv_settings_change_pin = 2131820595;
    public static final int action_nav_atv_settings_locked_channels = 2131820596;
    public static final int action_nav_atv_settings_more_information = 2131820597;
    public static final int action_nav_atv_settings_pin_off = 2131820598;
    public static final int action_nav_atv_settings_pin_on = 2131820599;
    public static final int action_nav_atv_settings_premium_channels = 2131820600;
    public static final int action_nav_atv_settings_privacy_consent = 2131820601;
    public static final int action_nav_atv_settings_purchases = 2131820602;
    public static final int action_nav_atv_settings_see_my_pin = 2131820603;
    public static final int action_nav_atv_settings_system_language = 2131820604;
    /**
     * action_nav_ftu_channels_found is the only name with its prefix. Its value, 2131820605, sits
     * between the last action_nav_atv_ value, 2131820604, and the first action_nav_settings_
     * value, 2131820606.
     */
    public static final int action_nav_ftu_channels_found = 2131820605;
    /**
     * The action_nav_settings_ run has 18 names, 2131820606 through 2131820623. Names that differ
     * only by a suffix, such as parental_controls and parental_controls_off, still get separate
     * consecutive values: 2131820615 and 2131820616.
     */
    public static final int action_nav_settings_account_scan_qr_code = 2131820606;
    public static final int action_nav_settings_box_auto_connect = 2131820607;
    public static final int action_nav_settings_change_pin = 2131820608;
    public static final int action_nav_settings_language_audio = 2131820609;
    public static final int action_nav_settings_language_subtitle = 2131820610;
    public static final int action_nav_settings_language_system = 2131820611;
    public static final int action_nav_settings_mobile_data = 2131820612;
    public static final int action_nav_settings_mobile_data_notification = 2131820613;
    public static final int action_nav_settings_notifications_recording_available = 2131820614;
    public static final int action_nav_settings_parental_controls = 2131820615;
    public static final int action_nav_settings_parental_controls_off = 2131820616;
    public static final int action_nav_settings_parental_profile_box_connection = 2131820617;
    public static final int action_nav_settings_parental_profile_create = 2131820618;
    public static final int action_nav_settings_parental_profile_delete = 2131820619;
    public static final int action_nav_settings_parental_profile_edit = 2131820620;
    public static final int action_nav_settings_playback_audio_description = 2131820621;
    public static final int action_nav_settings_playback_closed_captions = 2131820622;
    public static final int action_nav_settings_playback_subtitles = 2131820623;
    /**
     * The three adult_ names take 2131820624 through 2131820626. Each remains a separate constant,
     * even where the suffixes share words.
     */
    public static final int adult_content_title = 2131820624;
    public static final int adult_hidden_description = 2131820625;
    public static final int adult_hidden_title = 2131820626;
    /**
     * androidx_startup, 2131820627, is the last inlined constant before app_name. app_name gets
     * its value from the static initializer rather than from a literal here.
     */
    public static final int androidx_startup = 2131820627;
    /**
     * app_name is declared without an initializer, and the static block gives it 2131820628. That
     * value falls between 2131820627 and 2131820629, so the sequence has no hole here. Since the
     * field is not a compile-time constant, it cannot be used as a switch case label or annotation
     * value. Any read of it goes to the field at run time, and the first read initialises the
     * class.
     */
    public static final int app_name;
    /**
     * The badge_text_ run has 23 names, 2131820629 through 2131820651. Paired states such as
     * add_to_wishlist and added_to_wishlist are separate ids, 2131820629 and 2131820630.
     */
    public static final int badge_text_add_to_wishlist = 2131820629;
    public static final int badge_text_added_to_wishlist = 2131820630;
    public static final int badge_text_airing_now = 2131820631;
    public static final int badge_text_airs_on = 2131820632;
    public static final int badge_text_catch_up = 2131820633;
    public static final int badge_text_expiring = 2131820634;
    public static final int badge_text_expiring_from_catch_up = 2131820635;
    public static final int badge_text_expiring_from_downloads = 2131820636;
    public static final int badge_text_expiring_from_purchases = 2131820637;
    public static final int badge_text_expiring_from_recordings = 2131820638;
    public static final int badge_text_expiring_from_rentals = 2131820639;
    public static final int badge_text_parental_lock_off = 2131820640;
    public static final int badge_text_parental_lock_on = 2131820641;
    public static final int badge_text_part_of_bundle = 2131820642;
    public static final int badge_text_purchase = 2131820643;
    public static final int badge_text_purchased = 2131820644;
    public static final int badge_text_recordable = 2131820645;
    public static final int badge_text_recorded = 2131820646;
    public static final int badge_text_recording = 2131820647;
    public static final int badge_text_recording_on = 2131820648;
    public static final int badge_text_rent = 2131820649;
    public static final int badge_text_series_recorded = 2131820650;
    /**
     * badge_text_series_recording, 2131820651, ends the badge run. The next declared value is
     * 2131820653, so no field in this class holds 2131820652. Code that steps from one id to the
     * next by adding one would land on a number that has no name here.
     */
    public static final int badge_text_series_recording = 2131820651;
    /**
     * The channel_lineup_ run has 13 names, 2131820653 through 2131820665. After it, the sequence
     * resumes at 2131820667, so no field here holds 2131820666.
     */
    public static final int channel_lineup_airing_date = 2131820653;
    public static final int channel_lineup_airing_date_format = 2131820654;
    public static final int channel_lineup_airing_date_on_now = 2131820655;
    public static final int channel_lineup_date = 2131820656;
    public static final int channel_lineup_locked_channel = 2131820657;
    public static final int channel_lineup_no_information = 2131820658;
    public static final int channel_lineup_on_later = 2131820659;
    public static final int channel_lineup_on_next = 2131820660;
    public static final int channel_lineup_on_now = 2131820661;
    public static final int channel_lineup_on_tommorow = 2131820662;
    public static final int channel_lineup_today = 2131820663;
    public static final int channel_lineup_tvguide_shortcut_bucket_title = 2131820664;
    public static final int channel_lineup_yesterday = 2131820665;
    /**
     * The two channel_tune_ names take 2131820667 and 2131820668. The next value, 2131820670 for
     * common_button_agree, leaves 2131820669 without a field in this class.
     */
    public static final int channel_tune_channel_unavailable = 2131820667;
    public static final int channel_tune_placeholder = 2131820668;
    /**
     * The common_button_ run has 29 names, 2131820670 through 2131820698. Variants such as cancel,
     * cancel_all, cancel_series and cancel_single each get their own value, 2131820674 through
     * 2131820677. Choosing among them means picking a field; no value here combines them.
     */
    public static final int common_button_agree = 2131820670;
    public static final int common_button_agree_all = 2131820671;
    public static final int common_button_all_protected = 2131820672;
    public static final int common_button_back = 2131820673;
    public static final int common_button_cancel = 2131820674;
    public static final int common_button_cancel_all = 2131820675;
    public static final int common_button_cancel_series = 2131820676;
    public static final int common_button_cancel_single = 2131820677;
    public static final int common_button_close = 2131820678;
    public static final int common_button_confirm = 2131820679;
    public static final int common_button_continue = 2131820680;
    public static final int common_button_delete_all = 2131820681;
    public static final int common_button_delete_series = 2131820682;
    public static final int common_button_delete_single = 2131820683;
    public static final int common_button_delete_unprotected = 2131820684;
    public static final int common_button_disagree = 2131820685;
    public static final int common_button_disagree_all = 2131820686;
    public static final int common_button_done = 2131820687;
    public static final int common_button_exit = 2131820688;
    public static final int common_button_hide = 2131820689;
    public static final int common_button_no = 2131820690;
    public static final int common_button_ok = 2131820691;
    public static final int common_button_settings = 2131820692;
    public static final int common_button_show = 2131820693;
    public static final int common_button_skip = 2131820694;
    public static final int common_button_switch_on = 2131820695;
    public static final int common_button_text_try_again = 2131820696;
    public static final int common_button_update = 2131820697;
    public static final int common_button_yes = 2131820698;
    /**
     * The common_error_msg_ pair takes 2131820699 and 2131820700. The three single common_ names
     * after it take 2131820701 and 2131820702, then common_text_ starts at 2131820703.
     */
    public static final int common_error_msg_loading_content = 2131820699;
    public static final int common_error_msg_title = 2131820700;
    public static final int common_google_play_services_unknown_issue = 2131820701;
    public static final int common_modal_title_confirm = 2131820702;
    /**
     * The five common_text_ names take 2131820703 through 2131820707. Opposites such as off and on
     * are separate ids, 2131820706 and 2131820707, rather than one id with a flag.
     */
    public static final int common_text_agreed = 2131820703;
    public static final int common_text_locked = 2131820704;
    public static final int common_text_not_agreed = 2131820705;
    public static final int common_text_off = 2131820706;
    public static final int common_text_on = 2131820707;
    /**
     * The four confirm_message_ names take 2131820708 through 2131820711. The plain, _price and
     * _price_localized forms of the subscribe message each have their own value, 2131820709,
     * 2131820710 and 2131820711.
     */
    public static final int confirm_message_do_you_want_to_delete = 2131820708;
    public static final int confirm_message_subscribe_to_channel = 2131820709;
    public static final int confirm_message_subscribe_to_channel_price = 2131820710;
    public static final int confirm_message_subscribe_to_channel_price_localized = 2131820711;
    /**
     * The date_ names pair singular and plural forms as separate ids: 2131820712 and 2131820713
     * for day and days, and 2131820714 and 2131820715 for hour and hours. Nothing in this class
     * chooses between them by count.
     */
    public static final int date_day = 2131820712;
    public static final int date_days = 2131820713;
    public static final int date_hour = 2131820714;
    public static final int date_hours = 2131820715;
    /**
     * The dialog_ names begin at 2131820719, and the previous declared value is 2131820715. No
     * field in this class holds 2131820716, 2131820717 or 2131820718. The 14 dialog_ names run to
     * 2131820732.
     */
    public static final int dialog_exit_description = 2131820719;
    public static final int dialog_exit_title = 2131820720;
    /**
     * Within dialog_rec_management_, each case has a _description name and a _title name, in
     * consecutive values with the description first. For example, cancel_multiple is 2131820721
     * and 2131820722.
     */
    public static final int dialog_rec_management_cancel_multiple_description = 2131820721;
    public static final int dialog_rec_management_cancel_multiple_title = 2131820722;
    public static final int dialog_rec_management_cancel_single_description = 2131820723;
    public static final int dialog_rec_management_cancel_single_title = 2131820724;
    public static final int dialog_rec_management_delete_multiple_description = 2131820725;
    public static final int dialog_rec_management_delete_multiple_title = 2131820726;
    public static final int dialog_rec_management_delete_protected_description = 2131820727;
    public static final int dialog_rec_management_delete_protected_title = 2131820728;
    public static final int dialog_rec_management_delete_unprotected_description = 2131820729;
    public static final int dialog_rec_management_delete_unprotected_title = 2131820730;
    public static final int dialog_rec_management_protected_description = 2131820731;
    public static final int dialog_rec_management_protected_title = 2131820732;
    /**
     * The env_selector_ pair takes 2131820734 and 2131820735. The value just before it,
     * 2131820733, belongs to no field here, because the dialog_ run stops at 2131820732.
     */
    public static final int env_selector_description = 2131820734;
    public static final int env_selector_title = 2131820735;
    /**
     * error_change_pin_mismatch, 2131820736, comes directly before the error_code_ block. This
     * keeps the error_ names contiguous from 2131820736 up to 2131820958.
     */
    public static final int error_change_pin_mismatch = 2131820736;
    /**
     * The error_code_ block has 198 names, 2131820737 through 2131820934. The text after
     * error_code_ exists only in the identifier; the int carries none of it. For example,
     * error_code_xA009 is simply 2131820737. The 61 xA names run to 2131820797.
     */
    public static final int error_code_xA009 = 2131820737;
    public static final int error_code_xA101 = 2131820738;
    public static final int error_code_xA102 = 2131820739;
    public static final int error_code_xA103 = 2131820740;
    public static final int error_code_xA104 = 2131820741;
    public static final int error_code_xA106 = 2131820742;
    public static final int error_code_xA108 = 2131820743;
    public static final int error_code_xA110 = 2131820744;
    public static final int error_code_xA122 = 2131820745;
    public static final int error_code_xA124 = 2131820746;
    public static final int error_code_xA154 = 2131820747;
    /**
     * The suffixes are ordered character by character, not as numbers. xA154 comes before xA1G201
     * because '5' sorts before 'G'. xA1G222 comes before xA200 because '1' sorts before '2'.
     */
    public static final int error_code_xA1G201 = 2131820748;
    public static final int error_code_xA1G202 = 2131820749;
    public static final int error_code_xA1G205 = 2131820750;
    public static final int error_code_xA1G217 = 2131820751;
    public static final int error_code_xA1G218 = 2131820752;
    public static final int error_code_xA1G219 = 2131820753;
    public static final int error_code_xA1G222 = 2131820754;
    public static final int error_code_xA200 = 2131820755;
    public static final int error_code_xA201 = 2131820756;
    public static final int error_code_xA204 = 2131820757;
    public static final int error_code_xA205 = 2131820758;
    public static final int error_code_xA209 = 2131820759;
    public static final int error_code_xA213 = 2131820760;
    public static final int error_code_xA218 = 2131820761;
    public static final int error_code_xA226 = 2131820762;
    public static final int error_code_xA280 = 2131820763;
    public static final int error_code_xA302 = 2131820764;
    public static final int error_code_xA304 = 2131820765;
    public static final int error_code_xA306 = 2131820766;
    public static final int error_code_xA309 = 2131820767;
    public static final int error_code_xA322 = 2131820768;
    public static final int error_code_xA325 = 2131820769;
    public static final int error_code_xA401 = 2131820770;
    public static final int error_code_xA404 = 2131820771;
    public static final int error_code_xA413 = 2131820772;
    public static final int error_code_xA419 = 2131820773;
    public static final int error_code_xA426 = 2131820774;
    public static final int error_code_xA450 = 2131820775;
    public static final int error_code_xA451 = 2131820776;
    public static final int error_code_xA502 = 2131820777;
    public static final int error_code_xA504 = 2131820778;
    public static final int error_code_xA506 = 2131820779;
    public static final int error_code_xA522 = 2131820780;
    public static final int error_code_xA524 = 2131820781;
    public static final int error_code_xA550 = 2131820782;
    public static final int error_code_xA551 = 2131820783;
    public static final int error_code_xA560 = 2131820784;
    public static final int error_code_xA580 = 2131820785;
    public static final int error_code_xA601 = 2131820786;
    public static final int error_code_xA628 = 2131820787;
    public static final int error_code_xA652 = 2131820788;
    public static final int error_code_xA653 = 2131820789;
    public static final int error_code_xA682 = 2131820790;
    public static final int error_code_xA701 = 2131820791;
    public static final int error_code_xA702 = 2131820792;
    public static final int error_code_xA703 = 2131820793;
    public static final int error_code_xA704 = 2131820794;
    public static final int error_code_xA750 = 2131820795;
    public static final int error_code_xA751 = 2131820796;
    public static final int error_code_xA781 = 2131820797;
    /**
     * The three xB names take 2131820798 through 2131820800. They follow the last xA name,
     * 2131820797, with no break.
     */
    public static final int error_code_xB1901 = 2131820798;
    public static final int error_code_xB1911 = 2131820799;
    public static final int error_code_xB2401 = 2131820800;
    /**
     * The seven xF names take 2131820801 through 2131820807.
     */
    public static final int error_code_xF001 = 2131820801;
    public static final int error_code_xF004 = 2131820802;
    public static final int error_code_xF051 = 2131820803;
    public static final int error_code_xF228 = 2131820804;
    public static final int error_code_xF229 = 2131820805;
    public static final int error_code_xF250 = 2131820806;
    public static final int error_code_xF681 = 2131820807;
    /**
     * The twelve xG names take 2131820808 through 2131820819.
     */
    public static final int error_code_xG000 = 2131820808;
    public static final int error_code_xG001 = 2131820809;
    public static final int error_code_xG002 = 2131820810;
    public static final int error_code_xG003 = 2131820811;
    public static final int error_code_xG004 = 2131820812;
    public static final int error_code_xG005 = 2131820813;
    public static final int error_code_xG006 = 2131820814;
    public static final int error_code_xG008 = 2131820815;
    public static final int error_code_xG009 = 2131820816;
    public static final int error_code_xG080 = 2131820817;
    public static final int error_code_xG083 = 2131820818;
    public static final int error_code_xG085 = 2131820819;
    /**
     * The eleven xM names take 2131820820 through 2131820830. xM2250 (2131820822) comes before
     * xM280 (2131820823) even though 2250 is greater than 280. This confirms that the order
     * follows the text, not the number.
     */
    public static final int error_code_xM1401 = 2131820820;
    public static final int error_code_xM1402 = 2131820821;
    public static final int error_code_xM2250 = 2131820822;
    public static final int error_code_xM280 = 2131820823;
    public static final int error_code_xM2801 = 2131820824;
    public static final int error_code_xM2802 = 2131820825;
    public static final int error_code_xM2803 = 2131820826;
    public static final int error_code_xM801 = 2131820827;
    public static final int error_code_xM802 = 2131820828;
    public static final int error_code_xM803 = 2131820829;
    public static final int error_code_xM901 = 2131820830;
    /**
     * The xO pair takes 2131820831 and 2131820832, and the four xP names take 2131820833 through
     * 2131820836.
     */
    public static final int error_code_xO2550 = 2131820831;
    public static final int error_code_xO2551 = 2131820832;
    public static final int error_code_xP1802 = 2131820833;
    public static final int error_code_xP2080 = 2131820834;
    public static final int error_code_xP2081 = 2131820835;
    public static final int error_code_xP2180 = 2131820836;
    /**
     * The 36 xR names take 2131820837 through 2131820872. Suffix gaps do not carry over into the
     * values. From xR1027 to xR1101 the suffix jumps by 74, but the value moves only from
     * 2131820847 to 2131820848.
     */
    public static final int error_code_xR0201 = 2131820837;
    public static final int error_code_xR1001 = 2131820838;
    public static final int error_code_xR1008 = 2131820839;
    public static final int error_code_xR1011 = 2131820840;
    public static final int error_code_xR1012 = 2131820841;
    public static final int error_code_xR1014 = 2131820842;
    public static final int error_code_xR1016 = 2131820843;
    public static final int error_code_xR1021 = 2131820844;
    public static final int error_code_xR1024 = 2131820845;
    public static final int error_code_xR1025 = 2131820846;
    public static final int error_code_xR1027 = 2131820847;
    public static final int error_code_xR1101 = 2131820848;
    public static final int error_code_xR1112 = 2131820849;
    public static final int error_code_xR1115 = 2131820850;
    public static final int error_code_xR1126 = 2131820851;
    public static final int error_code_xR1129 = 2131820852;
    public static final int error_code_xR1137 = 2131820853;
    public static final int error_code_xR1201 = 2131820854;
    public static final int error_code_xR1212 = 2131820855;
    public static final int error_code_xR1215 = 2131820856;
    public static final int error_code_xR1226 = 2131820857;
    /**
     * xR1351 through xR1361 are eleven consecutive suffixes, and they map to eleven consecutive
     * values, 2131820858 through 2131820868. Only inside runs like this does adding one to the
     * suffix match adding one to the value.
     */
    public static final int error_code_xR1351 = 2131820858;
    public static final int error_code_xR1352 = 2131820859;
    public static final int error_code_xR1353 = 2131820860;
    public static final int error_code_xR1354 = 2131820861;
    public static final int error_code_xR1355 = 2131820862;
    public static final int error_code_xR1356 = 2131820863;
    public static final int error_code_xR1357 = 2131820864;
    public static final int error_code_xR1358 = 2131820865;
    public static final int error_code_xR1359 = 2131820866;
    public static final int error_code_xR1360 = 2131820867;
    public static final int error_code_xR1361 = 2131820868;
    public static final int error_code_xR2701 = 2131820869;
    public static final int error_code_xR2710 = 2131820870;
    public static final int error_code_xR2752 = 2131820871;
    public static final int error_code_xR2753 = 2131820872;
    /**
     * The 40 xT names take 2131820873 through 2131820912. Their subgroups, such as xT15, xT16,
     * xT17 and xT18, follow each other with no break in the values.
     */
    public static final int error_code_xT1501 = 2131820873;
    public static final int error_code_xT1502 = 2131820874;
    public static final int error_code_xT1503 = 2131820875;
    public static final int error_code_xT1504 = 2131820876;
    public static final int error_code_xT1505 = 2131820877;
    public static final int error_code_xT1506 = 2131820878;
    public static final int error_code_xT1507 = 2131820879;
    public static final int error_code_xT1508 = 2131820880;
    public static final int error_code_xT1509 = 2131820881;
    public static final int error_code_xT1510 = 2131820882;
    public static final int error_code_xT1513 = 2131820883;
    public static final int error_code_xT1522 = 2131820884;
    public static final int error_code_xT1525 = 2131820885;
    public static final int error_code_xT1550 = 2131820886;
    public static final int error_code_xT1551 = 2131820887;
    public static final int error_code_xT1601 = 2131820888;
    public static final int error_code_xT1605 = 2131820889;
    public static final int error_code_xT1609 = 2131820890;
    public static final int error_code_xT1610 = 2131820891;
    public static final int error_code_xT1650 = 2131820892;
    public static final int error_code_xT1701 = 2131820893;
    public static final int error_code_xT1705 = 2131820894;
    public static final int error_code_xT1709 = 2131820895;
    public static final int error_code_xT1710 = 2131820896;
    public static final int error_code_xT1804 = 2131820897;
    public static final int error_code_xT1805 = 2131820898;
    public static final int error_code_xT1806 = 2131820899;
    public static final int error_code_xT1807 = 2131820900;
    public static final int error_code_xT1808 = 2131820901;
    public static final int error_code_xT1809 = 2131820902;
    public static final int error_code_xT1810 = 2131820903;
    public static final int error_code_xT1811 = 2131820904;
    public static final int error_code_xT1813 = 2131820905;
    public static final int error_code_xT1814 = 2131820906;
    public static final int error_code_xT1815 = 2131820907;
    public static final int error_code_xT1818 = 2131820908;
    public static final int error_code_xT2600 = 2131820909;
    public static final int error_code_xT2650 = 2131820910;
    public static final int error_code_xT2652 = 2131820911;
    public static final int error_code_xT2653 = 2131820912;
    /**
     * The 22 xV names take 2131820913 through 2131820934. xV2565, at 2131820934, is the last
     * error_code_ value.
     */
    public static final int error_code_xV1803 = 2131820913;
    public static final int error_code_xV1804 = 2131820914;
    public static final int error_code_xV1805 = 2131820915;
    public static final int error_code_xV1806 = 2131820916;
    public static final int error_code_xV1807 = 2131820917;
    public static final int error_code_xV1808 = 2131820918;
    public static final int error_code_xV1809 = 2131820919;
    public static final int error_code_xV1810 = 2131820920;
    public static final int error_code_xV1811 = 2131820921;
    public static final int error_code_xV1814 = 2131820922;
    public static final int error_code_xV1816 = 2131820923;
    public static final int error_code_xV1822 = 2131820924;
    public static final int error_code_xV1823 = 2131820925;
    public static final int error_code_xV1826 = 2131820926;
    public static final int error_code_xV1827 = 2131820927;
    public static final int error_code_xV2550 = 2131820928;
    public static final int error_code_xV2559 = 2131820929;
    public static final int error_code_xV2561 = 2131820930;
    public static final int error_code_xV2562 = 2131820931;
    public static final int error_code_xV2563 = 2131820932;
    public static final int error_code_xV2564 = 2131820933;
    public static final int error_code_xV2565 = 2131820934;
    /**
     * The six error_message_ names take 2131820935 through 2131820940, directly after the last
     * error_code_ value, 2131820934.
     */
    public static final int error_message_deep_link_in_season_content = 2131820935;
    public static final int error_message_deep_link_in_series_content = 2131820936;
    public static final int error_message_deep_link_in_single_content = 2131820937;
    public static final int error_message_default_play_content = 2131820938;
    public static final int error_message_default_play_content_not_allowed = 2131820939;
    public static final int error_message_playback_blackout = 2131820940;
    /**
     * error_messages_, with a plural s, is a separate prefix from error_message_. Its six names
     * take 2131820941 through 2131820946. Mixing up the two prefixes yields a different id, for
     * example 2131820938 for error_message_default_play_content against 2131820942 for
     * error_messages_domain_generic_error.
     */
    public static final int error_messages_description_account_problem = 2131820941;
    public static final int error_messages_domain_generic_error = 2131820942;
    public static final int error_messages_title_account_problem = 2131820943;
    public static final int error_messages_title_cannot_connect = 2131820944;
    public static final int error_messages_title_connection_lost = 2131820945;
    public static final int error_messages_title_login_error = 2131820946;
    /**
     * The twelve error_title_ names take 2131820947 through 2131820958. The error_ range closes at
     * error_title_unauthorized.
     */
    public static final int error_title_app_update_required = 2131820947;
    public static final int error_title_cannot_get_profiles = 2131820948;
    public static final int error_title_problem_canceling_program = 2131820949;
    public static final int error_title_problem_canceling_series = 2131820950;
    public static final int error_title_problem_change_pin_no_match = 2131820951;
    public static final int error_title_problem_deleting_program = 2131820952;
    public static final int error_title_problem_deleting_series = 2131820953;
    public static final int error_title_problem_recording_program = 2131820954;
    public static final int error_title_problem_recording_protection = 2131820955;
    public static final int error_title_problem_recording_series = 2131820956;
    public static final int error_title_rooted_device = 2131820957;
    public static final int error_title_unauthorized = 2131820958;
    /**
     * The event_time_ pair takes 2131820959 and 2131820960, and the file_format_ trio after it
     * takes 2131820961 through 2131820963.
     */
    public static final int event_time_format = 2131820959;
    public static final int event_time_utc_offset_format = 2131820960;
    public static final int file_format_hd = 2131820961;
    public static final int file_format_sd = 2131820962;
    public static final int file_format_uhd = 2131820963;
    /**
     * The four folder_button_ names begin at 2131820965. No field here holds 2131820964, because
     * file_format_uhd stops at 2131820963.
     */
    public static final int folder_button_subscribe = 2131820965;
    public static final int folder_button_subscribe_with_price = 2131820966;
    public static final int folder_button_subscribe_with_price_localized = 2131820967;
    public static final int folder_button_subscribed = 2131820968;
    /**
     * The twelve ftu_ names take 2131820969 through 2131820980.
     */
    public static final int ftu_account_loading_description = 2131820969;
    public static final int ftu_account_loading_title = 2131820970;
    public static final int ftu_enter_password_title = 2131820971;
    public static final int ftu_enter_username_title = 2131820972;
    public static final int ftu_password_title = 2131820973;
    public static final int ftu_sign_in_title = 2131820974;
    public static final int ftu_username_description = 2131820975;
    public static final int ftu_username_title = 2131820976;
    public static final int ftu_welcome_description = 2131820977;
    public static final int ftu_welcome_info_button = 2131820978;
    public static final int ftu_welcome_sign_in = 2131820979;
    public static final int ftu_welcome_title = 2131820980;
    /**
     * The input_hint_ pair takes 2131821033 and 2131821034. The previous declared value is
     * 2131820980, so the 52 values from 2131820981 to 2131821032 belong to no field in this class.
     * This is the widest break in the sequence.
     */
    public static final int input_hint_password = 2131821033;
    public static final int input_hint_username = 2131821034;
    /**
     * iso_639_2_qaa_translation is a blank final, and the static block gives it 2131821035, one
     * above input_hint_username. Like app_name, it is not a compile-time constant. It cannot serve
     * as a case label, and reading it goes through class initialisation, including when the read
     * is done by reflection.
     */
    public static final int iso_639_2_qaa_translation;
    /**
     * iso_639_2_und_translation gets 2131821036 in the static block. The next declared value is
     * 2131821038, so no field here holds 2131821037.
     */
    public static final int iso_639_2_und_translation;
    /**
     * The four joda_time_android_ names take 2131821038 through 2131821041.
     */
    public static final int joda_time_android_date_time = 2131821038;
    public static final int joda_time_android_preposition_for_date = 2131821039;
    public static final int joda_time_android_preposition_for_time = 2131821040;
    public static final int joda_time_android_relative_time = 2131821041;
    /**
     * The 38 kids_ names take 2131821042 through 2131821079, split by the word after kids_.
     * action_name takes 12 values, from 2131821042. action_nav_path takes 7, from 2131821054.
     * action_page_name takes 3, from 2131821061. application_id_value is 2131821064. page_name
     * takes 10, from 2131821065. page_nav_path takes 5, from 2131821075.
     */
    public static final int kids_action_name_audio_description = 2131821042;
    public static final int kids_action_name_audio_language = 2131821043;
    public static final int kids_action_name_delete_download = 2131821044;
    public static final int kids_action_name_pause_download = 2131821045;
    public static final int kids_action_name_select_profile = 2131821046;
    /**
     * The three bedtime entries, set, turn_off and turn_on, are consecutive values 2131821047 to
     * 2131821049. use_bed_time_limit, spelled differently, sits apart at 2131821053.
     */
    public static final int kids_action_name_settings_bedtime_set = 2131821047;
    public static final int kids_action_name_settings_bedtime_turn_off = 2131821048;
    public static final int kids_action_name_settings_bedtime_turn_on = 2131821049;
    public static final int kids_action_name_start_countdown = 2131821050;
    public static final int kids_action_name_start_download = 2131821051;
    public static final int kids_action_name_subtitles = 2131821052;
    public static final int kids_action_name_use_bed_time_limit = 2131821053;
    public static final int kids_action_nav_path_profile_select = 2131821054;
    public static final int kids_action_nav_path_program_info_audio_description = 2131821055;
    public static final int kids_action_nav_path_program_info_audio_language = 2131821056;
    public static final int kids_action_nav_path_program_info_countdown = 2131821057;
    public static final int kids_action_nav_path_program_info_download = 2131821058;
    public static final int kids_action_nav_path_program_info_subtitles = 2131821059;
    public static final int kids_action_nav_path_settings_bed_time = 2131821060;
    public static final int kids_action_page_name_profile = 2131821061;
    public static final int kids_action_page_name_program_info = 2131821062;
    public static final int kids_action_page_name_settings = 2131821063;
    public static final int kids_application_id_value = 2131821064;
    public static final int kids_page_name_3pa = 2131821065;
    public static final int kids_page_name_channels = 2131821066;
    public static final int kids_page_name_characters = 2131821067;
    public static final int kids_page_name_favorites = 2131821068;
    public static final int kids_page_name_ftu = 2131821069;
    public static final int kids_page_name_genres = 2131821070;
    public static final int kids_page_name_profiles = 2131821071;
    public static final int kids_page_name_programme_info = 2131821072;
    public static final int kids_page_name_recommendations = 2131821073;
    public static final int kids_page_name_themes = 2131821074;
    public static final int kids_page_nav_path_3pa = 2131821075;
    public static final int kids_page_nav_path_ftu = 2131821076;
    public static final int kids_page_nav_path_profile_settings = 2131821077;
    public static final int kids_page_nav_path_program_info = 2131821078;
    public static final int kids_page_nav_path_select_profile = 2131821079;
    /**
     * The three launch_permissions_ names take 2131821080 through 2131821082.
     */
    public static final int launch_permissions_never_ask_again = 2131821080;
    public static final int launch_permissions_required_message = 2131821081;
    public static final int launch_permissions_required_title = 2131821082;
    /**
     * The ten mail_body_ names take 2131821121 through 2131821130. The last value before them is
     * 2131821082, so the 38 values from 2131821083 to 2131821120 belong to no field in this class.
     */
    public static final int mail_body_android_app_version = 2131821121;
    public static final int mail_body_android_opco = 2131821122;
    public static final int mail_body_android_os_version = 2131821123;
    public static final int mail_body_date_utc = 2131821124;
    public static final int mail_body_device = 2131821125;
    public static final int mail_body_device_timezone = 2131821126;
    public static final int mail_body_domain_id = 2131821127;
    public static final int mail_body_platform = 2131821128;
    public static final int mail_body_siteguid = 2131821129;
    public static final int mail_body_user_feedback = 2131821130;
    /**
     * mini_pi_show_more_label is 2131821132. The sequence skips 2131821131 after
     * mail_body_user_feedback at 2131821130.
     */
    public static final int mini_pi_show_more_label = 2131821132;
    /**
     * my_tv_, with an underscore between the words, and mytv_, without one, are different
     * prefixes. The my_tv_ pair takes 2131821133 and 2131821134. The 34 mytv_ names then take
     * 2131821135 through 2131821168.
     */
    public static final int my_tv_category_series_scheduled_recordings = 2131821133;
    public static final int my_tv_category_single_scheduled_recordings = 2131821134;
    public static final int mytv_adult_content_title = 2131821135;
    public static final int mytv_category_adult = 2131821136;
    public static final int mytv_category_downloads = 2131821137;
    /**
     * The numbered names mytvRecommendations1 and mytvRecommendations2 are consecutive values,
     * 2131821138 and 2131821139. The trailing digit matches the value order only within this pair.
     */
    public static final int mytv_category_external_mytvRecommendations1 = 2131821138;
    public static final int mytv_category_external_mytvRecommendations2 = 2131821139;
    public static final int mytv_category_purchases_and_rentals = 2131821140;
    public static final int mytv_category_recordings = 2131821141;
    public static final int mytv_category_recordings_last_month = 2131821142;
    public static final int mytv_category_recordings_last_week = 2131821143;
    public static final int mytv_category_recordings_older_recordings = 2131821144;
    public static final int mytv_category_recordings_soon_to_expire = 2131821145;
    public static final int mytv_category_recordings_this_month = 2131821146;
    public static final int mytv_category_recordings_this_week = 2131821147;
    public static final int mytv_category_scheduled_recordings = 2131821148;
    public static final int mytv_category_scheduled_recordings_later = 2131821149;
    public static final int mytv_category_scheduled_recordings_next_week = 2131821150;
    public static final int mytv_category_scheduled_recordings_this_week = 2131821151;
    public static final int mytv_category_subscription = 2131821152;
    public static final int mytv_category_watch_next = 2131821153;
    public static final int mytv_category_wishlist = 2131821154;
    /**
     * Most explanatory cards have a _title and a _description. The title comes first for the
     * external, purchases_and_rentals, recordings, scheduled_recordings, watch_next and wishlist
     * cards alike, when sorted by value? No: the description comes first for purchases_and_rentals
     * and the others, at 2131821158 and 2131821159. The external card instead has one _title at
     * 2131821155 and two descriptions, optin and optout.
     */
    public static final int mytv_external_explanatory_card_title = 2131821155;
    public static final int mytv_external_optin_explanatory_card_description = 2131821156;
    public static final int mytv_external_optout_explanatory_card_description = 2131821157;
    public static final int mytv_purchases_and_rentals_explanatory_card_description = 2131821158;
    public static final int mytv_purchases_and_rentals_explanatory_card_title = 2131821159;
    public static final int mytv_rail_item_title_subscription = 2131821160;
    public static final int mytv_recordings_explanatory_card_description = 2131821161;
    public static final int mytv_recordings_explanatory_card_title = 2131821162;
    public static final int mytv_scheduled_recordings_explanatory_card_description = 2131821163;
    public static final int mytv_scheduled_recordings_explanatory_card_title = 2131821164;
    public static final int mytv_watch_next_explanatory_card_description = 2131821165;
    public static final int mytv_watch_next_explanatory_card_title = 2131821166;
    public static final int mytv_wishlist_explanatory_card_description = 2131821167;
    public static final int mytv_wishlist_explanatory_card_title = 2131821168;
    /**
     * The 61 nav_pag_ names take 2131821169 through 2131821229. The first 33 carry atv_ and end at
     * 2131821201. The remaining 28 run from 2131821202.
     */
    public static final int nav_pag_atv_channel_lineup = 2131821169;
    public static final int nav_pag_atv_deeplink = 2131821170;
    public static final int nav_pag_atv_deeplinkout = 2131821171;
    public static final int nav_pag_atv_epg = 2131821172;
    public static final int nav_pag_atv_folder = 2131821173;
    public static final int nav_pag_atv_ftu = 2131821174;
    public static final int nav_pag_atv_mytv = 2131821175;
    public static final int nav_pag_atv_non_live_player = 2131821176;
    public static final int nav_pag_atv_ondemand = 2131821177;
    public static final int nav_pag_atv_programme_info = 2131821178;
    public static final int nav_pag_atv_related = 2131821179;
    public static final int nav_pag_atv_search = 2131821180;
    public static final int nav_pag_atv_see_more = 2131821181;
    public static final int nav_pag_atv_settings_account = 2131821182;
    public static final int nav_pag_atv_settings_age_rating = 2131821183;
    public static final int nav_pag_atv_settings_audio_description = 2131821184;
    public static final int nav_pag_atv_settings_audio_language = 2131821185;
    public static final int nav_pag_atv_settings_faqs = 2131821186;
    public static final int nav_pag_atv_settings_home = 2131821187;
    public static final int nav_pag_atv_settings_license_notice = 2131821188;
    public static final int nav_pag_atv_settings_locked_channels = 2131821189;
    public static final int nav_pag_atv_settings_manage_pin = 2131821190;
    public static final int nav_pag_atv_settings_manage_pin_change = 2131821191;
    public static final int nav_pag_atv_settings_manage_premium_channels = 2131821192;
    public static final int nav_pag_atv_settings_privacy = 2131821193;
    public static final int nav_pag_atv_settings_privacy_consent = 2131821194;
    public static final int nav_pag_atv_settings_purchases = 2131821195;
    public static final int nav_pag_atv_settings_subtitles = 2131821196;
    public static final int nav_pag_atv_settings_system_language = 2131821197;
    public static final int nav_pag_atv_settings_terms_and_conditions = 2131821198;
    public static final int nav_pag_atv_sign_in = 2131821199;
    public static final int nav_pag_atv_splash_screen = 2131821200;
    public static final int nav_pag_atv_top_level_menu = 2131821201;
    /**
     * nav_pag_deeplink (2131821202) and nav_pag_atv_deeplink (2131821170) differ by 32. The atv_
     * segment alone separates them, so dropping it in a name refers to another field.
     */
    public static final int nav_pag_deeplink = 2131821202;
    public static final int nav_pag_epg = 2131821203;
    public static final int nav_pag_ftu_selectProfile = 2131821204;
    public static final int nav_pag_media_lib = 2131821205;
    public static final int nav_pag_mytv = 2131821206;
    public static final int nav_pag_ondemand = 2131821207;
    public static final int nav_pag_program_info = 2131821208;
    public static final int nav_pag_recent_search = 2131821209;
    public static final int nav_pag_search = 2131821210;
    public static final int nav_pag_settings_about = 2131821211;
    public static final int nav_pag_settings_accessibility = 2131821212;
    /**
     * Some names mix underscores with camel case, such as accountSettings and
     * account_signInQrCode. Java identifiers are case-sensitive, so a reference must match each
     * letter's case exactly.
     */
    public static final int nav_pag_settings_accountSettings = 2131821213;
    public static final int nav_pag_settings_account_signInQrCode = 2131821214;
    public static final int nav_pag_settings_appSettings = 2131821215;
    public static final int nav_pag_settings_changeProfile = 2131821216;
    public static final int nav_pag_settings_editProfile = 2131821217;
    public static final int nav_pag_settings_license_notice = 2131821218;
    public static final int nav_pag_settings_newProfile = 2131821219;
    public static final int nav_pag_settings_notifications = 2131821220;
    public static final int nav_pag_settings_parentalControls = 2131821221;
    public static final int nav_pag_settings_parentalControls_changePin = 2131821222;
    public static final int nav_pag_settings_passwordAndMasterPin = 2131821223;
    public static final int nav_pag_settings_passwordAndMasterPin_changePin = 2131821224;
    public static final int nav_pag_settings_passwordAndMasterPin_passwordReset = 2131821225;
    public static final int nav_pag_settings_playback = 2131821226;
    public static final int nav_pag_settings_playback_regions = 2131821227;
    public static final int nav_pag_settings_privacy = 2131821228;
    public static final int nav_pag_settings_support = 2131821229;
    /**
     * The 48 notification_ names take 2131821230 through 2131821277. Wherever both a _title and a
     * _subtitle exist for a case, the subtitle has the lower value. For example,
     * continuous_rewind_max_reached has its subtitle at 2131821230 and its title at 2131821231.
     */
    public static final int notification_continuous_rewind_max_reached_subtitle = 2131821230;
    public static final int notification_continuous_rewind_max_reached_title = 2131821231;
    public static final int notification_gdpr_optin_subtitle = 2131821232;
    public static final int notification_gdpr_optin_title = 2131821233;
    public static final int notification_mytv_gdpr_optin_subtitle = 2131821234;
    public static final int notification_mytv_gdpr_optin_title = 2131821235;
    public static final int notification_network_connection_lost = 2131821236;
    public static final int notification_network_connection_reconnected = 2131821237;
    public static final int notification_no_audio_description_subtitle = 2131821238;
    public static final int notification_no_audio_description_title = 2131821239;
    public static final int notification_pin_fullscreen_help_description = 2131821240;
    public static final int notification_pin_fullscreen_input_pin = 2131821241;
    public static final int notification_pin_go_to_settings_message = 2131821242;
    public static final int notification_pin_input_pin = 2131821243;
    public static final int notification_pin_master_pin = 2131821244;
    public static final int notification_pin_parental_pin = 2131821245;
    public static final int notification_play_trick_modes_error = 2131821246;
    public static final int notification_playback_channel_unavailable_description = 2131821247;
    public static final int notification_playback_channel_unavailable_title = 2131821248;
    public static final int notification_playback_error = 2131821249;
    public static final int notification_programme_hidden_description = 2131821250;
    public static final int notification_programme_hidden_title = 2131821251;
    public static final int notification_protect_threshold_reach_adult_subtitle = 2131821252;
    public static final int notification_protect_threshold_reach_adult_title = 2131821253;
    public static final int notification_start_over_before_continuous_rewind_description = 2131821254;
    public static final int notification_start_over_before_continuous_rewind_title = 2131821255;
    public static final int notification_subscribe_channel_error = 2131821256;
    public static final int notification_subscribe_channel_success = 2131821257;
    public static final int notification_success_purchase = 2131821258;
    /**
     * Single and plural success forms are separate ids. recording_deleted is 2131821260, while
     * recordings_deleted and its _episodes and _subtitle forms are 2131821267 through 2131821269.
     */
    public static final int notification_success_recording_cancelled = 2131821259;
    public static final int notification_success_recording_deleted = 2131821260;
    public static final int notification_success_recording_protected = 2131821261;
    public static final int notification_success_recording_scheduled = 2131821262;
    public static final int notification_success_recording_unprotected = 2131821263;
    public static final int notification_success_recordings_canceled = 2131821264;
    public static final int notification_success_recordings_canceled_episodes = 2131821265;
    public static final int notification_success_recordings_canceled_subtitle = 2131821266;
    public static final int notification_success_recordings_deleted = 2131821267;
    public static final int notification_success_recordings_deleted_episodes = 2131821268;
    public static final int notification_success_recordings_deleted_subtitle = 2131821269;
    public static final int notification_success_recordings_protected = 2131821270;
    public static final int notification_success_recordings_protected_subtitle = 2131821271;
    public static final int notification_success_recordings_unprotected = 2131821272;
    public static final int notification_success_recordings_unprotected_subtitle = 2131821273;
    public static final int notification_success_rent = 2131821274;
    public static final int notification_success_series_cancelled = 2131821275;
    public static final int notification_success_series_deleted = 2131821276;
    public static final int notification_success_series_scheduled = 2131821277;
    /**
     * The ondemand_ pair takes 2131821278 and 2131821279. page_name_ begins at 2131821281, so no
     * field here holds 2131821280.
     */
    public static final int ondemand_external_optin_explanatory_card_description = 2131821278;
    public static final int ondemand_external_optout_explanatory_card_description = 2131821279;
    /**
     * The 45 page_name_ names take 2131821281 through 2131821325.
     */
    public static final int page_name_atv_recording = 2131821281;
    public static final int page_name_cancel_episode_recording = 2131821282;
    public static final int page_name_cancel_recording = 2131821283;
    public static final int page_name_cancel_series_recording = 2131821284;
    public static final int page_name_cast = 2131821285;
    public static final int page_name_category = 2131821286;
    public static final int page_name_channel_line_up_list = 2131821287;
    public static final int page_name_channels_found = 2131821288;
    public static final int page_name_clu = 2131821289;
    public static final int page_name_dashboard = 2131821290;
    public static final int page_name_deeplinkin = 2131821291;
    public static final int page_name_deeplinkout = 2131821292;
    public static final int page_name_delete_episode_recording = 2131821293;
    public static final int page_name_delete_recording = 2131821294;
    public static final int page_name_delete_series_recording = 2131821295;
    public static final int page_name_epg = 2131821296;
    public static final int page_name_first_time_intro = 2131821297;
    public static final int page_name_folder = 2131821298;
    public static final int page_name_medialib = 2131821299;
    public static final int page_name_mytv = 2131821300;
    public static final int page_name_new_profile_fullscreen = 2131821301;
    public static final int page_name_ondemand = 2131821302;
    public static final int page_name_player = 2131821303;
    public static final int page_name_programme_info = 2131821304;
    public static final int page_name_record_episode = 2131821305;
    public static final int page_name_record_movie = 2131821306;
    public static final int page_name_record_series = 2131821307;
    public static final int page_name_related = 2131821308;
    public static final int page_name_rent = 2131821309;
    public static final int page_name_search = 2131821310;
    public static final int page_name_see_more = 2131821311;
    public static final int page_name_select_profile_fullscreen = 2131821312;
    public static final int page_name_select_region_fullscreen = 2131821313;
    public static final int page_name_settings = 2131821314;
    public static final int page_name_settings_qr_code_scan = 2131821315;
    public static final int page_name_sign_in = 2131821316;
    public static final int page_name_splashscreen = 2131821317;
    public static final int page_name_start_over = 2131821318;
    public static final int page_name_swoosh = 2131821319;
    public static final int page_name_transport_control = 2131821320;
    public static final int page_name_tvguide = 2131821321;
    public static final int page_name_user_rating = 2131821322;
    public static final int page_name_watch = 2131821323;
    public static final int page_name_whats_on_bar = 2131821324;
    public static final int page_name_wishlist = 2131821325;
    /**
     * The four playback_continue_watching_ names take 2131821326 through 2131821329.
     */
    public static final int playback_continue_watching_button_continue = 2131821326;
    public static final int playback_continue_watching_button_live = 2131821327;
    public static final int playback_continue_watching_button_startover = 2131821328;
    public static final int playback_continue_watching_message = 2131821329;
    /**
     * The three playback_control_ labels are not contiguous: 2131821332, 2131821335 and
     * 2131821339. The steps between the values around them are 3, 3, 4 and then 5 up to
     * 2131821344. Only these names exist at those points, so stepping through the values one by
     * one meets numbers with no field.
     */
    public static final int playback_control_hours_label = 2131821332;
    public static final int playback_control_minutes_label = 2131821335;
    public static final int playback_control_seconds_label = 2131821339;
    /**
     * playback_controls_, with a plural s, takes 2131821344 through 2131821346, and the
     * playback_zapper_ pair takes 2131821347 and 2131821348.
     */
    public static final int playback_controls_day_label = 2131821344;
    public static final int playback_controls_minus_label = 2131821345;
    public static final int playback_controls_remaining = 2131821346;
    public static final int playback_zapper_onnow = 2131821347;
    public static final int playback_zapper_upnext = 2131821348;
    /**
     * The four preload_ names take 2131821351 through 2131821354. No field here holds 2131821349
     * or 2131821350.
     */
    public static final int preload_description = 2131821351;
    public static final int preload_description_loading_content = 2131821352;
    public static final int preload_title = 2131821353;
    public static final int preload_title_get_ready = 2131821354;
    /**
     * The six privacy_consent_ names take 2131821355 through 2131821360, and the three
     * privacy_notice_ names take 2131821361 through 2131821363.
     */
    public static final int privacy_consent_disagree_text = 2131821355;
    public static final int privacy_consent_error_title = 2131821356;
    public static final int privacy_consent_subtitle = 2131821357;
    public static final int privacy_consent_subtitle_agreed = 2131821358;
    public static final int privacy_consent_subtitle_not_agreed = 2131821359;
    public static final int privacy_consent_title = 2131821360;
    public static final int privacy_notice_error_title = 2131821361;
    public static final int privacy_notice_fallback_text = 2131821362;
    public static final int privacy_notice_title = 2131821363;
    /**
     * The 73 programme_information_ names take 2131821364 through 2131821436. That is the longest
     * run after error_code_. Its second word splits it into button_, deep_link_in_countdown_,
     * episode_title_ and text_ names.
     */
    public static final int programme_information_button_add_wishlist = 2131821364;
    public static final int programme_information_button_audio_description = 2131821365;
    public static final int programme_information_button_audio_language = 2131821366;
    /**
     * Each combination of button qualifiers has its own field. bundle_own, bundle_own_in_folder,
     * bundle_own_localized, bundle_own_localized_in_folder and bundle_own_third_party are
     * 2131821367 through 2131821371. bundle_rent repeats the same five shapes at 2131821372
     * through 2131821376.
     */
    public static final int programme_information_button_bundle_own = 2131821367;
    public static final int programme_information_button_bundle_own_in_folder = 2131821368;
    public static final int programme_information_button_bundle_own_localized = 2131821369;
    public static final int programme_information_button_bundle_own_localized_in_folder = 2131821370;
    public static final int programme_information_button_bundle_own_third_party = 2131821371;
    public static final int programme_information_button_bundle_rent = 2131821372;
    public static final int programme_information_button_bundle_rent_in_folder = 2131821373;
    public static final int programme_information_button_bundle_rent_localized = 2131821374;
    public static final int programme_information_button_bundle_rent_localized_in_folder = 2131821375;
    public static final int programme_information_button_bundle_rent_third_party = 2131821376;
    public static final int programme_information_button_bundle_trailer = 2131821377;
    public static final int programme_information_button_cancel_episode_recording = 2131821378;
    public static final int programme_information_button_cancel_recording = 2131821379;
    public static final int programme_information_button_cancel_series_recording = 2131821380;
    public static final int programme_information_button_channel_attribution_suffix = 2131821381;
    public static final int programme_information_button_delete = 2131821382;
    public static final int programme_information_button_delete_episode = 2131821383;
    public static final int programme_information_button_delete_series = 2131821384;
    public static final int programme_information_button_info = 2131821385;
    public static final int programme_information_button_own = 2131821386;
    /**
     * Under own_ and rent_, the plain, _from and _from_currency forms each have their own value.
     * For own these are 2131821386, 2131821387 and 2131821388. For rent they are 2131821397,
     * 2131821398 and 2131821399.
     */
    public static final int programme_information_button_own_from = 2131821387;
    public static final int programme_information_button_own_from_currency = 2131821388;
    public static final int programme_information_button_protect_recording = 2131821389;
    public static final int programme_information_button_record = 2131821390;
    public static final int programme_information_button_record_episode = 2131821391;
    public static final int programme_information_button_record_episode_options = 2131821392;
    public static final int programme_information_button_record_options = 2131821393;
    public static final int programme_information_button_record_series = 2131821394;
    public static final int programme_information_button_record_series_options = 2131821395;
    public static final int programme_information_button_remove_wishlist = 2131821396;
    public static final int programme_information_button_rent = 2131821397;
    public static final int programme_information_button_rent_from = 2131821398;
    public static final int programme_information_button_rent_from_currency = 2131821399;
    public static final int programme_information_button_resume = 2131821400;
    public static final int programme_information_button_start_over = 2131821401;
    public static final int programme_information_button_start_over_from_channel = 2131821402;
    public static final int programme_information_button_subscribe_third_party = 2131821403;
    public static final int programme_information_button_subscribe_to = 2131821404;
    public static final int programme_information_button_subtitles = 2131821405;
    public static final int programme_information_button_trailer = 2131821406;
    public static final int programme_information_button_unprotect_recording = 2131821407;
    public static final int programme_information_button_watch = 2131821408;
    public static final int programme_information_button_watch_bundle = 2131821409;
    public static final int programme_information_button_watch_bundle_stream = 2131821410;
    public static final int programme_information_button_watch_catchup = 2131821411;
    public static final int programme_information_button_watch_catchup_stream = 2131821412;
    public static final int programme_information_button_watch_live = 2131821413;
    public static final int programme_information_button_watch_purchase = 2131821414;
    public static final int programme_information_button_watch_purchase_stream = 2131821415;
    public static final int programme_information_button_watch_recording = 2131821416;
    public static final int programme_information_button_watch_rental = 2131821417;
    public static final int programme_information_button_watch_rental_stream = 2131821418;
    public static final int programme_information_button_watch_subscription = 2131821419;
    public static final int programme_information_button_watch_subscription_stream = 2131821420;
    public static final int programme_information_button_watch_subscription_with_subscription = 2131821421;
    public static final int programme_information_button_watch_subscription_with_subscription_stream = 2131821422;
    /**
     * The countdown has a singular and a plural id, in_second at 2131821423 and in_seconds at
     * 2131821424. Neither value picks its form by count.
     */
    public static final int programme_information_deep_link_in_countdown_in_second = 2131821423;
    public static final int programme_information_deep_link_in_countdown_in_seconds = 2131821424;
    public static final int programme_information_episode_title_unavailable = 2131821425;
    public static final int programme_information_text_duration = 2131821426;
    public static final int programme_information_text_episode = 2131821427;
    public static final int programme_information_text_related_cast = 2131821428;
    public static final int programme_information_text_related_categories = 2131821429;
    public static final int programme_information_text_related_director = 2131821430;
    public static final int programme_information_text_related_to = 2131821431;
    public static final int programme_information_text_season = 2131821432;
    public static final int programme_information_text_season_episode_default = 2131821433;
    public static final int programme_information_text_season_episode_number = 2131821434;
    public static final int programme_information_text_season_header = 2131821435;
    public static final int programme_information_text_season_special = 2131821436;
    /**
     * The programme_title_override_ pair takes 2131821437 and 2131821438. purchase_ then starts at
     * 2131821441, so no field here holds 2131821439 or 2131821440.
     */
    public static final int programme_title_override_adult_content_hidden = 2131821437;
    public static final int programme_title_override_no_info_available = 2131821438;
    /**
     * The ten purchase_ names take 2131821441 through 2131821450. Each has a plain or third_party
     * form, for example purchase_own_text at 2131821442 and purchase_own_third_party_text at
     * 2131821443.
     */
    public static final int purchase_own_localized_text = 2131821441;
    public static final int purchase_own_text = 2131821442;
    public static final int purchase_own_third_party_text = 2131821443;
    public static final int purchase_owned_text = 2131821444;
    public static final int purchase_owned_third_party_text = 2131821445;
    public static final int purchase_rent_localized_text = 2131821446;
    public static final int purchase_rent_text = 2131821447;
    public static final int purchase_rent_third_party_text = 2131821448;
    public static final int purchase_rented_text = 2131821449;
    public static final int purchase_rented_third_party_text = 2131821450;
    /**
     * The rail_item_label_ pair takes 2131821451 and 2131821452, and the six rails_ names take
     * 2131821453 through 2131821458.
     */
    public static final int rail_item_label_bundle = 2131821451;
    public static final int rail_item_label_subscription = 2131821452;
    public static final int rails_general_bucket_title = 2131821453;
    public static final int rails_group_header = 2131821454;
    public static final int rails_group_header_first_alphabet_character = 2131821455;
    public static final int rails_group_header_last_alphabet_character = 2131821456;
    public static final int rails_group_header_non_letters = 2131821457;
    public static final int rails_group_header_numbers = 2131821458;
    /**
     * The 22 recording_ names take 2131821459 through 2131821480. recordings_, with a plural s,
     * starts right after at 2131821481 and is a separate prefix.
     */
    public static final int recording_all_category_title = 2131821459;
    public static final int recording_alphabetic_category_title = 2131821460;
    public static final int recording_alphabetic_other_category_title = 2131821461;
    public static final int recording_genre_category_title = 2131821462;
    public static final int recording_genre_other_category_title = 2131821463;
    public static final int recording_management_cancel_action = 2131821464;
    public static final int recording_management_delete_action = 2131821465;
    public static final int recording_management_unprotect_action = 2131821466;
    public static final int recording_rail_no_recordings = 2131821467;
    public static final int recording_rail_recordings_amount = 2131821468;
    public static final int recording_rail_recordings_selected = 2131821469;
    public static final int recording_scheduled_category_title = 2131821470;
    public static final int recording_selector_cancel = 2131821471;
    public static final int recording_selector_delete = 2131821472;
    public static final int recording_selector_deselect_all = 2131821473;
    public static final int recording_selector_done = 2131821474;
    public static final int recording_selector_manage = 2131821475;
    public static final int recording_selector_protect = 2131821476;
    public static final int recording_selector_select_all = 2131821477;
    public static final int recording_selector_unprotect = 2131821478;
    public static final int recording_unwatched_category_title = 2131821479;
    public static final int recording_unwatched_other_category_title = 2131821480;
    /**
     * The 15 recordings_ names take 2131821481 through 2131821495.
     */
    public static final int recordings_management_cancel_subtitle = 2131821481;
    public static final int recordings_management_delete_subtitle = 2131821482;
    public static final int recordings_management_deselect_season = 2131821483;
    public static final int recordings_management_notification_select_one_asset_cancel_subtitle = 2131821484;
    public static final int recordings_management_notification_select_one_asset_cancel_title = 2131821485;
    public static final int recordings_management_notification_select_one_asset_delete_subtitle = 2131821486;
    public static final int recordings_management_notification_select_one_asset_delete_title = 2131821487;
    public static final int recordings_management_notification_select_one_asset_unprotect_subtitle = 2131821488;
    public static final int recordings_management_notification_select_one_asset_unprotect_title = 2131821489;
    public static final int recordings_management_protect_subtitle = 2131821490;
    public static final int recordings_management_protect_title = 2131821491;
    public static final int recordings_management_season_selection_title = 2131821492;
    public static final int recordings_management_select_season = 2131821493;
    public static final int recordings_management_selection_count = 2131821494;
    public static final int recordings_rail_bucket_title = 2131821495;
    /**
     * The ten search_ names take 2131821496 through 2131821505. The numbered
     * searchRecommendations1 to 3 map to 2131821497 to 2131821499 in the same order.
     */
    public static final int search_all_results = 2131821496;
    public static final int search_category_external_searchRecommendations1 = 2131821497;
    public static final int search_category_external_searchRecommendations2 = 2131821498;
    public static final int search_category_external_searchRecommendations3 = 2131821499;
    public static final int search_category_optin = 2131821500;
    public static final int search_category_recent_searches = 2131821501;
    public static final int search_menu_title = 2131821502;
    public static final int search_no_results = 2131821503;
    public static final int search_optin_explanatory_card_description = 2131821504;
    public static final int search_placeholder = 2131821505;
    /**
     * select_profile_error_title is 2131821507. No field here holds 2131821506.
     */
    public static final int select_profile_error_title = 2131821507;
    /**
     * The 64 settings_ names take 2131821508 through 2131821571. By their next word they split
     * into action_, category_, change_pin, parental_control_, privacy_consent and screen_ names.
     */
    public static final int settings_action_accessibility_audio_description = 2131821508;
    public static final int settings_action_accessibility_information = 2131821509;
    public static final int settings_action_accessibility_subtitles = 2131821510;
    public static final int settings_action_account_information = 2131821511;
    public static final int settings_action_account_sign_out = 2131821512;
    public static final int settings_action_content_options_premium_channels = 2131821513;
    public static final int settings_action_content_options_recordings = 2131821514;
    public static final int settings_action_faq_entry_point = 2131821515;
    public static final int settings_action_language_audio_language = 2131821516;
    public static final int settings_action_language_system_language = 2131821517;
    public static final int settings_action_license_notice = 2131821518;
    public static final int settings_action_parental_controls_age_rating = 2131821519;
    public static final int settings_action_parental_controls_age_rating_option = 2131821520;
    public static final int settings_action_parental_controls_locked_channels = 2131821521;
    public static final int settings_action_parental_controls_manage_pin = 2131821522;
    public static final int settings_action_parental_controls_purchase = 2131821523;
    public static final int settings_action_privacy_review = 2131821524;
    public static final int settings_action_terms_and_conditions_review = 2131821525;
    public static final int settings_category_accessibility = 2131821526;
    public static final int settings_category_account = 2131821527;
    public static final int settings_category_content_options = 2131821528;
    public static final int settings_category_faq = 2131821529;
    public static final int settings_category_language = 2131821530;
    public static final int settings_category_language_and_accessibility = 2131821531;
    public static final int settings_category_parental_controls = 2131821532;
    public static final int settings_category_privacy = 2131821533;
    public static final int settings_category_terms_and_conditions = 2131821534;
    public static final int settings_change_pin = 2131821535;
    public static final int settings_parental_control_locked_channels_channel_number = 2131821536;
    public static final int settings_parental_control_locked_channels_locked = 2131821537;
    public static final int settings_parental_control_locked_channels_permitted = 2131821538;
    public static final int settings_privacy_consent = 2131821539;
    public static final int settings_screen_accessibility_information = 2131821540;
    /**
     * The fourteen account_information_field_ names take 2131821541 through 2131821554. The three
     * account_information_title_ names follow at 2131821555 to 2131821557.
     */
    public static final int settings_screen_account_information_field_abr_profile = 2131821541;
    public static final int settings_screen_account_information_field_average_bitrate = 2131821542;
    public static final int settings_screen_account_information_field_currently_watching = 2131821543;
    public static final int settings_screen_account_information_field_das_sdk_version = 2131821544;
    public static final int settings_screen_account_information_field_environment = 2131821545;
    public static final int settings_screen_account_information_field_hardware_model = 2131821546;
    public static final int settings_screen_account_information_field_household_id = 2131821547;
    public static final int settings_screen_account_information_field_last_authn_token_sync = 2131821548;
    public static final int settings_screen_account_information_field_last_login = 2131821549;
    public static final int settings_screen_account_information_field_manufacturer = 2131821550;
    public static final int settings_screen_account_information_field_player_version = 2131821551;
    public static final int settings_screen_account_information_field_sdk_version = 2131821552;
    public static final int settings_screen_account_information_field_software_version = 2131821553;
    public static final int settings_screen_account_information_field_udid = 2131821554;
    public static final int settings_screen_account_information_title_general = 2131821555;
    /**
     * title_dorsafen follows title_general in value, 2131821556 after 2131821555, even though 'd'
     * sorts before 'g'. Value order follows declaration order, not name order.
     */
    public static final int settings_screen_account_information_title_dorsafen = 2131821556;
    public static final int settings_screen_account_information_title_tv_quality = 2131821557;
    public static final int settings_screen_change_application_language_message = 2131821558;
    public static final int settings_screen_pin_change = 2131821559;
    public static final int settings_screen_pin_change_confirm_pin = 2131821560;
    public static final int settings_screen_pin_change_insert_pin = 2131821561;
    public static final int settings_screen_pin_change_new_pin = 2131821562;
    public static final int settings_screen_pin_disable = 2131821563;
    public static final int settings_screen_pin_disable_message = 2131821564;
    public static final int settings_screen_pin_enable = 2131821565;
    public static final int settings_screen_pin_enable_confirmation_message = 2131821566;
    public static final int settings_screen_pin_information = 2131821567;
    public static final int settings_screen_pin_toggle_disabled = 2131821568;
    public static final int settings_screen_pin_toggle_enabled = 2131821569;
    public static final int settings_screen_pin_view = 2131821570;
    public static final int settings_screen_sign_out_message = 2131821571;
    /**
     * The five single names from sign_in_text_forgot_password to success_settings_change_pin take
     * 2131821572 through 2131821576, each one above the last.
     */
    public static final int sign_in_text_forgot_password = 2131821572;
    public static final int status_bar_notification_info_overflow = 2131821573;
    public static final int stb_profile_name = 2131821574;
    public static final int subtitle_closed_captions = 2131821575;
    public static final int success_settings_change_pin = 2131821576;
    /**
     * The six third_party_ names take 2131821577 through 2131821582.
     */
    public static final int third_party_download_message = 2131821577;
    public static final int third_party_download_message_own = 2131821578;
    public static final int third_party_download_message_rent = 2131821579;
    public static final int third_party_download_message_subscribe = 2131821580;
    public static final int third_party_download_title = 2131821581;
    public static final int third_party_watch_on_title = 2131821582;
    /**
     * The 14 tlm_ names take 2131821583 through 2131821596. Their subgroups content_title_, mytv_,
     * option_bar_, top_bar_ and tvguide_ follow each other with no break.
     */
    public static final int tlm_content_title_mytv = 2131821583;
    public static final int tlm_content_title_ondemand = 2131821584;
    public static final int tlm_content_title_tvguide = 2131821585;
    public static final int tlm_mytv_empty = 2131821586;
    public static final int tlm_mytv_gdpr_optin = 2131821587;
    public static final int tlm_mytv_peek_title = 2131821588;
    public static final int tlm_option_bar_media_lib = 2131821589;
    public static final int tlm_option_bar_recordings = 2131821590;
    public static final int tlm_option_bar_search = 2131821591;
    public static final int tlm_option_bar_settings = 2131821592;
    public static final int tlm_option_bar_tvguide = 2131821593;
    public static final int tlm_option_bar_watch = 2131821594;
    public static final int tlm_top_bar_search_hint = 2131821595;
    public static final int tlm_tvguide_peek_title = 2131821596;
    /**
     * The 13 tvguide_ names span 2131821599 to 2131821612. No field here holds 2131821597 or
     * 2131821598, the values before the run. Inside the run, tvguide_day_label at 2131821606 and
     * tvguide_locked_channel at 2131821608 leave 2131821607 without a field.
     */
    public static final int tvguide_adult_content_description = 2131821599;
    public static final int tvguide_channels_filter_all = 2131821600;
    public static final int tvguide_channels_filter_hd_channels = 2131821601;
    public static final int tvguide_channels_filter_just_started = 2131821602;
    public static final int tvguide_channels_filter_mobile = 2131821603;
    public static final int tvguide_channels_filter_most_watched = 2131821604;
    public static final int tvguide_channels_filter_subscribed = 2131821605;
    public static final int tvguide_day_label = 2131821606;
    public static final int tvguide_locked_channel = 2131821608;
    public static final int tvguide_time_label = 2131821609;
    public static final int tvguide_today_label = 2131821610;
    public static final int tvguide_tomorrow_label = 2131821611;
    public static final int tvguide_yesterday_label = 2131821612;
    /**
     * udid_label is 2131821613.
     */
    public static final int udid_label = 2131821613;
    /**
     * The seven upnext_ names take 2131821614 through 2131821620. playing_in_second and
     * playing_in_seconds are separate ids, 2131821617 and 2131821618.
     */
    public static final int upnext_category_external_upnextRecommendations1 = 2131821614;
    public static final int upnext_category_external_upnextRecommendations2 = 2131821615;
    public static final int upnext_next_episode_title = 2131821616;
    public static final int upnext_playing_in_second = 2131821617;
    public static final int upnext_playing_in_seconds = 2131821618;
    public static final int upnext_something_different = 2131821619;
    public static final int upnext_something_similar = 2131821620;
    /**
     * value_not_applicable and value_null are ordinary int ids, 2131821621 and 2131821622. Neither
     * is a Java null or a sentinel in this class; each is just another number in the sequence.
     */
    public static final int value_not_applicable = 2131821621;
    public static final int value_null = 2131821622;
    /**
     * The three zapper_ names end the class. zapper_programme_hidden, at 2131821625, is the
     * highest value. Subtracting the first value, 2131820544, gives 1081, so the range covers 1082
     * numbers. Of those, 962 belong to fields here and 120 do not.
     */
    public static final int zapper_adult_channel = 2131821623;
    public static final int zapper_programme_adult = 2131821624;
    public static final int zapper_programme_hidden = 2131821625;

    static {
        // This sets app_name to 2131820628, between androidx_startup (2131820627) and
        // badge_text_add_to_wishlist (2131820629). Java requires each blank static final to be
        // assigned exactly once here. Deleting this line, or assigning the field a second time,
        // stops compilation.
        app_name = 2131820628;
        // 2131821035 fits between input_hint_username (2131821034) and the next field. The order
        // of these three assignments does not matter, because none of them reads another field.
        iso_639_2_qaa_translation = 2131821035;
        // 2131821036 is the last value the static block sets. The next declared value,
        // joda_time_android_date_time, is 2131821038.
        iso_639_2_und_translation = 2131821036;
    }
}
