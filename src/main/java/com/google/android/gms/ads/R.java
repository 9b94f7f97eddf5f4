package com.google.android.gms.ads;

public final class R {

    public static final class attr {

        public static final int adSize = 2130771974;

        public static final int adSizes = 2130771975;

        public static final int adUnitId = 2130771976;
        public static final int buttonSize = 2130771971;
        public static final int circleCrop = 2130771970;

        public static final int colorScheme = 2130771972;

        public static final int fab_colorNormal = 2130771978;

        public static final int fab_colorPressed = 2130771977;

        public static final int fab_colorRipple = 2130771979;

        public static final int fab_shadow = 2130771980;

        public static final int fab_type = 2130771981;

        public static final int imageAspectRatio = 2130771969;

        public static final int imageAspectRatioAdjust = 2130771968;

        public static final int scopeUris = 2130771973;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034122;

        public static final int common_google_signin_btn_text_dark_default = 2131034112;

        public static final int common_google_signin_btn_text_dark_disabled = 2131034113;

        public static final int common_google_signin_btn_text_dark_focused = 2131034114;

        public static final int common_google_signin_btn_text_dark_pressed = 2131034115;

        public static final int common_google_signin_btn_text_light = 2131034123;

        public static final int common_google_signin_btn_text_light_default = 2131034116;

        public static final int common_google_signin_btn_text_light_disabled = 2131034117;

        public static final int common_google_signin_btn_text_light_focused = 2131034118;

        public static final int common_google_signin_btn_text_light_pressed = 2131034119;

        public static final int common_google_signin_btn_tint = 2131034124;

        public static final int material_blue_500 = 2131034120;
        public static final int material_blue_600 = 2131034121;
    }

    public static final class dimen {
        public static final int fab_elevation_lollipop = 2131296260;

        public static final int fab_scroll_threshold = 2131296259;

        public static final int fab_shadow_size = 2131296258;

        public static final int fab_size_mini = 2131296257;

        public static final int fab_size_normal = 2131296256;
    }

    public static final class drawable {
        public static final int bc = 2130837504;

        public static final int common_full_open_on_phone = 2130837505;

        public static final int common_google_signin_btn_icon_dark = 2130837506;

        public static final int common_google_signin_btn_icon_dark_focused = 2130837507;

        public static final int common_google_signin_btn_icon_dark_normal = 2130837508;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837509;

        public static final int common_google_signin_btn_icon_disabled = 2130837510;

        public static final int common_google_signin_btn_icon_light = 2130837511;

        public static final int common_google_signin_btn_icon_light_focused = 2130837512;

        public static final int common_google_signin_btn_icon_light_normal = 2130837513;

        public static final int common_google_signin_btn_icon_light_normal_background = 2130837514;

        public static final int common_google_signin_btn_text_dark = 2130837515;

        public static final int common_google_signin_btn_text_dark_focused = 2130837516;

        public static final int common_google_signin_btn_text_dark_normal = 2130837517;

        public static final int common_google_signin_btn_text_dark_normal_background = 2130837518;

        public static final int common_google_signin_btn_text_disabled = 2130837519;

        public static final int common_google_signin_btn_text_light = 2130837520;

        public static final int common_google_signin_btn_text_light_focused = 2130837521;

        public static final int common_google_signin_btn_text_light_normal = 2130837522;

        public static final int common_google_signin_btn_text_light_normal_background = 2130837523;

        public static final int googleg_disabled_color_18 = 2130837524;

        public static final int googleg_standard_color_18 = 2130837525;

        public static final int ic_action_add_circle_outline = 2130837526;

        public static final int ic_action_chevron_left = 2130837527;

        public static final int ic_action_close = 2130837528;

        public static final int ic_action_done = 2130837529;

        public static final int ic_action_done_all = 2130837530;

        public static final int ic_action_reorder = 2130837531;

        public static final int icon = 2130837532;

        public static final int shadow = 2130837533;

        public static final int shadow_mini = 2130837534;

        public static final int tl = 2130837535;

        public static final int tr = 2130837536;
    }

    public static final class style {
        public static final int Material = 2131165185;
        public static final int OverFlow = 2131165186;
        public static final int Theme_IAPTheme = 2131165184;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131099648;
        public static final int common_google_play_services_enable_text = 2131099649;

