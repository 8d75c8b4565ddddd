package com.norravex.restore.presentation;

/** Contains application resources. */
public final class R {
  private R() {
  }

  /** Contains the animation resources. */
  public static final class anim {
    public static int enter_anim = 2130771996;

    public static int exit_anim = 2130771997;

    public static int pop_enter_anim = 2130772018;

    public static int pop_exit_anim = 2130772019;

    private anim() {
    }
  }

  /** Contains the color resources. */
  public static final class color {
    public static int progress_background = 2131034937;

    private color() {
    }
  }

  /** Contains resources for setting dimensions. */
  public static final class dimen {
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

    private dimen() {
    }
  }

  /** Contains the drawable resources. */
  public static final class drawable {
    public static int devices_background = 2131165344;

    public static int horizontal_divider = 2131165349;

    public static int ic_arrow_forward = 2131165352;

    public static int ic_device = 2131165368;

    public static int ic_download = 2131165372;

    public static int ic_file = 2131165373;

    public static int ic_folder = 2131165376;

    public static int ic_share = 2131165394;

    public static int item_background_alone = 2131165403;

    public static int item_background_first = 2131165404;

    public static int item_background_last = 2131165405;

    public static int item_background_middle = 2131165406;

    public static int progress_bg = 2131165483;

    private drawable() {
    }
  }

  /** Contains the IDs of the views and items used in the project. */
  public static final class id {
    public static int arrow_right = 2131230814;

    public static int current_folder = 2131230888;

    public static int date = 2131230893;

    public static int determinateBar = 2131230907;

    public static int device_name = 2131230908;

    public static int devices = 2131230909;

    public static int devices_to_files = 2131230910;

    public static int download_file = 2131230924;

    public static int download_file_text = 2131230925;

    public static int download_image = 2131230926;

    public static int file = 2131230956;

    public static int file_dialog = 2131230962;

    public static int file_information = 2131230963;

    public static int file_name = 2131230964;

    public static int files = 2131230965;

    public static int files_to_file = 2131230966;

    public static int folder_name = 2131230979;

    public static int icon = 2131231001;

    public static int level_down_files = 2131231033;

    public static int nav_restore_fragment_container = 2131231112;

    public static int open_file_manager = 2131231134;

    public static int progress_bar = 2131231173;

    public static int recycler = 2131231183;

    public static int restore_nav_graph = 2131231192;

    public static int share_link = 2131231227;

    public static int size = 2131231235;

    public static int swipe_refresh = 2131231272;

    private id() {
    }
  }

  /** Contains the layout resources. */
  public static final class layout {
    public static int fragment_restore_devices = 2131427383;

    public static int fragment_restore_files = 2131427384;

    public static int fragment_restore_host = 2131427385;

    public static int fragment_share_file_dialog = 2131427386;

    public static int item_divice = 2131427392;

    public static int item_file = 2131427394;

    public static int item_folder = 2131427395;

    public static int item_header = 2131427396;

    private layout() {
    }
  }

  /** Contains navigation graph resources. */
  public static final class navigation {
    public static int restore_nav_graph = 2131689474;

    private navigation() {
    }
  }

  /** Contains the string resources. */
  public static final class string {
    public static int backup_header = 2131886119;

    public static int backup_in_progress_header = 2131886120;

    public static int btn_backup_cancel_title = 2131886133;

    public static int btn_backup_title = 2131886134;

    public static int cancel_dialog_message = 2131886145;

    public static int cancel_dialog_no = 2131886146;

    public static int cancel_dialog_title = 2131886147;

    public static int cancel_dialog_yes = 2131886148;

    public static int checkbox_title = 2131886159;

    public static int download_file = 2131886186;

    public static int downloading = 2131886187;

    public static int file_downloaded = 2131886195;

    public static int file_manager = 2131886196;

    public static int file_size_format = 2131886197;

    public static int images_header = 2131886208;

    public static int new_files_subtitle = 2131886329;

    public static int no_permissions = 2131886330;

    public static int open_file_manager = 2131886334;

    public static int permission_must_on = 2131886342;

    public static int protected_subtitle = 2131886352;

    public static int remaining_subtitle = 2131886353;

    public static int share_link = 2131886367;

    public static int to_be_protected_subtitle = 2131886380;

    public static int toolbar_backup_title = 2131886381;

    public static int toolbar_restore_devices_title = 2131886382;

    public static int toolbar_restore_files_title = 2131886383;

    public static int total_count_files = 2131886384;

    public static int total_memory_pattern = 2131886385;

    public static int videos_header = 2131886393;

    private string() {
    }
  }

  /** Contains the style resources. */
  public static final class style {
    public static int CellSubtitle = 2131951923;

    public static int FileItem = 2131951927;

    public static int FileItemImage = 2131951928;

    public static int FileItemText = 2131951929;

    private style() {
    }
  }
}
