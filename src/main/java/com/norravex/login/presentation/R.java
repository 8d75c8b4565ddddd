package com.norravex.login.presentation;

public final class R {
    private R() {
    }

    public static final class color {
        public static int field_error_state = 2131034250;
        public static int field_normal_state = 2131034251;
        public static int login_bt_text_color = 2131034261;
        public static int login_btn_color = 2131034262;
        public static int login_field_error_color = 2131034263;
        public static int login_field_placeholder_text_color = 2131034264;
        public static int login_field_type_text_color = 2131034265;
        public static int mtrl_textinput_default_box_stroke_color = 2131034918;

        private color() {
        }
    }

    public static final class dimen {
        public static int login_field_boxStrokeWidth = 2131099833;
        public static int login_logo_size = 2131099834;
        public static int splash_screen_logo_margin_top = 2131100475;
        public static int splash_screen_logo_size = 2131100476;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_pritato_logo = 2131165379;
        public static int login_background = 2131165407;
        public static int login_bg = 2131165408;
        public static int login_btn_bg = 2131165409;
        public static int login_logo = 2131165410;
        public static int splash = 2131165487;
        public static int splash_background = 2131165488;
        public static int splash_logo = 2131165489;

        private drawable() {
        }
    }

    public static final class id {
        public static int _loginLogo = 2131230734;
        public static int _version = 2131230735;
        public static int action_open_in_browser = 2131230794;
        public static int cantLogin = 2131230851;
        public static int loginButton = 2131231042;
        public static int password = 2131231158;
        public static int password_layout = 2131231159;
        public static int progress_indicator = 2131231176;
        public static int toolbar = 2131231314;
        public static int username = 2131231338;
        public static int username_layout = 2131231339;
        public static int version = 2131231340;
        public static int web_view = 2131231351;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_login = 2131427358;
        public static int activity_web = 2131427360;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_web = 2131558402;

        private menu() {
        }
    }

    public static final class string {
        public static int cant_login_tv_text = 2131886149;
        public static int forgot_password_url = 2131886199;
        public static int login_btn_text = 2131886215;
        public static int logo_title = 2131886216;
        public static int no_url = 2131886331;
        public static int password = 2131886336;
        public static int success = 2131886373;
        public static int username = 2131886389;
        public static int version = 2131886391;
        public static int version_value = 2131886392;

        private string() {
        }
    }

    public static final class style {
        public static int EditTextThemeOverlay = 2131951926;
        public static int ForgotPassword_Theme = 2131951930;
        public static int HintTextAppearance = 2131951931;
        public static int Login_Button = 2131951932;
        public static int Login_TextInputEditText = 2131951933;
        public static int Login_TextInputLayout = 2131951934;
        public static int Login_TextInputLayout_Password = 2131951935;
        public static int Login_Theme = 2131951936;
        public static int Splash_Theme = 2131952056;

        private style() {
        }
    }
}
