package com.bytedance.sdk.openadsdk.component.interaction;

import res.values.Anims;
import res.values.Colors;
import res.values.Dimens;
import res.values.Drawables;
import res.values.Ids;
import res.values.Integers;
import res.values.Layouts;
import res.values.Strings;
import res.values.Styles;

public final class R {

    public static final class id {

        public static final int ratio_frame_layout = Ids.ratio_frame_layout;
        public static final int ratio_image_view = Ids.ratio_image_view;
        public static final int tt_ad_close = Ids.tt_ad_close;
        public static final int tt_ad_closed_page_logo = Ids.tt_ad_closed_page_logo;
        public static final int tt_ad_closed_text = Ids.tt_ad_closed_text;
        public static final int tt_ad_logo = Ids.tt_ad_logo;
        public static final int tt_ad_logo_layout = Ids.tt_ad_logo_layout;
        public static final int tt_ad_website = Ids.tt_ad_website;
        public static final int tt_backup_draw_bg = Ids.tt_backup_draw_bg;
        public static final int tt_backup_logoLayout = Ids.tt_backup_logoLayout;
        public static final int tt_battery_time_layout = Ids.tt_battery_time_layout;
        public static final int tt_browser_download_btn = Ids.tt_browser_download_btn;
        public static final int tt_browser_download_btn_stub = Ids.tt_browser_download_btn_stub;
        public static final int tt_browser_progress = Ids.tt_browser_progress;
        public static final int tt_browser_titlebar_dark_view_stub = Ids.tt_browser_titlebar_dark_view_stub;
        public static final int tt_browser_titlebar_view_stub = Ids.tt_browser_titlebar_view_stub;
        public static final int tt_browser_webview = Ids.tt_browser_webview;
        public static final int tt_browser_webview_loading = Ids.tt_browser_webview_loading;
        public static final int tt_bu_close = Ids.tt_bu_close;
        public static final int tt_bu_desc = Ids.tt_bu_desc;
        public static final int tt_bu_dislike = Ids.tt_bu_dislike;
        public static final int tt_bu_download = Ids.tt_bu_download;
        public static final int tt_bu_icon = Ids.tt_bu_icon;
        public static final int tt_bu_img = Ids.tt_bu_img;
        public static final int tt_bu_img_1 = Ids.tt_bu_img_1;
        public static final int tt_bu_img_2 = Ids.tt_bu_img_2;
        public static final int tt_bu_img_3 = Ids.tt_bu_img_3;
        public static final int tt_bu_img_container = Ids.tt_bu_img_container;
        public static final int tt_bu_img_content = Ids.tt_bu_img_content;
        public static final int tt_bu_name = Ids.tt_bu_name;
        public static final int tt_bu_score = Ids.tt_bu_score;
        public static final int tt_bu_score_bar = Ids.tt_bu_score_bar;
        public static final int tt_bu_title = Ids.tt_bu_title;
        public static final int tt_bu_total_title = Ids.tt_bu_total_title;
        public static final int tt_bu_video_container = Ids.tt_bu_video_container;
        public static final int tt_bu_video_container_inner = Ids.tt_bu_video_container_inner;
        public static final int tt_bu_video_icon = Ids.tt_bu_video_icon;
        public static final int tt_bu_video_name1 = Ids.tt_bu_video_name1;
        public static final int tt_bu_video_name2 = Ids.tt_bu_video_name2;
        public static final int tt_bu_video_score = Ids.tt_bu_video_score;
        public static final int tt_bu_video_score_bar = Ids.tt_bu_video_score_bar;
        public static final int tt_column_line = Ids.tt_column_line;
        public static final int tt_dislike_header_back = Ids.tt_dislike_header_back;
        public static final int tt_dislike_header_tv = Ids.tt_dislike_header_tv;
        public static final int tt_dislike_line1 = Ids.tt_dislike_line1;
        public static final int tt_dislike_title_content = Ids.tt_dislike_title_content;
        public static final int tt_filer_words_lv = Ids.tt_filer_words_lv;
        public static final int tt_filer_words_lv_second = Ids.tt_filer_words_lv_second;
        public static final int tt_group_image1 = Ids.tt_group_image1;
        public static final int tt_group_image2 = Ids.tt_group_image2;
        public static final int tt_group_image3 = Ids.tt_group_image3;
        public static final int tt_image = Ids.tt_image;
        public static final int tt_image_layout = Ids.tt_image_layout;
        public static final int tt_info_layout = Ids.tt_info_layout;
        public static final int tt_insert_ad_img = Ids.tt_insert_ad_img;
        public static final int tt_insert_ad_logo = Ids.tt_insert_ad_logo;
        public static final int tt_insert_ad_text = Ids.tt_insert_ad_text;
        public static final int tt_insert_dislike_icon_img = Ids.tt_insert_dislike_icon_img;
        public static final int tt_insert_express_ad_fl = Ids.tt_insert_express_ad_fl;
        public static final int tt_install_btn_no = Ids.tt_install_btn_no;
        public static final int tt_install_btn_yes = Ids.tt_install_btn_yes;
        public static final int tt_install_content = Ids.tt_install_content;
        public static final int tt_install_title = Ids.tt_install_title;
        public static final int tt_item_arrow = Ids.tt_item_arrow;
        public static final int tt_item_tv = Ids.tt_item_tv;
        public static final int tt_layout_image_group = Ids.tt_layout_image_group;
        public static final int tt_main_image = Ids.tt_main_image;
        public static final int tt_message = Ids.tt_message;
        public static final int tt_native_video_container = Ids.tt_native_video_container;
        public static final int tt_native_video_frame = Ids.tt_native_video_frame;
        public static final int tt_native_video_img_cover = Ids.tt_native_video_img_cover;
        public static final int tt_native_video_img_cover_viewStub = Ids.tt_native_video_img_cover_viewStub;
        public static final int tt_native_video_img_id = Ids.tt_native_video_img_id;
        public static final int tt_native_video_layout = Ids.tt_native_video_layout;
        public static final int tt_native_video_play = Ids.tt_native_video_play;
        public static final int tt_native_video_titlebar = Ids.tt_native_video_titlebar;
        public static final int tt_negtive = Ids.tt_negtive;
        public static final int pangle_banner_root_view = Ids.pangle_banner_root_view;
        public static final int tt_pangle_ad_btn = Ids.tt_pangle_ad_btn;
        public static final int tt_pangle_ad_close_layout = Ids.tt_pangle_ad_close_layout;
        public static final int tt_pangle_ad_content = Ids.tt_pangle_ad_content;
        public static final int tt_pangle_ad_content_layout = Ids.tt_pangle_ad_content_layout;
        public static final int tt_pangle_ad_icon = Ids.tt_pangle_ad_icon;
        public static final int tt_pangle_ad_icon_adapter = Ids.tt_pangle_ad_icon_adapter;
        public static final int tt_pangle_ad_image_layout = Ids.tt_pangle_ad_image_layout;
        public static final int tt_pangle_ad_logo = Ids.tt_pangle_ad_logo;
        public static final int tt_pangle_ad_main_img = Ids.tt_pangle_ad_main_img;
        public static final int tt_pangle_ad_root = Ids.tt_pangle_ad_root;
        public static final int tt_pangle_ad_score = Ids.tt_pangle_ad_score;
        public static final int tt_pangle_ad_score_num = Ids.tt_pangle_ad_score_num;
        public static final int tt_pangle_ad_title = Ids.tt_pangle_ad_title;
        public static final int tt_playable_ad_close = Ids.tt_playable_ad_close;
        public static final int tt_playable_ad_close_layout = Ids.tt_playable_ad_close_layout;
        public static final int tt_playable_ad_dislike = Ids.tt_playable_ad_dislike;
        public static final int tt_playable_ad_mute = Ids.tt_playable_ad_mute;
        public static final int tt_playable_loading = Ids.tt_playable_loading;
        public static final int tt_positive = Ids.tt_positive;
        public static final int tt_privacy_accept_btn = Ids.tt_privacy_accept_btn;
        public static final int tt_privacy_back = Ids.tt_privacy_back;
        public static final int tt_privacy_back_layout = Ids.tt_privacy_back_layout;
        public static final int tt_privacy_introduce_msg = Ids.tt_privacy_introduce_msg;
        public static final int tt_privacy_reject_btn = Ids.tt_privacy_reject_btn;
        public static final int tt_privacy_webview = Ids.tt_privacy_webview;
        public static final int tt_rl_download = Ids.tt_rl_download;
        public static final int tt_root_view = Ids.tt_root_view;
        public static final int tt_score_val = Ids.tt_score_val;
        public static final int tt_splash_ad_gif = Ids.tt_splash_ad_gif;
        public static final int tt_splash_express_container = Ids.tt_splash_express_container;
        public static final int tt_splash_skip_btn = Ids.tt_splash_skip_btn;
        public static final int tt_splash_video_ad_mute = Ids.tt_splash_video_ad_mute;
        public static final int tt_splash_video_container = Ids.tt_splash_video_container;
        public static final int tt_title = Ids.tt_title;
        public static final int tt_titlebar_back = Ids.tt_titlebar_back;
        public static final int tt_titlebar_close = Ids.tt_titlebar_close;
        public static final int tt_titlebar_title = Ids.tt_titlebar_title;
        public static final int tt_video_ad_bottom_layout = Ids.tt_video_ad_bottom_layout;
        public static final int tt_video_ad_button = Ids.tt_video_ad_button;
        public static final int tt_video_ad_button_draw = Ids.tt_video_ad_button_draw;
        public static final int tt_video_ad_close = Ids.tt_video_ad_close;
        public static final int tt_video_ad_cover = Ids.tt_video_ad_cover;
        public static final int tt_video_ad_cover_center_layout = Ids.tt_video_ad_cover_center_layout;
        public static final int tt_video_ad_cover_center_layout_draw = Ids.tt_video_ad_cover_center_layout_draw;
        public static final int tt_video_ad_covers = Ids.tt_video_ad_covers;
        public static final int tt_video_ad_finish_cover_image = Ids.tt_video_ad_finish_cover_image;
        public static final int tt_video_ad_full_screen = Ids.tt_video_ad_full_screen;
        public static final int tt_video_ad_logo_image = Ids.tt_video_ad_logo_image;
        public static final int tt_video_ad_name = Ids.tt_video_ad_name;
        public static final int tt_video_ad_replay = Ids.tt_video_ad_replay;
        public static final int tt_video_back = Ids.tt_video_back;
        public static final int tt_video_btn_ad_image_tv = Ids.tt_video_btn_ad_image_tv;
        public static final int tt_video_close = Ids.tt_video_close;
        public static final int tt_video_current_time = Ids.tt_video_current_time;
        public static final int tt_video_draw_layout_viewStub = Ids.tt_video_draw_layout_viewStub;
        public static final int tt_video_fullscreen_back = Ids.tt_video_fullscreen_back;
        public static final int tt_video_loading_cover_image = Ids.tt_video_loading_cover_image;
        public static final int tt_video_loading_progress = Ids.tt_video_loading_progress;
        public static final int tt_video_loading_retry = Ids.tt_video_loading_retry;
        public static final int tt_video_loading_retry_layout = Ids.tt_video_loading_retry_layout;
        public static final int tt_video_play = Ids.tt_video_play;
        public static final int tt_video_progress = Ids.tt_video_progress;
        public static final int tt_video_retry = Ids.tt_video_retry;
        public static final int tt_video_retry_des = Ids.tt_video_retry_des;
        public static final int tt_video_seekbar = Ids.tt_video_seekbar;
        public static final int tt_video_time_left_time = Ids.tt_video_time_left_time;
        public static final int tt_video_time_play = Ids.tt_video_time_play;
        public static final int tt_video_title = Ids.tt_video_title;
        public static final int tt_video_top_layout = Ids.tt_video_top_layout;
        public static final int tt_video_top_title = Ids.tt_video_top_title;
        public static final int tt_video_traffic_continue_play_btn = Ids.tt_video_traffic_continue_play_btn;
        public static final int tt_video_traffic_continue_play_tv = Ids.tt_video_traffic_continue_play_tv;
        public static final int tt_video_traffic_tip_layout = Ids.tt_video_traffic_tip_layout;
        public static final int tt_video_traffic_tip_layout_viewStub = Ids.tt_video_traffic_tip_layout_viewStub;
        public static final int tt_video_traffic_tip_tv = Ids.tt_video_traffic_tip_tv;

    }

