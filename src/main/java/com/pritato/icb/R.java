package com.pritato.icb;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int bn_tab_icon_color = 0x7f05002b;
        public static int bn_tab_icon_color_selector = 0x7f05002c;
        public static int bn_tab_text_color = 0x7f05002d;
        public static int main_color = 0x7f05024d;
        public static int notification_icon = 0x7f05032e;
        public static int sub_color = 0x7f050349;
    }

    public static final class dimen {
        private dimen() {}

        public static int bn_tab_inner_line_size = 0x7f060054;
    }

    public static final class drawable {
        private drawable() {}

        public static int bn_tab_background = 0x7f07007b;
        public static int ic_bn_backup_tab = 0x7f0700ad;
        public static int ic_bn_restore_tab = 0x7f0700ae;
        public static int ic_toolbar_menu = 0x7f0700d5;
    }

    public static final class id {
        private id() {}

        public static int account = 0x7f080033;
        public static int app_nav_graph = 0x7f08005c;
        public static int backup = 0x7f080066;
        public static int backup_settings = 0x7f08006e;
        public static int chooser = 0x7f080091;
        public static int icon_backup = 0x7f08011a;
        public static int icon_restore = 0x7f08011d;
        public static int label_backup = 0x7f080131;
        public static int label_restore = 0x7f080132;
        public static int navBottomView = 0x7f080183;
        public static int nav_fragment_container = 0x7f080186;
        public static int restore = 0x7f0801d7;
        public static int settings = 0x7f0801fa;
        public static int support = 0x7f080226;
        public static int tab_backup = 0x7f08022a;
        public static int tab_restore = 0x7f08022b;
        public static int toolbar = 0x7f080252;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001f;
    }

    public static final class menu {
        private menu() {}

        public static int bn_menu = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_round = 0x7f0e0003;
    }

    public static final class navigation {
        private navigation() {}

        public static int app_nav_graph = 0x7f0f0000;
    }

    public static final class string {
        private string() {}

        public static int bn_backup_label = 0x7f12002d;
        public static int bn_restore_label = 0x7f12002e;
        public static int chose_email_app = 0x7f120050;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120052;
        public static int default_web_client_id = 0x7f120066;
        public static int gcm_defaultSenderId = 0x7f120078;
        public static int google_api_key = 0x7f12007a;
        public static int google_app_id = 0x7f12007b;
        public static int google_crash_reporting_api_key = 0x7f12007c;
        public static int google_storage_bucket = 0x7f12007d;
        public static int project_id = 0x7f12010f;
        public static int unable_to_send_email = 0x7f120132;
    }

    public static final class style {
        private style() {}

        public static int BottomNavTabTextAppearance = 0x7f130128;
        public static int BottomNavTabTextAppearance_Selected = 0x7f130129;
        public static int BottomNavTabTextAppearance_Unselected = 0x7f13012a;
        public static int Theme_SOS = 0x7f13029b;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 0x7f150001;
    }
}
