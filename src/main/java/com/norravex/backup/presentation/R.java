package com.norravex.backup.presentation;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int enter_anim = 2130771996;

    public static int exit_anim = 2130771997;

    public static int pop_enter_anim = 2130772018;

    public static int pop_exit_anim = 2130772019;
  }

  public static final class color {
    private color() {}

    public static int backup_btn_disabled_bg_color = 2131034148;

    public static int backup_btn_disabled_text_color = 2131034149;

    public static int backup_btn_stop_bg_color = 2131034150;

    public static int backup_btn_stop_cross_color = 2131034151;

    public static int backup_btn_stop_text_color = 2131034152;

    public static int backup_btn_text_color = 2131034153;

    public static int br_element_enabled_color = 2131034159;

    public static int br_progress_indicator_color = 2131034160;

    public static int br_progress_indicator_default_color = 2131034161;

    public static int btn_backup_bg_color = 2131034168;

    public static int btn_backup_text_color = 2131034169;

    public static int cell_backup_header_color = 2131034178;

    public static int cell_backup_header_value_color = 2131034179;

    public static int cell_border_color = 2131034180;

    public static int cell_disabled_color = 2131034181;

    public static int cell_enabled_color = 2131034182;

    public static int cell_header_text_color = 2131034183;

    public static int cell_subtitle_text_color = 2131034184;

    public static int cell_switch_thumb_color = 2131034185;

    public static int cell_switch_track_color = 2131034186;

    public static int subtitle_enabled_text_color = 2131034954;

    public static int swb_thumb_enabled_color = 2131034956;

    public static int swb_track_enabled_color = 2131034959;

    public static int zero_files_left_color = 2131034983;
  }

  public static final class dimen {
    private dimen() {}

    public static int backup_spinner_radius = 2131099730;

    public static int backup_spinner_thickness = 2131099731;

    public static int btn_backup_height = 2131099733;

    public static int btn_backup_width = 2131099734;

    public static int cell_corner_radius = 2131099739;

    public static int cell_disabled_stroke_width = 2131099740;

    public static int cell_header_text_size = 2131099741;

    public static int cell_height = 2131099742;

    public static int cell_icon_size = 2131099743;

    public static int cell_subtitle_text_size = 2131099744;
  }

  public static final class drawable {
    private drawable() {}

    public static int backup_spinner = 2131165306;

    public static int btn_backup_shape = 2131165308;

    public static int cell_backup_progress_bg = 2131165317;

    public static int cell_border_state = 2131165318;

    public static int files_icon_state = 2131165345;

    public static int files_picker_icon_state = 2131165346;

    public static int ic_backup_docs_active = 2131165353;

    public static int ic_backup_docs_disabled = 2131165354;

    public static int ic_backup_success = 2131165356;

    public static int ic_delete = 2131165367;

    public static int ic_directory = 2131165369;

    public static int ic_done_active = 2131165370;

    public static int ic_done_disabled = 2131165371;

    public static int ic_files_picker_active = 2131165374;

    public static int ic_files_picker_disabled = 2131165375;

    public static int ic_images_disabled = 2131165377;

    public static int ic_images_enabled = 2131165378;

    public static int ic_stop_cross = 2131165395;

    public static int ic_videos_disabled = 2131165398;

    public static int ic_videos_enabled = 2131165399;

    public static int image_icon_state = 2131165401;

    public static int shape_add_folder = 2131165486;

    public static int video_icon_state = 2131165494;
  }

  public static final class id {
    private id() {}

    public static int backup = 2131230822;

    public static int backupButton = 2131230823;

    public static int backupCell = 2131230824;

    public static int backupHeader = 2131230825;

    public static int backupProgress = 2131230826;

    public static int backupSpinner = 2131230827;

    public static int backupSuccessTitle = 2131230828;

    public static int backup_nav_graph = 2131230829;

    public static int barrierDocuments = 2131230832;

    public static int barrierImages = 2131230833;

    public static int cancelButton = 2131230849;

    public static int currentProgressValue = 2131230886;

    public static int delete_directory = 2131230899;

    public static int directory_information = 2131230914;

    public static int directory_name = 2131230915;

    public static int done = 2131230922;

    public static int doneButton = 2131230923;

    public static int fileAction = 2131230957;

    public static int fileCell = 2131230958;

    public static int fileHeader = 2131230959;

    public static int fileIcon = 2131230960;

    public static int fileSubtitle = 2131230961;

    public static int folders = 2131230980;

    public static int icon = 2131231001;

    public static int imageCell = 2131231010;

    public static int imageIcon = 2131231011;

    public static int imageSwitch = 2131231012;

    public static int imagesHeader = 2131231013;

    public static int imagesSubtitle = 2131231014;

    public static int nav_backup_fragment_container = 2131231108;

    public static int preparingProgress = 2131231168;

    public static int progressStub = 2131231172;

    public static int protectedSection = 2131231177;

    public static int protectedTitle = 2131231178;

    public static int protectedValue = 2131231179;

    public static int recycler = 2131231183;

    public static int remainingSection = 2131231184;

    public static int remainingTitle = 2131231185;

    public static int remainingValue = 2131231186;

    public static int swipe_refresh = 2131231272;

    public static int title_name = 2131231311;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_backup = 2131427380;

    public static int fragment_backup_host = 2131427381;

    public static int fragment_folder_chooser = 2131427382;

    public static int item_add_big = 2131427389;

    public static int item_add_small = 2131427390;

    public static int item_directory = 2131427391;

    public static int item_empty = 2131427393;

    public static int item_title = 2131427397;
  }

  public static final class menu {
    private menu() {}

    public static int folders_menu = 2131558401;
  }

  public static final class navigation {
    private navigation() {}

    public static int backup_nav_graph = 2131689473;
  }

  public static final class plurals {
    private plurals() {}

    public static int files_plural = 2131755008;

    public static int folders_plural = 2131755009;
  }

  public static final class string {
    private string() {}

    public static int add_folder = 2131886111;

    public static int backup_header = 2131886119;

    public static int backup_in_progress_header = 2131886120;

    public static int btn_backup_cancel_title = 2131886133;

    public static int btn_backup_title = 2131886134;

    public static int btn_done = 2131886135;

    public static int calculation = 2131886136;

    public static int cancel_dialog_message = 2131886145;

    public static int cancel_dialog_no = 2131886146;

    public static int cancel_dialog_title = 2131886147;

    public static int cancel_dialog_yes = 2131886148;

    public static int checkbox_title = 2131886159;

    public static int folder_size = 2131886198;

    public static int images_header = 2131886208;

    public static int new_files_subtitle = 2131886329;

    public static int no_permissions = 2131886330;

    public static int notification_permission_must_on = 2131886332;

    public static int permission_must_on = 2131886342;

    public static int protected_subtitle = 2131886352;

    public static int remaining_subtitle = 2131886353;

    public static int to_be_protected_subtitle = 2131886380;

    public static int toolbar_backup_title = 2131886381;

    public static int total_count_files = 2131886384;

    public static int total_memory_pattern = 2131886385;

    public static int videos_header = 2131886393;
  }

  public static final class style {
    private style() {}

    public static int AlertDialogTheme = 2131951623;

    public static int BackupButton = 2131951635;

    public static int Cell = 2131951918;

    public static int CellBackupHeader = 2131951919;

    public static int CellBackupHeaderValue = 2131951920;

    public static int CellHeader = 2131951921;

    public static int CellIcon = 2131951922;

    public static int CellSubtitle = 2131951923;

    public static int CellSwitch = 2131951924;

    public static int NegativeButtonStyle = 2131951957;

    public static int PositiveButtonStyle = 2131951972;
  }
}