    public static final class drawable {

        public static final int tt_ad_backup_bg_top_right = Drawables.tt_ad_backup_bg_top_right;
        public static final int tt_ad_backup_bk = Drawables.tt_ad_backup_bk;
        public static final int tt_ad_backup_bk2 = Drawables.tt_ad_backup_bk2;
        public static final int tt_ad_closed_background_300_250 = Drawables.tt_ad_closed_background_300_250;
        public static final int tt_ad_closed_background_320_50 = Drawables.tt_ad_closed_background_320_50;
        public static final int tt_ad_closed_logo_red = Drawables.tt_ad_closed_logo_red;
        public static final int tt_ad_cover_btn_begin_bg = Drawables.tt_ad_cover_btn_begin_bg;
        public static final int tt_ad_cover_btn_draw_begin_bg = Drawables.tt_ad_cover_btn_draw_begin_bg;
        public static final int tt_ad_download_progress_bar_horizontal = Drawables.tt_ad_download_progress_bar_horizontal;
        public static final int tt_ad_logo = Drawables.tt_ad_logo;
        public static final int tt_ad_logo_background = Drawables.tt_ad_logo_background;
        public static final int tt_ad_logo_new = Drawables.tt_ad_logo_new;
        public static final int tt_ad_logo_reward_full = Drawables.tt_ad_logo_reward_full;
        public static final int tt_ad_skip_btn_bg = Drawables.tt_ad_skip_btn_bg;
        public static final int tt_back_video = Drawables.tt_back_video;
        public static final int tt_backup_btn_1 = Drawables.tt_backup_btn_1;
        public static final int tt_backup_btn_2 = Drawables.tt_backup_btn_2;
        public static final int tt_browser_download_selector = Drawables.tt_browser_download_selector;
        public static final int tt_browser_progress_style = Drawables.tt_browser_progress_style;
        public static final int tt_circle_solid_mian = Drawables.tt_circle_solid_mian;
        public static final int tt_close_move_detail = Drawables.tt_close_move_detail;
        public static final int tt_close_move_details_normal = Drawables.tt_close_move_details_normal;
        public static final int tt_close_move_details_pressed = Drawables.tt_close_move_details_pressed;
        public static final int tt_comment_tv = Drawables.tt_comment_tv;
        public static final int tt_custom_dialog_bg = Drawables.tt_custom_dialog_bg;
        public static final int tt_detail_video_btn_bg = Drawables.tt_detail_video_btn_bg;
        public static final int tt_dislike_bottom_seletor = Drawables.tt_dislike_bottom_seletor;
        public static final int tt_dislike_cancle_bg_selector = Drawables.tt_dislike_cancle_bg_selector;
        public static final int tt_dislike_dialog_bg = Drawables.tt_dislike_dialog_bg;
        public static final int tt_dislike_icon = Drawables.tt_dislike_icon;
        public static final int tt_dislike_icon2 = Drawables.tt_dislike_icon2;
        public static final int tt_dislike_middle_seletor = Drawables.tt_dislike_middle_seletor;
        public static final int tt_dislike_top_bg = Drawables.tt_dislike_top_bg;
        public static final int tt_dislike_top_seletor = Drawables.tt_dislike_top_seletor;
        public static final int tt_download_corner_bg = Drawables.tt_download_corner_bg;
        public static final int tt_draw_back_bg = Drawables.tt_draw_back_bg;
        public static final int tt_enlarge_video = Drawables.tt_enlarge_video;
        public static final int tt_forward_video = Drawables.tt_forward_video;
        public static final int tt_install_bk = Drawables.tt_install_bk;
        public static final int tt_install_btn_bk = Drawables.tt_install_btn_bk;
        public static final int tt_leftbackbutton_titlebar_photo_preview = Drawables.tt_leftbackbutton_titlebar_photo_preview;
        public static final int tt_leftbackicon_selector = Drawables.tt_leftbackicon_selector;
        public static final int tt_leftbackicon_selector_for_dark = Drawables.tt_leftbackicon_selector_for_dark;
        public static final int tt_lefterbackicon_titlebar = Drawables.tt_lefterbackicon_titlebar;
        public static final int tt_lefterbackicon_titlebar_for_dark = Drawables.tt_lefterbackicon_titlebar_for_dark;
        public static final int tt_lefterbackicon_titlebar_press = Drawables.tt_lefterbackicon_titlebar_press;
        public static final int tt_lefterbackicon_titlebar_press_for_dark = Drawables.tt_lefterbackicon_titlebar_press_for_dark;
        public static final int tt_mute = Drawables.tt_mute;
        public static final int tt_mute_btn_bg = Drawables.tt_mute_btn_bg;
        public static final int tt_new_pause_video = Drawables.tt_new_pause_video;
        public static final int tt_new_pause_video_press = Drawables.tt_new_pause_video_press;
        public static final int tt_new_play_video = Drawables.tt_new_play_video;
        public static final int tt_normalscreen_loading = Drawables.tt_normalscreen_loading;
        public static final int tt_pangle_ad_banner_logo_bg = Drawables.tt_pangle_ad_banner_logo_bg;
        public static final int tt_pangle_ad_close_btn_bg = Drawables.tt_pangle_ad_close_btn_bg;
        public static final int tt_pangle_ad_close_drawable = Drawables.tt_pangle_ad_close_drawable;
        public static final int tt_pangle_ad_logo_bg = Drawables.tt_pangle_ad_logo_bg;
        public static final int tt_pangle_ad_mute_btn_bg = Drawables.tt_pangle_ad_mute_btn_bg;
        public static final int tt_pangle_ad_ratingbar_style = Drawables.tt_pangle_ad_ratingbar_style;
        public static final int tt_pangle_banner_btn_bg = Drawables.tt_pangle_banner_btn_bg;
        public static final int tt_pangle_btn_bg = Drawables.tt_pangle_btn_bg;
        public static final int tt_pangle_close_icon = Drawables.tt_pangle_close_icon;
        public static final int tt_pangle_logo_white = Drawables.tt_pangle_logo_white;
        public static final int tt_pangle_star_empty_bg = Drawables.tt_pangle_star_empty_bg;
        public static final int tt_pangle_star_full_bg = Drawables.tt_pangle_star_full_bg;
        public static final int tt_play_movebar_textpage = Drawables.tt_play_movebar_textpage;
        public static final int tt_playable_btn_bk = Drawables.tt_playable_btn_bk;
        public static final int tt_playable_progress_style = Drawables.tt_playable_progress_style;
        public static final int tt_privacy_back_icon = Drawables.tt_privacy_back_icon;
        public static final int tt_privacy_bg = Drawables.tt_privacy_bg;
        public static final int tt_privacy_btn_bg = Drawables.tt_privacy_btn_bg;
        public static final int tt_privacy_webview_bg = Drawables.tt_privacy_webview_bg;
        public static final int tt_refreshing_video_textpage = Drawables.tt_refreshing_video_textpage;
        public static final int tt_refreshing_video_textpage_normal = Drawables.tt_refreshing_video_textpage_normal;
        public static final int tt_refreshing_video_textpage_pressed = Drawables.tt_refreshing_video_textpage_pressed;
        public static final int tt_reward_countdown_bg = Drawables.tt_reward_countdown_bg;
        public static final int tt_reward_dislike_icon = Drawables.tt_reward_dislike_icon;
        public static final int tt_reward_full_new_bar_bg = Drawables.tt_reward_full_new_bar_bg;
        public static final int tt_reward_full_new_bar_btn_bg = Drawables.tt_reward_full_new_bar_btn_bg;
        public static final int tt_reward_full_video_backup_btn_bg = Drawables.tt_reward_full_video_backup_btn_bg;
        public static final int tt_reward_video_download_btn_bg = Drawables.tt_reward_video_download_btn_bg;
        public static final int tt_seek_progress = Drawables.tt_seek_progress;
        public static final int tt_seek_thumb = Drawables.tt_seek_thumb;
        public static final int tt_seek_thumb_fullscreen = Drawables.tt_seek_thumb_fullscreen;
        public static final int tt_seek_thumb_fullscreen_press = Drawables.tt_seek_thumb_fullscreen_press;
        public static final int tt_seek_thumb_fullscreen_selector = Drawables.tt_seek_thumb_fullscreen_selector;
        public static final int tt_seek_thumb_normal = Drawables.tt_seek_thumb_normal;
        public static final int tt_seek_thumb_press = Drawables.tt_seek_thumb_press;
        public static final int tt_shadow_btn_back = Drawables.tt_shadow_btn_back;
        public static final int tt_shadow_btn_back_withoutnight = Drawables.tt_shadow_btn_back_withoutnight;
        public static final int tt_shadow_fullscreen_top = Drawables.tt_shadow_fullscreen_top;
        public static final int tt_shadow_lefterback_titlebar = Drawables.tt_shadow_lefterback_titlebar;
        public static final int tt_shadow_lefterback_titlebar_press = Drawables.tt_shadow_lefterback_titlebar_press;
        public static final int tt_shadow_lefterback_titlebar_press_withoutnight = Drawables.tt_shadow_lefterback_titlebar_press_withoutnight;
        public static final int tt_shadow_lefterback_titlebar_withoutnight = Drawables.tt_shadow_lefterback_titlebar_withoutnight;
        public static final int tt_shrink_fullscreen = Drawables.tt_shrink_fullscreen;
        public static final int tt_shrink_video = Drawables.tt_shrink_video;
        public static final int tt_skip_text_bg = Drawables.tt_skip_text_bg;
        public static final int tt_splash_mute = Drawables.tt_splash_mute;
        public static final int tt_splash_unmute = Drawables.tt_splash_unmute;
        public static final int tt_star = Drawables.tt_star;
        public static final int tt_star_empty_bg = Drawables.tt_star_empty_bg;
        public static final int tt_star_full_bg = Drawables.tt_star_full_bg;
        public static final int tt_star_thick = Drawables.tt_star_thick;
        public static final int tt_stop_movebar_textpage = Drawables.tt_stop_movebar_textpage;
        public static final int tt_suggestion_logo = Drawables.tt_suggestion_logo;
        public static final int tt_titlebar_close = Drawables.tt_titlebar_close;
        public static final int tt_titlebar_close_drawable = Drawables.tt_titlebar_close_drawable;
        public static final int tt_titlebar_close_for_dark = Drawables.tt_titlebar_close_for_dark;
        public static final int tt_titlebar_close_press = Drawables.tt_titlebar_close_press;
        public static final int tt_titlebar_close_press_for_dark = Drawables.tt_titlebar_close_press_for_dark;
        public static final int tt_titlebar_close_seletor = Drawables.tt_titlebar_close_seletor;
        public static final int tt_titlebar_close_seletor_for_dark = Drawables.tt_titlebar_close_seletor_for_dark;
        public static final int tt_unmute = Drawables.tt_unmute;
        public static final int tt_user = Drawables.tt_user;
        public static final int tt_video_black_desc_gradient = Drawables.tt_video_black_desc_gradient;
        public static final int tt_video_close = Drawables.tt_video_close;
        public static final int tt_video_close_drawable = Drawables.tt_video_close_drawable;
        public static final int tt_video_loading_progress_bar = Drawables.tt_video_loading_progress_bar;
        public static final int tt_video_progress = Drawables.tt_video_progress;
        public static final int tt_video_progress_drawable = Drawables.tt_video_progress_drawable;
        public static final int tt_video_traffic_continue_play_bg = Drawables.tt_video_traffic_continue_play_bg;
        public static final int tt_white_lefterbackicon_titlebar = Drawables.tt_white_lefterbackicon_titlebar;
        public static final int tt_white_lefterbackicon_titlebar_press = Drawables.tt_white_lefterbackicon_titlebar_press;

    }

