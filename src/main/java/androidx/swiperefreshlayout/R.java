package androidx.swiperefreshlayout;

public final class R {

    public static final class id {
        public static int action_container = 2131361861;
        public static int action_divider = 2131361864;
        public static int action_image = 2131361865;
        public static int action_text = 2131361871;
        public static int actions = 2131361872;
        public static int async = 2131361910;
        public static int blocking = 2131361969;
        public static int chronometer = 2131362215;
        public static int forever = 2131362542;
        public static int icon = 2131362754;
        public static int icon_group = 2131362757;
        public static int info = 2131362991;
        public static int italic = 2131363012;
        public static int line1 = 2131363148;
        public static int line3 = 2131363149;
        public static int normal = 2131363401;
        public static int notification_background = 2131363403;
        public static int notification_main_column = 2131363408;
        public static int notification_main_column_container = 2131363409;
        public static int right_icon = 2131363746;
        public static int right_side = 2131363747;
        public static int tag_transition_group = 2131364190;
        public static int tag_unhandled_key_event_manager = 2131364191;
        public static int tag_unhandled_key_listeners = 2131364192;
        public static int text = 2131364199;
        public static int text2 = 2131364201;
        public static int time = 2131364931;
        public static int title = 2131364936;

        private id() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131101227;
        public static int notification_icon_bg_color = 2131101233;
        public static int ripple_material_light = 2131101466;
        public static int secondary_text_default_material_light = 2131101498;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165980;
        public static int compat_button_inset_vertical_material = 2131165981;
        public static int compat_button_padding_horizontal_material = 2131165982;
        public static int compat_button_padding_vertical_material = 2131165983;
        public static int compat_control_corner_material = 2131165984;
        public static int compat_notification_large_icon_max_height = 2131165985;
        public static int compat_notification_large_icon_max_width = 2131165986;
        public static int notification_action_icon_size = 2131167169;
        public static int notification_action_text_size = 2131167170;
        public static int notification_big_circle_margin = 2131167171;
        public static int notification_content_margin_start = 2131167172;
        public static int notification_large_icon_height = 2131167173;
        public static int notification_large_icon_width = 2131167174;
        public static int notification_main_column_padding_top = 2131167175;
        public static int notification_media_narrow_margin = 2131167176;
        public static int notification_right_icon_size = 2131167177;
        public static int notification_right_side_padding_top = 2131167178;
        public static int notification_small_icon_background_padding = 2131167179;
        public static int notification_small_icon_size_as_large = 2131167180;
        public static int notification_subtext_size = 2131167181;
        public static int notification_top_pad = 2131167182;
        public static int notification_top_pad_large_text = 2131167183;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131232781;
        public static int notification_bg = 2131232782;
        public static int notification_bg_low = 2131232783;
        public static int notification_bg_low_normal = 2131232784;
        public static int notification_bg_low_pressed = 2131232785;
        public static int notification_bg_normal = 2131232786;
        public static int notification_bg_normal_pressed = 2131232787;
        public static int notification_icon_background = 2131232791;
        public static int notification_template_icon_bg = 2131232796;
        public static int notification_template_icon_low_bg = 2131232797;
        public static int notification_tile_bg = 2131232798;
        public static int notify_panel_notification_icon_bg = 2131232799;

        private drawable() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427409;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131558768;
        public static int notification_action_tombstone = 2131558769;
        public static int notification_template_custom_big = 2131558778;
        public static int notification_template_icon_group = 2131558779;
        public static int notification_template_part_chronometer = 2131558783;
        public static int notification_template_part_time = 2131558784;

        private layout() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132018209;
        public static int TextAppearance_Compat_Notification_Info = 2132018210;
        public static int TextAppearance_Compat_Notification_Line2 = 2132018212;
        public static int TextAppearance_Compat_Notification_Time = 2132018215;
        public static int TextAppearance_Compat_Notification_Title = 2132018217;
        public static int Widget_Compat_NotificationActionContainer = 2132018914;
        public static int Widget_Compat_NotificationActionText = 2132018915;

        private style() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131953256;

        private string() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968627;
        public static int font = 2130969262;
        public static int fontProviderAuthority = 2130969264;
        public static int fontProviderCerts = 2130969265;
        public static int fontProviderFetchStrategy = 2130969267;
        public static int fontProviderFetchTimeout = 2130969268;
        public static int fontProviderPackage = 2130969269;
        public static int fontProviderQuery = 2130969270;
        public static int fontStyle = 2130969272;
        public static int fontVariationSettings = 2130969273;
        public static int fontWeight = 2130969274;
        public static int ttcIndex = 2130970416;

        private attr() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969404};
        public static int[] FontFamily = new int[]{2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969262, 2130969272, 2130969273, 2130969274, 2130970416};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};

        private styleable() {
        }
    }

    private R() {
    }
}
