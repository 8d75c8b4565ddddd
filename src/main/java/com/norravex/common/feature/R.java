package com.norravex.common.feature;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int athens_gray = 2131034141;

    public static int azure_radiance = 2131034142;

    public static int azure_radiance_60 = 2131034143;

    public static int black_70 = 2131034154;

    public static int boulder = 2131034158;

    public static int cinnabar = 2131034187;

    public static int cinnabar_60 = 2131034188;

    public static int deep_cerulean = 2131034200;

    public static int deep_cerulean_60 = 2131034201;

    public static int denim = 2131034202;

    public static int denim_60 = 2131034203;

    public static int divider = 2131034246;

    public static int dusty_gray = 2131034247;

    public static int icon = 2131034256;

    public static int icon_default = 2131034257;

    public static int pritato_main_color = 2131034258;

    public static int pritato_sub_color = 2131034259;

    public static int item_bg = 2131034260;

    public static int manatee = 2131034702;

    public static int mischka = 2131034867;

    public static int mydata_main_color = 2131034923;

    public static int mydata_sub_color = 2131034924;

    public static int notification_icon = 2131034926;

    public static int persian_plum = 2131034928;

    public static int prussian_blue = 2131034938;

    public static int red = 2131034939;

    public static int red_70 = 2131034940;

    public static int snack_bar_default_bg_color = 2131034948;

    public static int snack_bar_error_bg_color = 2131034949;

    public static int snack_bar_text_color = 2131034950;

    public static int sos_main_color = 2131034951;

    public static int sos_sub_color = 2131034952;

    public static int swb_thumb_disabled_color = 2131034955;

    public static int swb_thumb_unselected_color = 2131034957;

    public static int swb_track_disabled_color = 2131034958;

    public static int swb_track_unselected_color = 2131034960;

    public static int tall_poppy = 2131034967;

    public static int tb_bg = 2131034968;

    public static int text_bt = 2131034969;

    public static int text_subtitle = 2131034970;

    public static int text_title = 2131034971;

    public static int transparent = 2131034974;

    public static int trustbox_main_color = 2131034975;

    public static int trustbox_sub_color = 2131034976;

    public static int tuna = 2131034977;

    public static int tuna_15 = 2131034978;

    public static int tuna_25 = 2131034979;

    public static int white = 2131034980;

    public static int white_65 = 2131034981;

    public static int window_bg = 2131034982;
  }

  public static final class dimen {
    private dimen() {
    }

    public static int button_size_50dp = 2131099735;

    public static int corner_radius_10dp = 2131099753;

    public static int dimen_0dp = 2131099803;

    public static int dimen_12dp = 2131099804;

    public static int dimen_16dp = 2131099805;

    public static int dimen_1dp = 2131099806;

    public static int dimen_24dp = 2131099807;

    public static int dimen_28dp = 2131099808;

    public static int dimen_2dp = 2131099809;

    public static int dimen_32dp = 2131099810;

    public static int dimen_36dp = 2131099811;

    public static int dimen_40dp = 2131099812;

    public static int dimen_48dp = 2131099813;

    public static int dimen_4dp = 2131099814;

    public static int dimen_64dp = 2131099815;

    public static int dimen_6dp = 2131099816;

    public static int dimen_8dp = 2131099817;

    public static int progress_indicator_stroke_width = 2131100473;

    public static int text_11sp = 2131100477;

    public static int text_16sp = 2131100478;

    public static int text_18sp = 2131100479;

    public static int text_20sp = 2131100480;

    public static int text_32sp = 2131100481;

    public static int text_size_12sp = 2131100482;

    public static int text_size_16sp = 2131100483;

    public static int webview_progress_track_width = 2131100492;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int ic_ok = 2131165390;

    public static int ic_pause = 2131165391;

    public static int ic_warning = 2131165400;
  }

  public static final class string {
    private string() {
    }

    public static int account_is_inactive_error = 2131886108;

    public static int account_ultra_safe_max_error = 2131886110;

    public static int backup_completed_text = 2131886115;

    public static int backup_completed_title = 2131886116;

    public static int backup_failed_text = 2131886117;

    public static int backup_failed_title = 2131886118;

    public static int backup_notification_title = 2131886121;

    public static int backup_paused_text = 2131886122;

    public static int backup_paused_title = 2131886123;

    public static int check_internet = 2131886158;

    public static int general_business_error = 2131886201;

    public static int internet_connection_error = 2131886209;

    public static int internet_connection_error2 = 2131886210;

    public static int internet_connection_error3 = 2131886211;

    public static int mfa_error = 2131886259;

    public static int open_in_browser = 2131886335;

    public static int process_channel_description = 2131886349;

    public static int process_channel_name = 2131886350;

    public static int rescan_channel_description = 2131886355;

    public static int rescan_channel_name = 2131886356;

    public static int rescan_completed_text = 2131886357;

    public static int rescan_completed_title = 2131886358;

    public static int rescan_notification_title = 2131886360;

    public static int state_channel_description = 2131886370;

    public static int state_channel_name = 2131886371;

    public static int success = 2131886373;

    public static int username_or_password_error = 2131886390;

    public static int wifi_connection_error = 2131886394;
  }

  public static final class style {
    private style() {
    }

    public static int CircularProgressIndicator = 2131951925;

    public static int WebView_LinearProgressIndicator = 2131952400;
  }

  public static final class id {
    private id() {
    }

    public static int action_open_in_browser = 2131230794;

    public static int progress_indicator = 2131231176;

    public static int toolbar = 2131231314;

    public static int web_view = 2131231351;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_web = 2131427360;

    public static int toolbar = 2131427459;
  }

  public static final class menu {
    private menu() {
    }

    public static int menu_web = 2131558402;
  }
}