    public static final class dimen {

        public static final int tt_video_container_maxheight = Dimens.tt_video_container_maxheight;
        public static final int tt_video_container_minheight = Dimens.tt_video_container_minheight;
        public static final int tt_video_cover_padding_horizon = Dimens.tt_video_cover_padding_horizon;
        public static final int tt_video_cover_padding_vertical = Dimens.tt_video_cover_padding_vertical;

    }

    public static final class color {

        public static final int tt_black = Colors.tt_black;
        public static final int tt_cancle_bg = Colors.tt_cancle_bg;
        public static final int tt_divider = Colors.tt_divider;
        public static final int tt_download_app_name = Colors.tt_download_app_name;
        public static final int tt_download_bar_background = Colors.tt_download_bar_background;
        public static final int tt_download_bar_background_new = Colors.tt_download_bar_background_new;
        public static final int tt_download_text_background = Colors.tt_download_text_background;
        public static final int tt_draw_btn_back = Colors.tt_draw_btn_back;
        public static final int tt_full_interaction_bar_background = Colors.tt_full_interaction_bar_background;
        public static final int tt_full_interaction_dialog_background = Colors.tt_full_interaction_dialog_background;
        public static final int tt_full_screen_skip_bg = Colors.tt_full_screen_skip_bg;
        public static final int tt_full_status_bar_color = Colors.tt_full_status_bar_color;
        public static final int tt_header_font = Colors.tt_header_font;
        public static final int tt_heise3 = Colors.tt_heise3;
        public static final int tt_listview = Colors.tt_listview;
        public static final int tt_listview_press = Colors.tt_listview_press;
        public static final int tt_rating_comment = Colors.tt_rating_comment;
        public static final int tt_rating_comment_vertical = Colors.tt_rating_comment_vertical;
        public static final int tt_rating_star = Colors.tt_rating_star;
        public static final int tt_skip_red = Colors.tt_skip_red;
        public static final int tt_ssxinbaise4 = Colors.tt_ssxinbaise4;
        public static final int tt_ssxinbaise4_press = Colors.tt_ssxinbaise4_press;
        public static final int tt_ssxinheihui3 = Colors.tt_ssxinheihui3;
        public static final int tt_ssxinhongse1 = Colors.tt_ssxinhongse1;
        public static final int tt_ssxinmian1 = Colors.tt_ssxinmian1;
        public static final int tt_ssxinmian11 = Colors.tt_ssxinmian11;
        public static final int tt_ssxinmian15 = Colors.tt_ssxinmian15;
        public static final int tt_ssxinmian6 = Colors.tt_ssxinmian6;
        public static final int tt_ssxinmian7 = Colors.tt_ssxinmian7;
        public static final int tt_ssxinmian8 = Colors.tt_ssxinmian8;
        public static final int tt_ssxinxian11 = Colors.tt_ssxinxian11;
        public static final int tt_ssxinxian11_selected = Colors.tt_ssxinxian11_selected;
        public static final int tt_ssxinxian3 = Colors.tt_ssxinxian3;
        public static final int tt_ssxinxian3_press = Colors.tt_ssxinxian3_press;
        public static final int tt_ssxinzi12 = Colors.tt_ssxinzi12;
        public static final int tt_ssxinzi15 = Colors.tt_ssxinzi15;
        public static final int tt_ssxinzi4 = Colors.tt_ssxinzi4;
        public static final int tt_ssxinzi9 = Colors.tt_ssxinzi9;
        public static final int tt_text_font = Colors.tt_text_font;
        public static final int tt_titlebar_background_dark = Colors.tt_titlebar_background_dark;
        public static final int tt_titlebar_background_ffffff = Colors.tt_titlebar_background_ffffff;
        public static final int tt_titlebar_background_light = Colors.tt_titlebar_background_light;
        public static final int tt_trans_black = Colors.tt_trans_black;
        public static final int tt_trans_half_black = Colors.tt_trans_half_black;
        public static final int tt_transparent = Colors.tt_transparent;
        public static final int tt_video_player_text = Colors.tt_video_player_text;
        public static final int tt_video_player_text_withoutnight = Colors.tt_video_player_text_withoutnight;
        public static final int tt_video_playerbg_color = Colors.tt_video_playerbg_color;
        public static final int tt_video_shadow_color = Colors.tt_video_shadow_color;
        public static final int tt_video_shaoow_color_fullscreen = Colors.tt_video_shaoow_color_fullscreen;
        public static final int tt_video_time_color = Colors.tt_video_time_color;
        public static final int tt_video_traffic_tip_background_color = Colors.tt_video_traffic_tip_background_color;
        public static final int tt_video_transparent = Colors.tt_video_transparent;

