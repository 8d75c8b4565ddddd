package com.norravex.settings.presentation;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int enter_anim = 2130771996;
    public static int exit_anim = 2130771997;
    public static int pop_enter_anim = 2130772018;
    public static int pop_exit_anim = 2130772019;

    private anim() {
    }
  }

  public static final class color {
    public static int cell_switch_thumb_color = 2131034185;
    public static int cell_switch_track_color = 2131034186;
    public static int main_color = 2131034701;
    public static int rescan_btn_bg_color_selector = 2131034941;

    private color() {
    }
  }

  public static final class drawable {
    public static int background_rescan_bt = 2131165305;
    public static int chooser_background = 2131165319;
    public static int horizontal_divider = 2131165349;
    public static int ic_account = 2131165350;
    public static int ic_arrow_forward = 2131165352;
    public static int ic_backup_settings = 2131165355;
    public static int ic_legal_docs = 2131165381;
    public static int ic_logout = 2131165382;
    public static int ic_send_logs = 2131165393;
    public static int ic_support = 2131165396;
    public static int rounded_dialog = 2131165484;
    public static int rounded_stick = 2131165485;
    public static int switch_background = 2131165490;

    private drawable() {
    }
  }

  public static final class id {
    public static int accept = 2131230737;
    public static int account = 2131230771;
    public static int account_label = 2131230772;
    public static int account_size = 2131230773;
    public static int account_size_label = 2131230774;
    public static int action_open_in_browser = 2131230794;
    public static int app_bar = 2131230811;
    public static int arrow_right = 2131230814;
    public static int arrow_right_pp = 2131230815;
    public static int backup_settings = 2131230830;
    public static int bt_agree = 2131230844;
    public static int bt_decline = 2131230845;
    public static int cellularSwitch = 2131230853;
    public static int cellular_backup = 2131230854;
    public static int chooser = 2131230865;
    public static int divider = 2131230921;
    public static int email = 2131230944;
    public static int email_label = 2131230945;
    public static int legal_docs = 2131231032;
    public static int login = 2131231041;
    public static int login_label = 2131231043;
    public static int logout = 2131231044;
    public static int name_label = 2131231106;
    public static int privacy_policy = 2131231170;
    public static int privacy_policy_bt = 2131231171;
    public static int progress_indicator = 2131231176;
    public static int rescanBt = 2131231188;
    public static int rescan_sub_title = 2131231189;
    public static int rescan_title = 2131231190;
    public static int send_logs = 2131231225;
    public static int stateTv = 2131231262;
    public static int stick = 2131231265;
    public static int support = 2131231270;
    public static int terms_of_service_bt = 2131231289;
    public static int terms_of_services = 2131231290;
    public static int toolbar = 2131231314;
    public static int used_space = 2131231334;
    public static int used_space_label = 2131231335;
    public static int user_email = 2131231336;
    public static int user_name = 2131231337;
    public static int web_view = 2131231351;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_legal_docs = 2131427356;
    public static int activity_legal_docs_chooser = 2131427357;
    public static int bottom_dialog_account = 2131427361;
    public static int bottom_dialog_backup_settings = 2131427362;
    public static int bottom_dialog_settings = 2131427363;

    private layout() {
    }
  }

  public static final class menu {
    public static int menu_web = 2131558402;

    private menu() {
    }
  }

  public static final class string {
    public static int account = 2131886107;
    public static int account_size = 2131886109;
    public static int agree = 2131886112;
    public static int backup_settings = 2131886124;
    public static int cancel = 2131886144;
    public static int cellular_backup = 2131886150;
    public static int cellular_network_off = 2131886151;
    public static int cellular_network_on = 2131886152;
    public static int decline = 2131886181;
    public static int disclaimer_pp = 2131886184;
    public static int disclaimer_tos = 2131886185;
    public static int email = 2131886188;
    public static int legal_docs = 2131886213;
    public static int login = 2131886214;
    public static int logout = 2131886217;
    public static int logout_backup_in_progress_msg = 2131886218;
    public static int logout_dialog_title = 2131886219;
    public static int logout_message = 2131886220;
    public static int name = 2131886322;
    public static int negative_bt = 2131886325;
    public static int network_cellular_off_text = 2131886326;
    public static int network_cellular_off_title = 2131886327;
    public static int network_error = 2131886328;
    public static int ok = 2131886333;
    public static int positive_bt = 2131886343;
    public static int privacy_policy = 2131886345;
    public static int privacy_policy_message = 2131886346;
    public static int privacy_policy_title = 2131886347;
    public static int privacy_policy_url = 2131886348;
    public static int rescan = 2131886354;
    public static int rescan_local_files = 2131886359;
    public static int rescan_subtitle = 2131886361;
    public static int send_logs = 2131886366;
    public static int support = 2131886374;
    public static int support_link = 2131886375;
    public static int terms_of_service = 2131886376;
    public static int terms_of_services_message = 2131886377;
    public static int terms_of_services_title = 2131886378;
    public static int terms_of_services_url = 2131886379;
    public static int used_space = 2131886387;
    public static int used_space_pattern = 2131886388;

    private string() {
    }
  }

  public static final class style {
    public static int AccountLabel = 2131951616;
    public static int AccountText = 2131951617;
    public static int AgreeButton = 2131951618;
    public static int AgreeButton_Agree = 2131951619;
    public static int AgreeButton_Decline = 2131951620;
    public static int AlertDialogTheme = 2131951623;
    public static int AppBottomSheetDialogTheme = 2131951633;
    public static int AppModalStyle = 2131951634;
    public static int CellSwitch = 2131951924;
    public static int NegativeButtonStyle = 2131951957;
    public static int PositiveButtonStyle = 2131951972;
    public static int SettingsItem = 2131951991;
    public static int SettingsItemImage = 2131951992;
    public static int SettingsItemText = 2131951993;
    public static int Settings_Theme = 2131951990;
    public static int SwitchTheme = 2131952057;
    public static int UserEmail = 2131952398;
    public static int UserName = 2131952399;
    public static int WindowAnimations = 2131952785;

    private style() {
    }
  }

  public static final class xml {
    public static int log_paths = 2132082688;

    private xml() {
    }
  }
}
