package com.zensaro.gongjijin;

/**
 * Holds the resource IDs of the mipmap images. Each value follows the platform's 0xPPTTEEEE
 * layout: package byte 0x7f, type byte 0x03, then a 16-bit entry index. For example,
 * ic_launcher=0x7f030005 is entry 5 of type 3. Every field here shares the 0x7f03 prefix, so none
 * can equal an ID of another resource type. These are static final int constants, so Java copies
 * the values into each class that reads them, and such a class keeps an old value until it is
 * rebuilt.
 */
public final class R$mipmap {
    /**
     * Entries run from 0x0000 to 0x0051 without gaps and in name order. Adding or removing an
     * image therefore renumbers every later entry. Refer to the fields rather than to literals,
     * and do not store these numbers across builds.
     */
    public static final int banner=0x7f030000;
    public static final int ic_arrow_normal=0x7f030001;
    public static final int ic_arrow_pressed=0x7f030002;
    public static final int ic_back=0x7f030003;
    public static final int ic_gcoding=0x7f030004;
    public static final int ic_launcher=0x7f030005;
    public static final int ic_login_account=0x7f030006;
    public static final int ic_login_auth_code=0x7f030007;
    public static final int ic_login_password=0x7f030008;
    public static final int ic_logo=0x7f030009;
    /**
     * Menu icons come in _normal/_pressed pairs on consecutive entries, here 0x0a and 0x0b.
     * Dropping one half of a pair leaves its partner unmatched and shifts every entry after it.
     */
    public static final int ic_menu_banshizhinan_normal=0x7f03000a;
    public static final int ic_menu_banshizhinan_pressed=0x7f03000b;
    public static final int ic_menu_changhuanyuqidaikuan_normal=0x7f03000c;
    public static final int ic_menu_changhuanyuqidaikuan_pressed=0x7f03000d;
    public static final int ic_menu_cundaikuanlilv_normal=0x7f03000e;
    public static final int ic_menu_cundaikuanlilv_pressed=0x7f03000f;
    public static final int ic_menu_daikuanhuankuanmingxi_normal=0x7f030010;
    public static final int ic_menu_daikuanhuankuanmingxi_pressed=0x7f030011;
    public static final int ic_menu_daikuanjinduchaxun_normal=0x7f030012;
    public static final int ic_menu_daikuanjinduchaxun_pressed=0x7f030013;
    public static final int ic_menu_daikuanjisuanqi_normal=0x7f030014;
    public static final int ic_menu_daikuanjisuanqi_pressed=0x7f030015;
    public static final int ic_menu_daikuanwangdian_normal=0x7f030016;
    public static final int ic_menu_daikuanwangdian_pressed=0x7f030017;
    public static final int ic_menu_daikuanxinxi_normal=0x7f030018;
    public static final int ic_menu_daikuanxinxi_pressed=0x7f030019;
    public static final int ic_menu_ercitiquyuyue_normal=0x7f03001a;
    public static final int ic_menu_ercitiquyuyue_pressed=0x7f03001b;
    public static final int ic_menu_guijiwangdian_normal=0x7f03001c;
    public static final int ic_menu_guijiwangdian_pressed=0x7f03001d;
    public static final int ic_menu_jiaocunmingxi_normal=0x7f03001e;
    public static final int ic_menu_jiaocunmingxi_pressed=0x7f03001f;
    public static final int ic_menu_jiaocunxinxi_normal=0x7f030020;
    public static final int ic_menu_jiaocunxinxi_pressed=0x7f030021;
    public static final int ic_menu_kedaiedujisuan_normal=0x7f030022;
    public static final int ic_menu_kedaiedujisuan_pressed=0x7f030023;
    public static final int ic_menu_more_normal=0x7f030024;
    public static final int ic_menu_more_pressed=0x7f030025;
    public static final int ic_menu_shenqingtiqianhuankuan_normal=0x7f030026;
    public static final int ic_menu_shenqingtiqianhuankuan_pressed=0x7f030027;
    public static final int ic_menu_shenqingtiqianhuanqing_normal=0x7f030028;
    public static final int ic_menu_shenqingtiqianhuanqing_pressed=0x7f030029;
    public static final int ic_menu_shoucitiquyuyue_normal=0x7f03002a;
    public static final int ic_menu_shoucitiquyuyue_pressed=0x7f03002b;
    public static final int ic_menu_suoduandaikuanqixian_normal=0x7f03002c;
    public static final int ic_menu_suoduandaikuanqixian_pressed=0x7f03002d;
    public static final int ic_menu_tiqujinduchaxun_normal=0x7f03002e;
    public static final int ic_menu_tiqujinduchaxun_pressed=0x7f03002f;
    public static final int ic_menu_xinfangjinduchaxun_normal=0x7f030030;
    public static final int ic_menu_xinfangjinduchaxun_pressed=0x7f030031;
    public static final int ic_menu_xinwendongtai_normal=0x7f030032;
    public static final int ic_menu_xinwendongtai_pressed=0x7f030033;
    public static final int ic_menu_yanchangdaikuanqixian_normal=0x7f030034;
    public static final int ic_menu_yanchangdaikuanqixian_pressed=0x7f030035;
    public static final int ic_menu_yuqidaikuanxinxi_normal=0x7f030036;
    public static final int ic_menu_yuqidaikuanxinxi_pressed=0x7f030037;
    public static final int ic_menu_yuyuejinduchaxun_normal=0x7f030038;
    public static final int ic_menu_yuyuejinduchaxun_pressed=0x7f030039;
    public static final int ic_menu_zhanghaohebing_normal=0x7f03003a;
    public static final int ic_menu_zhanghaohebing_pressed=0x7f03003b;
    public static final int ic_menu_zhengcefagui_normal=0x7f03003c;
    public static final int ic_menu_zhengcefagui_pressed=0x7f03003d;
    public static final int ic_menu_zhixundianhua_normal=0x7f03003e;
    public static final int ic_menu_zhixundianhua_pressed=0x7f03003f;
    public static final int ic_menu_zhongxinjingbanwangdian_normal=0x7f030040;
    public static final int ic_menu_zhongxinjingbanwangdian_pressed=0x7f030041;
    public static final int ic_more=0x7f030042;
    public static final int ic_news_item=0x7f030043;
    public static final int ic_organ_addr=0x7f030044;
    public static final int ic_organ_name=0x7f030045;
    public static final int ic_organ_phone=0x7f030046;
    /**
     * The four tab icons pair _normal with _selected instead of _pressed. A lookup that expects a
     * _pressed partner will find none for them.
     */
    public static final int ic_tab_setting_normal=0x7f030047;
    public static final int ic_tab_setting_selected=0x7f030048;
    public static final int ic_tab_xinxichaxun_normal=0x7f030049;
    public static final int ic_tab_xinxichaxun_selected=0x7f03004a;
    public static final int ic_tab_yewubanli_normal=0x7f03004b;
    public static final int ic_tab_yewubanli_selected=0x7f03004c;
    public static final int ic_tab_zhixundongtai_normal=0x7f03004d;
    public static final int ic_tab_zhixundongtai_selected=0x7f03004e;
    public static final int ic_wangdian_type=0x7f03004f;
    public static final int img_logo=0x7f030050;
    public static final int img_splash=0x7f030051;
  }