        public static final int tt_white = Colors.tt_white;
    }

    public static final class anim {

        public static final int tt_dislike_animation_dismiss = Anims.tt_dislike_animation_dismiss;
        public static final int tt_dislike_animation_show = Anims.tt_dislike_animation_show;

    }

    public static final class integer {
        public static final int tt_video_progress_max = Integers.tt_video_progress_max;
    }

    public static final class layout {

        public static final int tt_activity_ttlandingpage = Layouts.tt_activity_ttlandingpage;
        public static final int tt_activity_ttlandingpage_playable = Layouts.tt_activity_ttlandingpage_playable;
        public static final int tt_activity_videolandingpage = Layouts.tt_activity_videolandingpage;
        public static final int tt_activity_website = Layouts.tt_activity_website;
        public static final int tt_backup_ad = Layouts.tt_backup_ad;
        public static final int tt_backup_ad1 = Layouts.tt_backup_ad1;
        public static final int tt_backup_ad2 = Layouts.tt_backup_ad2;
        public static final int tt_backup_ad_round_top_right = Layouts.tt_backup_ad_round_top_right;
        public static final int tt_backup_banner_layout1 = Layouts.tt_backup_banner_layout1;
        public static final int tt_backup_banner_layout2 = Layouts.tt_backup_banner_layout2;
        public static final int tt_backup_banner_layout3 = Layouts.tt_backup_banner_layout3;
        public static final int tt_backup_banner_layout4 = Layouts.tt_backup_banner_layout4;
        public static final int tt_backup_banner_layout4_video = Layouts.tt_backup_banner_layout4_video;
        public static final int tt_backup_draw = Layouts.tt_backup_draw;
        public static final int tt_backup_feed_horizontal = Layouts.tt_backup_feed_horizontal;
        public static final int tt_backup_feed_img_group = Layouts.tt_backup_feed_img_group;
        public static final int tt_backup_feed_img_small = Layouts.tt_backup_feed_img_small;
        public static final int tt_backup_feed_vertical = Layouts.tt_backup_feed_vertical;
        public static final int tt_backup_feed_video = Layouts.tt_backup_feed_video;
        public static final int tt_backup_full_reward = Layouts.tt_backup_full_reward;
        public static final int tt_backup_insert_layout1 = Layouts.tt_backup_insert_layout1;
        public static final int tt_backup_insert_layout2 = Layouts.tt_backup_insert_layout2;
        public static final int tt_backup_insert_layout2_3 = Layouts.tt_backup_insert_layout2_3;
        public static final int tt_backup_insert_layout2_image_1_1 = Layouts.tt_backup_insert_layout2_image_1_1;
        public static final int tt_backup_insert_layout3 = Layouts.tt_backup_insert_layout3;
        public static final int tt_backup_insert_layout3_2_image_191_1 = Layouts.tt_backup_insert_layout3_2_image_191_1;
        public static final int tt_backup_insert_layout3_2_image_1_1 = Layouts.tt_backup_insert_layout3_2_image_1_1;
        public static final int tt_banner_ad_closed_300_250 = Layouts.tt_banner_ad_closed_300_250;
        public static final int tt_banner_ad_closed_320_50 = Layouts.tt_banner_ad_closed_320_50;
        // browser
        public static final int tt_browser_download_layout = Layouts.tt_browser_download_layout;
        public static final int tt_browser_titlebar = Layouts.tt_browser_titlebar;
        public static final int tt_browser_titlebar_for_dark = Layouts.tt_browser_titlebar_for_dark;
        public static final int tt_custom_dailog_layout = Layouts.tt_custom_dailog_layout;
        public static final int tt_dialog_listview_item = Layouts.tt_dialog_listview_item;
        public static final int tt_dislike_dialog_layout = Layouts.tt_dislike_dialog_layout;
        public static final int tt_insert_ad_layout = Layouts.tt_insert_ad_layout;
        public static final int tt_install_dialog_layout = Layouts.tt_install_dialog_layout;
        public static final int tt_native_video_ad_view = Layouts.tt_native_video_ad_view;
        public static final int tt_native_video_img_cover_layout = Layouts.tt_native_video_img_cover_layout;
        public static final int tt_pangle_ad_banner_layout_600_150 = Layouts.tt_pangle_ad_banner_layout_600_150;
        public static final int tt_pangle_ad_banner_layout_600_300 = Layouts.tt_pangle_ad_banner_layout_600_300;
        public static final int tt_pangle_ad_instersitial_layout_2_3 = Layouts.tt_pangle_ad_instersitial_layout_2_3;
        public static final int tt_pangle_ad_instersitial_layout_3_2 = Layouts.tt_pangle_ad_instersitial_layout_3_2;
        public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = Layouts.tt_pangle_ad_instersitial_layout_3_2_1_1;
        public static final int tt_pangle_native_image_video_layout = Layouts.tt_pangle_native_image_video_layout;
        public static final int tt_privacy_dialog = Layouts.tt_privacy_dialog;
        public static final int tt_splash_view = Layouts.tt_splash_view;
        public static final int tt_video_ad_cover_layout = Layouts.tt_video_ad_cover_layout;
        public static final int tt_video_detail_layout = Layouts.tt_video_detail_layout;
        public static final int tt_video_draw_btn_layout = Layouts.tt_video_draw_btn_layout;
        public static final int tt_video_play_layout_for_live = Layouts.tt_video_play_layout_for_live;
        public static final int tt_video_traffic_tip = Layouts.tt_video_traffic_tip;
        public static final int tt_video_traffic_tips_layout = Layouts.tt_video_traffic_tips_layout;

    }