        public static final int common_google_play_services_enable_title = 2131099650;

        public static final int common_google_play_services_install_button = 2131099651;

        public static final int common_google_play_services_install_text = 2131099652;
        public static final int common_google_play_services_install_title = 2131099653;
        public static final int common_google_play_services_notification_channel_name = 2131099654;
        public static final int common_google_play_services_notification_ticker = 2131099655;
        public static final int common_google_play_services_unknown_issue = 2131099665;
        public static final int common_google_play_services_unsupported_text = 2131099656;

        public static final int common_google_play_services_update_button = 2131099657;

        public static final int common_google_play_services_update_text = 2131099658;

        public static final int common_google_play_services_update_title = 2131099659;
        public static final int common_google_play_services_updating_text = 2131099660;
        public static final int common_google_play_services_wear_update_text = 2131099661;
        public static final int common_open_on_phone = 2131099662;
        public static final int common_signin_button_text = 2131099663;
        public static final int common_signin_button_text_long = 2131099664;
        public static final int default_web_client_id = 2131099690;
        public static final int define_FloatingActionButton = 2131099673;
        public static final int firebase_database_url = 2131099683;
        public static final int gcm_defaultSenderId = 2131099684;
        public static final int google_api_key = 2131099689;

        public static final int google_app_id = 2131099687;
        public static final int google_crash_reporting_api_key = 2131099688;

        public static final int google_storage_bucket = 2131099685;
        public static final int library_FloatingActionButton_author = 2131099674;
        public static final int library_FloatingActionButton_authorWebsite = 2131099675;
        public static final int library_FloatingActionButton_isOpenSource = 2131099680;
        public static final int library_FloatingActionButton_libraryDescription = 2131099677;

        public static final int library_FloatingActionButton_libraryName = 2131099676;
        public static final int library_FloatingActionButton_libraryVersion = 2131099679;
        public static final int library_FloatingActionButton_libraryWebsite = 2131099678;
        public static final int library_FloatingActionButton_licenseId = 2131099682;
        public static final int library_FloatingActionButton_repositoryLink = 2131099681;
        public static final int project_id = 2131099686;
        public static final int s1 = 2131099666;
        public static final int s2 = 2131099667;
        public static final int s3 = 2131099668;
        public static final int s4 = 2131099669;
        public static final int s5 = 2131099670;
        public static final int s6 = 2131099671;
        public static final int s7 = 2131099672;
    }

    public static final class id {
        public static final int adjust_height = 2130968577;
        public static final int adjust_width = 2130968578;
        public static final int auto = 2130968583;
        public static final int crash_reporting_present = 2130968576;
        public static final int dark = 2130968584;
        public static final int icon_only = 2130968580;
        public static final int light = 2130968585;
        public static final int mini = 2130968586;
        public static final int none = 2130968579;
        public static final int normal = 2130968587;
        public static final int standard = 2130968581;
        public static final int wide = 2130968582;
    }

    public static final class styleable {

        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] AdsAttrs = new int[]{
                2130771974,
                2130771975,
                2130771976
        };

        public static final int[] FloatingActionButton = new int[]{
                2130771977,
                2130771978,
                2130771979,
                2130771980,
                2130771981
        };
        public static final int FloatingActionButton_fab_colorNormal = 1;
        public static final int FloatingActionButton_fab_colorPressed = 0;
        public static final int FloatingActionButton_fab_colorRipple = 2;

        public static final int FloatingActionButton_fab_shadow = 3;

        public static final int FloatingActionButton_fab_type = 4;

        public static final int[] LoadingImageView = new int[]{
                2130771968,
                2130771969,
                2130771970
        };
        public static final int LoadingImageView_circleCrop = 2;

        public static final int LoadingImageView_imageAspectRatio = 1;

        public static final int LoadingImageView_imageAspectRatioAdjust = 0;

        public static final int[] SignInButton = new int[]{
                2130771971,
                2130771972,
                2130771973
        };

        public static final int SignInButton_buttonSize = 0;

        public static final int SignInButton_colorScheme = 1;

        public static final int SignInButton_scopeUris = 2;
    }
}
