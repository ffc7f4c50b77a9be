package com.pelnerex.allmahendi.app;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int gnt_template_type = 0x7f04021c;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;
    public static final int colorAccent = 0x7f060047;
    public static final int colorPrimary = 0x7f060048;
    public static final int colorPrimaryDark = 0x7f060049;
    public static final int gnt_ad_green = 0x7f060083;
    public static final int gnt_black = 0x7f060084;
    public static final int gnt_blue = 0x7f060085;
    public static final int gnt_gray = 0x7f060086;
    public static final int gnt_green = 0x7f060087;
    public static final int gnt_outline = 0x7f060088;
    public static final int gnt_red = 0x7f060089;
    public static final int gnt_test_background_color = 0x7f06008a;
    public static final int gnt_test_background_color_2 = 0x7f06008b;
    public static final int gnt_white = 0x7f06008c;
    public static final int grey = 0x7f06008d;
    public static final int grey1 = 0x7f06008e;
    public static final int purple_200 = 0x7f0602a4;
    public static final int purple_500 = 0x7f0602a5;
    public static final int purple_700 = 0x7f0602a6;
    public static final int teal_200 = 0x7f0602b3;
    public static final int teal_700 = 0x7f0602b4;
    public static final int transparent = 0x7f0602b7;
    public static final int white = 0x7f0602b8;
  }

  public static final class dimen {
    private dimen() {}

    public static final int gnt_ad_indicator_bar_height = 0x7f07034d;
    public static final int gnt_ad_indicator_bottom_margin = 0x7f07034e;
    public static final int gnt_ad_indicator_height = 0x7f07034f;
    public static final int gnt_ad_indicator_text_size = 0x7f070350;
    public static final int gnt_ad_indicator_top_margin = 0x7f070351;
    public static final int gnt_ad_indicator_width = 0x7f070352;
    public static final int gnt_default_margin = 0x7f070353;
    public static final int gnt_media_view_weight = 0x7f070354;
    public static final int gnt_medium_cta_button_height = 0x7f070355;
    public static final int gnt_medium_template_bottom_weight = 0x7f070356;
    public static final int gnt_medium_template_top_weight = 0x7f070357;
    public static final int gnt_no_margin = 0x7f070358;
    public static final int gnt_no_size = 0x7f070359;
    public static final int gnt_small_cta_button_height = 0x7f07035a;
    public static final int gnt_text_row_weight = 0x7f07035b;
    public static final int gnt_text_size_large = 0x7f07035c;
    public static final int gnt_text_size_small = 0x7f07035d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int back_white = 0x7f08007a;
    public static final int box = 0x7f08007b;
    public static final int btn_shades = 0x7f080084;
    public static final int button_dload = 0x7f080085;
    public static final int delete_white = 0x7f0800d1;
    public static final int dload5 = 0x7f0800d7;
    public static final int download_white = 0x7f0800d8;
    public static final int email = 0x7f0800d9;
    public static final int gallery_white = 0x7f0800da;
    public static final int gnt_outline_shape = 0x7f0800db;
    public static final int gnt_rounded_corners_shape = 0x7f0800dc;
    public static final int home_white = 0x7f0800df;
    public static final int ic_aboutus = 0x7f0800e0;
    public static final int ic_launcher_background = 0x7f080109;
    public static final int ic_launcher_foreground = 0x7f08010a;
    public static final int ic_privacy = 0x7f080199;
    public static final int ic_rateus = 0x7f08019a;
    public static final int ic_share = 0x7f08019c;
    public static final int ic_warning = 0x7f0801a3;
    public static final int like_white = 0x7f0801a4;
    public static final int lineshades = 0x7f0801a5;
    public static final int loading = 0x7f0801a6;
    public static final int logo = 0x7f0801a7;
    public static final int longrect = 0x7f0801a8;
    public static final int nex = 0x7f0801f8;
    public static final int next1 = 0x7f0801f9;
    public static final int next1light = 0x7f0801fa;
    public static final int openapp = 0x7f080207;
    public static final int person_grey = 0x7f080208;
    public static final int pre = 0x7f080209;
    public static final int previous1 = 0x7f08020a;
    public static final int previous1light = 0x7f08020b;
    public static final int sharewhite = 0x7f080235;
    public static final int version = 0x7f080239;
    public static final int warning_white = 0x7f08023a;
  }

  public static final class font {
    private font() {}

    public static final int bbold = 0x7f090000;
    public static final int bitterregular = 0x7f090001;
    public static final int bregular = 0x7f090002;
    public static final int cursive1 = 0x7f090003;
    public static final int cursive2 = 0x7f090004;
    public static final int cursive3 = 0x7f090005;
    public static final int cursive4 = 0x7f090006;
    public static final int dosisbold = 0x7f090007;
    public static final int dosisextrabold = 0x7f090008;
    public static final int dosisextralight = 0x7f090009;
    public static final int dosislight = 0x7f09000a;
    public static final int dosismedium = 0x7f09000b;
    public static final int dosisregular = 0x7f09000c;
    public static final int dosissemibold = 0x7f09000d;
    public static final int firasansbold = 0x7f09000e;
    public static final int firasanslight = 0x7f09000f;
    public static final int firasansregular = 0x7f090010;
    public static final int firasanssemibold = 0x7f090011;
    public static final int josefinsanslight = 0x7f090012;
    public static final int josefinsansregular = 0x7f090013;
    public static final int merriweathersansbold = 0x7f090014;
    public static final int merriweathersanslight = 0x7f090015;
    public static final int merriweathersansregular = 0x7f090016;
    public static final int oswaldbold = 0x7f090017;
    public static final int oswaldregular = 0x7f090018;
    public static final int padaukbold = 0x7f090019;
    public static final int padaukregular = 0x7f09001a;
    public static final int robotomonobold = 0x7f09001b;
    public static final int robotomonolight = 0x7f09001c;
    public static final int robotomonomedium = 0x7f09001d;
    public static final int robotomonoregular = 0x7f09001e;
    public static final int staatlichesregular = 0x7f09001f;
    public static final int ubuntubold = 0x7f090020;
    public static final int ubuntulight = 0x7f090021;
    public static final int ubunturegular = 0x7f090022;
  }

  public static final class id {
    private id() {}

    public static final int LinearLayout1 = 0x7f0a0005;
    public static final int about = 0x7f0a000f;
    public static final int adView = 0x7f0a0049;
    public static final int ad_notification_view = 0x7f0a004f;
    public static final int adhere1 = 0x7f0a0053;
    public static final int adhere2 = 0x7f0a0054;
    public static final int adhere3 = 0x7f0a0055;
    public static final int adhere4 = 0x7f0a0056;
    public static final int adview1 = 0x7f0a0059;
    public static final int adview2 = 0x7f0a005a;
    public static final int adview3 = 0x7f0a005b;
    public static final int adview4 = 0x7f0a005c;
    public static final int backbtn = 0x7f0a006e;
    public static final int background = 0x7f0a006f;
    public static final int backimg = 0x7f0a0072;
    public static final int body = 0x7f0a007a;
    public static final int btnLay = 0x7f0a0085;
    public static final int content = 0x7f0a00b8;
    public static final int cta = 0x7f0a00c1;
    public static final int deletebtn = 0x7f0a00cc;
    public static final int drawer_layout = 0x7f0a00e4;
    public static final int fl1 = 0x7f0a0103;
    public static final int fl2 = 0x7f0a0104;
    public static final int fl3 = 0x7f0a0105;
    public static final int fl4 = 0x7f0a0106;
    public static final int grp1 = 0x7f0a0119;
    public static final int headline = 0x7f0a011b;
    public static final int icon = 0x7f0a0121;
    public static final int imageView1 = 0x7f0a0129;
    public static final int imageView2 = 0x7f0a012a;
    public static final int imageView3 = 0x7f0a012b;
    public static final int imageView4 = 0x7f0a012c;
    public static final int imageViewThumbnail = 0x7f0a012d;
    public static final int imageViewer = 0x7f0a012e;
    public static final int imageframe = 0x7f0a012f;
    public static final int img = 0x7f0a0130;
    public static final int iv1_visit = 0x7f0a0139;
    public static final int lnlyt1 = 0x7f0a014a;
    public static final int lnlyt2 = 0x7f0a014b;
    public static final int lnlyt3 = 0x7f0a014c;
    public static final int loading2 = 0x7f0a014d;
    public static final int loading3 = 0x7f0a014e;
    public static final int loading4 = 0x7f0a014f;
    public static final int native_ad_view = 0x7f0a01bc;
    public static final int nativeadview = 0x7f0a01bd;
    public static final int nav_view = 0x7f0a01be;
    public static final int nextbutton = 0x7f0a01c9;
    public static final int nextbuttonlight = 0x7f0a01ca;
    public static final int noimagelinear = 0x7f0a01cd;
    public static final int openappbtn = 0x7f0a01d7;
    public static final int prevbutton = 0x7f0a01ea;
    public static final int prevbuttonlight = 0x7f0a01eb;
    public static final int primary = 0x7f0a01ec;
    public static final int privacy = 0x7f0a01ed;
    public static final int profile = 0x7f0a01ee;
    public static final int progressBar = 0x7f0a01ef;
    public static final int progress_loader = 0x7f0a01f2;
    public static final int progress_loader1 = 0x7f0a01f3;
    public static final int progress_loader2 = 0x7f0a01f4;
    public static final int progress_loader3 = 0x7f0a01f5;
    public static final int progress_loader4 = 0x7f0a01f6;
    public static final int rate = 0x7f0a01f8;
    public static final int rating_bar = 0x7f0a01f9;
    public static final int rel_parent = 0x7f0a01fc;
    public static final int row_two = 0x7f0a0204;
    public static final int secondary = 0x7f0a0227;
    public static final int share = 0x7f0a022d;
    public static final int sharebtn = 0x7f0a022e;
    public static final int sharebutton = 0x7f0a022f;
    public static final int splash_activity_image = 0x7f0a0241;
    public static final int splash_activity_title = 0x7f0a0242;
    public static final int tattooimg = 0x7f0a026c;
    public static final int timer = 0x7f0a0280;
    public static final int titletext = 0x7f0a0285;
    public static final int toolbar = 0x7f0a0287;
    public static final int webView = 0x7f0a02a4;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 0x7f0d001c;
    public static final int activity_ad_open = 0x7f0d001d;
    public static final int activity_home_page = 0x7f0d001e;
    public static final int activity_image_display = 0x7f0d001f;
    public static final int activity_welcome_page = 0x7f0d0020;
    public static final int alert_layout = 0x7f0d0021;
    public static final int app_bar_home = 0x7f0d0022;
    public static final int content_home = 0x7f0d002b;
    public static final int gallery_list = 0x7f0d003d;
    public static final int gnt_medium_template_view = 0x7f0d003e;
    public static final int gnt_medium_template_view_welcome = 0x7f0d003f;
    public static final int gnt_small_template_view = 0x7f0d0040;
    public static final int include_all_ads = 0x7f0d0041;
    public static final int nav_header_home = 0x7f0d0083;
    public static final int pager_item = 0x7f0d0093;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_home_drawer = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_round = 0x7f100001;
  }

  public static final class string {
    private string() {}

    public static final int about1 = 0x7f12001b;
    public static final int about2 = 0x7f12001c;
    public static final int ad_open_id = 0x7f12001d;
    public static final int app_name = 0x7f12001f;
    public static final int app_title = 0x7f120020;
    public static final int banner_ad_id = 0x7f120022;
    public static final int interstitial_ad_id = 0x7f120073;
    public static final int native_id = 0x7f1200ec;
    public static final int navigation_drawer_close = 0x7f1200ed;
    public static final int navigation_drawer_open = 0x7f1200ee;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f130009;
    public static final int AppThemeNoActionBar = 0x7f13000c;
    public static final int AppTheme_AppBarOverlay = 0x7f13000a;
    public static final int AppTheme_PopupOverlay = 0x7f13000b;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert1 = 0x7f130058;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f130072;
    public static final int Theme_Mehendi_DesignApp = 0x7f13027e;
    public static final int Theme_Tattoo_App = 0x7f13027f;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] TemplateView = { 0x7f04021c };
    public static final int TemplateView_gnt_template_type = 0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;
    public static final int data_extraction_rules = 0x7f150001;
    public static final int fileprovider = 0x7f150002;
    public static final int provider_paths = 0x7f150003;
  }
}