    public static final class style {

        public static final int EditTextStyle = Styles.EditTextStyle;
        public static final int Theme_Dialog_TTDownload = Styles.Theme_Dialog_TTDownload;
        public static final int Theme_Dialog_TTDownloadOld = Styles.Theme_Dialog_TTDownloadOld;
        public static final int quick_option_dialog = Styles.quick_option_dialog;
        public static final int tt_Widget_ProgressBar_Horizontal = Styles.tt_Widget_ProgressBar_Horizontal;
        public static final int tt_back_view = Styles.tt_back_view;
        public static final int tt_custom_dialog = Styles.tt_custom_dialog;
        public static final int tt_dislikeDialog = Styles.tt_dislikeDialog;
        public static final int tt_dislikeDialogAnimation = Styles.tt_dislikeDialogAnimation;
        public static final int tt_dislikeDialog_new = Styles.tt_dislikeDialog_new;
        public static final int tt_full_screen = Styles.tt_full_screen;
        public static final int tt_full_screen_interaction = Styles.tt_full_screen_interaction;
        public static final int tt_landing_page = Styles.tt_landing_page;
        public static final int tt_privacy_dialogTheme = Styles.tt_privacy_dialogTheme;
        public static final int tt_ss_popup_toast_anim = Styles.tt_ss_popup_toast_anim;
        public static final int tt_wg_insert_dialog = Styles.tt_wg_insert_dialog;
        public static final int tt_widget_gifView = Styles.tt_widget_gifView;

    }

    public static final class string {

        public static final int ad = Strings.ad;
        public static final int app_name = Strings.app_name;
        public static final int star_4_8 = Strings.star_4_8;
        public static final int yes_i_agree = Strings.yes_i_agree;
        public static final int no_thank_you = Strings.no_thank_you;

        public static final int tt_msgPlayable = Strings.tt_msgPlayable;
        public static final int tt_negtiveBtnBtnText = Strings.tt_negtiveBtnBtnText;
        public static final int tt_postiveBtnText = Strings.tt_postiveBtnText;
        public static final int tt_postiveBtnTextPlayable = Strings.tt_postiveBtnTextPlayable;
        public static final int tt_reward_video_show_error = Strings.tt_reward_video_show_error;
        public static final int tt_reward_screen_skip_tx = Strings.tt_reward_screen_skip_tx;
        public static final int tt_full_screen_skip_tx = Strings.tt_full_screen_skip_tx;

        public static final int tt_cancel = Strings.tt_cancel;
        public static final int tt_confirm_download = Strings.tt_confirm_download;
        public static final int tt_get_reward = Strings.tt_get_reward;
        public static final int tt_label_cancel = Strings.tt_label_cancel;
        public static final int tt_label_ok = Strings.tt_label_ok;

        public static final int tt_sys_error = Strings.tt_sys_error;
        public static final int tt_parse_fail = Strings.tt_parse_fail;
        public static final int tt_request_body_error = Strings.tt_request_body_error;
        public static final int tt_request_pb_error = Strings.tt_request_pb_error;
        public static final int tt_no_ad = Strings.tt_no_ad;
        public static final int tt_no_ad_parse = Strings.tt_no_ad_parse;

        public static final int tt_reward_msg = Strings.tt_reward_msg;
        public static final int tt_reward_feedback = Strings.tt_reward_feedback;


        public static final int tt_confirm_download_have_app_name = Strings.tt_confirm_download_have_app_name;
        public static final int tt_content_type = Strings.tt_content_type;
        public static final int tt_click_to_replay = Strings.tt_click_to_replay;
        public static final int tt_comment_num = Strings.tt_comment_num;
        public static final int tt_comment_num_backup = Strings.tt_comment_num_backup;
        public static final int tt_comment_score = Strings.tt_comment_score;

        //count down
        public static final int tt_count_down_view = Strings.tt_count_down_view;

        public static final int tt_dislike_header_tv_back = Strings.tt_dislike_header_tv_back;
        public static final int tt_dislike_header_tv_title = Strings.tt_dislike_header_tv_title;

        public static final int tt_ad_data_error = Strings.tt_ad_data_error;
        public static final int tt_ad_close_text = Strings.tt_ad_close_text;
        public static final int tt_ad_is_closed = Strings.tt_ad_is_closed;
        public static final int tt_ad_showed_text = Strings.tt_ad_showed_text;
        public static final int tt_ad_clicked_text = Strings.tt_ad_clicked_text;
        public static final int tt_ad_logo_txt = Strings.tt_ad_logo_txt;
        public static final int tt_ad = Strings.tt_ad;
        public static final int tt_will_play = Strings.tt_will_play;
        public static final int tt_auto_play_cancel_text = Strings.tt_auto_play_cancel_text;
        public static final int tt_adtype_not_match_rit = Strings.tt_adtype_not_match_rit;
        public static final int tt_app_name = Strings.tt_app_name;

        public static final int tt_reder_ad_load_timeout = Strings.tt_reder_ad_load_timeout;
        public static final int tt_render_fail_template_parse_error = Strings.tt_render_fail_template_parse_error;
        public static final int tt_render_fail_timeout = Strings.tt_render_fail_timeout;
        public static final int tt_render_fail_unknown = Strings.tt_render_fail_unknown;
        public static final int tt_render_fail_meta_invalid = Strings.tt_render_fail_meta_invalid;
        public static final int tt_render_main_template_invalid = Strings.tt_render_main_template_invalid;
        public static final int tt_render_diff_template_invalid = Strings.tt_render_diff_template_invalid;
        public static final int tt_render_render_parse_error = Strings.tt_render_render_parse_error;

        public static final int tt_skip_ad_time_text = Strings.tt_skip_ad_time_text;
        public static final int tt_txt_skip = Strings.tt_txt_skip;
        public static final int tt_splash_skip_tv = Strings.tt_splash_skip_tv;

        //Toast
        public static final int tt_toast_later_download = Strings.tt_toast_later_download;
        public static final int tt_toast_ad_on_rewarded = Strings.tt_toast_ad_on_rewarded;
        public static final int tt_toast_start_loading = Strings.tt_toast_start_loading;
        public static final int tt_toast_no_ad = Strings.tt_toast_no_ad;
        public static final int tt_toast_tiktok_ad_failed = Strings.tt_toast_tiktok_ad_failed;

        public static final int tt_negtive_txt = Strings.tt_negtive_txt;
        public static final int tt_postive_txt = Strings.tt_postive_txt;

        public static final int tt_video_continue_play = Strings.tt_video_continue_play;
        public static final int tt_video_retry_des = Strings.tt_video_retry_des;
        public static final int tt_video_without_wifi_tips = Strings.tt_video_without_wifi_tips;
        public static final int tt_video_retry_des_txt = Strings.tt_video_retry_des_txt;
        public static final int tt_video_bytesize = Strings.tt_video_bytesize;
        public static final int tt_video_bytesize_MB = Strings.tt_video_bytesize_MB;
        public static final int tt_video_bytesize_M = Strings.tt_video_bytesize_M;

        public static final int tt_web_title_default = Strings.tt_web_title_default;

        public static final int tt_net_error = Strings.tt_net_error;
        public static final int tt_no_network = Strings.tt_no_network;
        public static final int tt_permission_denied = Strings.tt_permission_denied;
        public static final int tt_lack_android_manifest_configuration = Strings.tt_lack_android_manifest_configuration;

        public static final int tt_video_mobile_go_detail = Strings.tt_video_mobile_go_detail;
        public static final int tt_00_00 = Strings.tt_00_00;
        public static final int tt_video_download_apk = Strings.tt_video_download_apk;
        public static final int tt_video_dial_phone = Strings.tt_video_dial_phone;
        public static final int tt_choose_language = Strings.tt_choose_language;
        public static final int tt_playable_btn_play = Strings.tt_playable_btn_play;

        public static final int tt_init_setting_config_not_complete = Strings.tt_init_setting_config_not_complete;

        public static final int tt_error_ad_sec_false_msg = Strings.tt_error_ad_sec_false_msg;
        public static final int tt_error_ad_able_false_msg = Strings.tt_error_ad_able_false_msg;

        public static final int tt_feedback_submit_text = Strings.tt_feedback_submit_text;
        public static final int tt_feedback_experience_text = Strings.tt_feedback_experience_text;
        public static final int tt_feedback_thank_text = Strings.tt_feedback_thank_text;

        public static final int tt_unlike = Strings.tt_unlike;
        public static final int tt_try_now = Strings.tt_try_now;

        public static final int tt_adslot_empty = Strings.tt_adslot_empty;
        public static final int tt_app_empty = Strings.tt_app_empty;
        public static final int tt_wap_empty = Strings.tt_wap_empty;
        public static final int tt_adslot_size_empty = Strings.tt_adslot_size_empty;
        public static final int tt_adslot_id_error = Strings.tt_adslot_id_error;
        public static final int tt_error_access_method_pass = Strings.tt_error_access_method_pass;
        public static final int tt_error_redirect = Strings.tt_error_redirect;
        public static final int tt_error_verify_reward = Strings.tt_error_verify_reward;
        public static final int tt_error_request_invalid = Strings.tt_error_request_invalid;
        public static final int tt_error_union_os_error = Strings.tt_error_union_os_error;
        public static final int tt_error_image_size = Strings.tt_error_image_size;
        public static final int tt_error_media_type = Strings.tt_error_media_type;
        public static final int tt_error_adtype_differ = Strings.tt_error_adtype_differ;
        public static final int tt_error_code_click_event_error = Strings.tt_error_code_click_event_error;
        public static final int tt_error_splash_ad_type = Strings.tt_error_splash_ad_type;
        public static final int tt_error_ad_type = Strings.tt_error_ad_type;
        public static final int tt_error_code_adcount_error = Strings.tt_error_code_adcount_error;
        public static final int tt_error_unknow = Strings.tt_error_unknow;
        public static final int tt_ror_code_show_event_error = Strings.tt_ror_code_show_event_error;
        public static final int tt_error_media_id = Strings.tt_error_media_id;
        public static final int tt_error_package_name = Strings.tt_error_package_name;
        public static final int tt_error_slot_id_app_id_differ = Strings.tt_error_slot_id_app_id_differ;

        public static final int tt_error_apk_sign_check_error = Strings.tt_error_apk_sign_check_error;

        public static final int tt_error_origin_ad_error = Strings.tt_error_origin_ad_error;
        public static final int tt_error_union_sdk_too_old = Strings.tt_error_union_sdk_too_old;
        public static final int tt_error_new_register_limit = Strings.tt_error_new_register_limit;
        public static final int tt_frequent_call_erroe = Strings.tt_frequent_call_erroe;

        public static final int tt_tip = Strings.tt_tip;

        public static final int tt_insert_ad_load_image_error = Strings.tt_insert_ad_load_image_error;
        public static final int tt_banner_ad_load_image_error = Strings.tt_banner_ad_load_image_error;
        public static final int tt_splash_ad_load_image_error = Strings.tt_splash_ad_load_image_error;
        public static final int tt_splash_cache_parse_error = Strings.tt_splash_cache_parse_error;
        public static final int tt_splash_not_have_cache_error = Strings.tt_splash_not_have_cache_error;
        public static final int tt_splash_cache_expired_error = Strings.tt_splash_cache_expired_error;

        public static final int tt_template_load_fail = Strings.tt_template_load_fail;

        public static final int tt_load_creative_icon_response_error = Strings.tt_load_creative_icon_response_error;
        public static final int tt_load_creative_icon_error = Strings.tt_load_creative_icon_error;

        public static final int tt_load_failed_text = Strings.tt_load_failed_text;
        public static final int tt_load_success_text = Strings.tt_load_success_text;
    }
}
