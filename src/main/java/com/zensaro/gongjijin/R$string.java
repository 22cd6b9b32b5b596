package com.zensaro.gongjijin;

/**
 * Holds the string resource IDs, type byte 0x06 in package 0x7f. These are compile-time constants,
 * so a class compiled against an older value keeps that ID until it is recompiled. They can also
 * serve as switch case labels. None is 0, which the platform treats as no resource.
 */
public final class R$string {
    /**
     * Entry numbers here do not follow the listed name order, so the next free ID cannot be read
     * from the last field. UMAppUpdate is entry 0x19, while abc_action_bar_home_description,
     * listed later, is entry 0x00. The numbering falls into blocks. Entries 0x00–0x18 hold most
     * abc_ strings and the picker descriptions. 0x19–0x25 hold the UM names, 0x26 is app_name, and
     * 0x27–0x34 hold most umeng_common strings. Everything else runs from 0x36 up to 0xec.
     */
    public static final int UMAppUpdate=0x7f060019;
    public static final int UMBreak_Network=0x7f06001a;
    public static final int UMDialog_InstallAPK=0x7f06001b;
    public static final int UMGprsCondition=0x7f06001c;
    public static final int UMIgnore=0x7f06001d;
    public static final int UMNewVersion=0x7f06001e;
    public static final int UMNotNow=0x7f06001f;
    public static final int UMTargetSize=0x7f060020;
    public static final int UMToast_IsUpdating=0x7f060021;
    /**
     * UMUpdateCheck sits outside its group. Its entry 0x35 follows the umeng_common block
     * (0x27–0x34) rather than joining the other UM entries at 0x19–0x25.
     */
    public static final int UMUpdateCheck=0x7f060035;
    public static final int UMUpdateContent=0x7f060022;
    public static final int UMUpdateNow=0x7f060023;
    public static final int UMUpdateSize=0x7f060024;
    public static final int UMUpdateTitle=0x7f060025;
    /**
     * Entry 0, the lowest string ID in the table: 0x7f060000 splits into package 0x7f, type 0x06,
     * entry 0x0000.
     */
    public static final int abc_action_bar_home_description=0x7f060000;
    /**
     * The abc_ names are split across blocks. This one is 0x36, while its neighbour
     * abc_action_bar_home_description is 0x00, so a range check on the abc_ IDs must cover both
     * blocks.
     */
    public static final int abc_action_bar_home_description_format=0x7f060036;
    public static final int abc_action_bar_home_subtitle_description_format=0x7f060037;
    public static final int abc_action_bar_up_description=0x7f060001;
    public static final int abc_action_menu_overflow_description=0x7f060002;
    public static final int abc_action_mode_done=0x7f060003;
    public static final int abc_activity_chooser_view_see_all=0x7f060004;
    public static final int abc_activitychooserview_choose_application=0x7f060005;
    public static final int abc_search_hint=0x7f060038;
    public static final int abc_searchview_description_clear=0x7f060006;
    public static final int abc_searchview_description_query=0x7f060007;
    public static final int abc_searchview_description_search=0x7f060008;
    public static final int abc_searchview_description_submit=0x7f060009;
    public static final int abc_searchview_description_voice=0x7f06000a;
    public static final int abc_shareactionprovider_share_with=0x7f06000b;
    public static final int abc_shareactionprovider_share_with_application=0x7f06000c;
    public static final int abc_toolbar_collapse_description=0x7f060039;
    /**
     * The multiplier, typeface and separator names below are string resources. Reading them yields
     * text, and any numeric use means parsing that text. A change of type in the resource table
     * would give them IDs with a different type byte.
     */
    public static final int ampm_circle_radius_multiplier=0x7f06003a;
    public static final int anjianbianhao=0x7f06003b;
    public static final int appbar_scrolling_view_behavior=0x7f06003c;
    public static final int app_name=0x7f060026;
    public static final int banliriqi=0x7f06003d;
    public static final int banlishijian=0x7f06003e;
    public static final int banliwangdian=0x7f06003f;
    public static final int banliwangdianmingcheng=0x7f060040;
    public static final int bencitiqujine=0x7f060041;
    public static final int bencitiqushenqingriqi=0x7f060042;
    public static final int benjin=0x7f060043;
    public static final int biangengleixing=0x7f060044;
    public static final int calculate=0x7f060045;
    public static final int changhuanriqi=0x7f060046;
    public static final int chuliqingkuang=0x7f060047;
    public static final int circle_radius_multiplier=0x7f060048;
    public static final int circle_radius_multiplier_24HourMode=0x7f060049;
    public static final int daikuanbenjin=0x7f06004a;
    public static final int daikuanfafangjine=0x7f06004b;
    public static final int daikuanfafangriqi=0x7f06004c;
    public static final int daikuanhetongbianhao=0x7f06004d;
    public static final int daikuanhuankuanleixing=0x7f06004e;
    public static final int daikuanhuankuanri=0x7f06004f;
    public static final int daikuanjinduchaxun=0x7f060050;
    public static final int daikuanjine=0x7f060051;
    public static final int daikuanlilvshangfuxishu=0x7f060052;
    public static final int daikuannianxian=0x7f060053;
    public static final int daikuanqishu=0x7f060054;
    public static final int daikuanqixian=0x7f060055;
    public static final int daikuanshouliriqi=0x7f060056;
    public static final int daikuanweihuanqishu=0x7f060057;
    public static final int daikuanyue=0x7f060058;
    public static final int daikuanzhanghao=0x7f060059;
    public static final int daikuanzhanghu=0x7f06005a;
    public static final int dangnianjiaocunjine=0x7f06005b;
    public static final int dangniantique=0x7f06005c;
    public static final int dangqianhuanjie=0x7f06005d;
    public static final int dangqianyuegonge=0x7f06005e;
    public static final int danweidengjihao=0x7f06005f;
    public static final int danweijiaocunbili=0x7f060060;
    public static final int danweimingcheng=0x7f060061;
    public static final int day_of_week_label_typeface=0x7f060018;
    public static final int day_picker_description=0x7f06000d;
    public static final int deleted_key=0x7f06000e;
    public static final int done_label=0x7f06000f;
    public static final int exception=0x7f060062;
    public static final int fangwudizhi=0x7f060063;
    public static final int faxi=0x7f060064;
    public static final int faxijine=0x7f060065;
    public static final int forget_password=0x7f060066;
    public static final int fudongbili=0x7f060067;
    public static final int gerenbianhao=0x7f060068;
    public static final int gerenjiaocunbili=0x7f060069;
    public static final int gerenjiaocunjishu=0x7f06006a;
    public static final int gerenzhanghao=0x7f06006b;
    public static final int gerenzhanghuyue=0x7f06006c;
    public static final int gerenzhanghuzhuangtai=0x7f06006d;
    public static final int get_msg_auth_code=0x7f06006e;
    public static final int gongjijindaikuanjine=0x7f06006f;
    public static final int gongjijindaikuanlilv=0x7f060070;
    public static final int gongjijinzhanghao=0x7f060071;
    public static final int gongjijinzhanghuyue=0x7f060072;
    public static final int heji=0x7f060073;
    public static final int hour_picker_description=0x7f060010;
    public static final int huankuanfangshi=0x7f060074;
    public static final int huankuanleixing=0x7f060075;
    public static final int huankuanqishu=0x7f060076;
    public static final int item_is_selected=0x7f060011;
    public static final int jieqingjine=0x7f060077;
    public static final int ketiqujine=0x7f060078;
    public static final int ketiquyue=0x7f060079;
    public static final int leijihuishoubenjinjine=0x7f06007a;
    public static final int leijihuishoulixijine=0x7f06007b;
    public static final int leijihuishouqishu=0x7f06007c;
    public static final int leijiyuqibenjin=0x7f06007d;
    public static final int leijiyuqijine=0x7f06007e;
    public static final int lilvshangfu=0x7f06007f;
    public static final int lixi=0x7f060080;
    public static final int login=0x7f060081;
    public static final int minute_picker_description=0x7f060012;
    public static final int numbers_radius_multiplier_inner=0x7f060082;
    public static final int numbers_radius_multiplier_normal=0x7f060083;
    public static final int numbers_radius_multiplier_outer=0x7f060084;
    public static final int radial_numbers_typeface=0x7f060085;
    public static final int remark_query_repayment_overdue=0x7f060086;
    public static final int remark_repayment_overdue=0x7f060087;
    public static final int remark_second_extraction=0x7f060088;
    public static final int remember_account=0x7f060089;
    public static final int reset=0x7f06008a;
    public static final int sans_serif=0x7f06008b;
    public static final int save_logout=0x7f06008c;
    public static final int select_day=0x7f060013;
    public static final int select_hours=0x7f060014;
    public static final int select_minutes=0x7f060015;
    public static final int select_year=0x7f060016;
    public static final int selection_radius_multiplier=0x7f06008d;
    public static final int shangcitiqujiangeshijian=0x7f06008e;
    public static final int shangnianjiezhuanyue=0x7f06008f;
    public static final int shenfenzheng=0x7f060090;
    public static final int shengyubenjin=0x7f060091;
    public static final int shengyuqishu=0x7f060092;
    public static final int shengyutiqujine=0x7f060093;
    public static final int shenhezhuangtai=0x7f060094;
    public static final int shenpiyijian=0x7f060095;
    public static final int shenqingbianhao=0x7f060096;
    public static final int shenqingshijian=0x7f060097;
    public static final int shenqingsuoduanhoujiekuanqishu=0x7f060098;
    public static final int shenqingsuoduanhoujiekuanqixian=0x7f060099;
    public static final int shifousuoqi=0x7f06009a;
    public static final int shihuanriqi=0x7f06009b;
    public static final int shihuanyuqibenjin=0x7f06009c;
    public static final int shihuanyuqifaxi=0x7f06009d;
    public static final int shihuanyuqilixi=0x7f06009e;
    public static final int shijianduan=0x7f06009f;
    public static final int shoulishijian=0x7f0600a0;
    public static final int shouliyinhang=0x7f0600a1;
    public static final int status_bar_notification_info_overflow=0x7f0600a2;
    public static final int submit=0x7f0600a3;
    public static final int suoduanqishu=0x7f0600a4;
    public static final int suoqihoushengyuqishu=0x7f0600a5;
    public static final int suoqihouyuehuankuane=0x7f0600a6;
    public static final int suoqiqishu=0x7f0600a7;
    public static final int taoqudizhi=0x7f0600a8;
    public static final int taoqushijian=0x7f0600a9;
    public static final int taoquyuanyin=0x7f0600aa;
    public static final int tb_munion_tip_download_prefix=0x7f0600ab;
    public static final int text_size_multiplier_inner=0x7f0600ac;
    public static final int text_size_multiplier_normal=0x7f0600ad;
    public static final int text_size_multiplier_outer=0x7f0600ae;
    public static final int time_placeholder=0x7f0600af;
    public static final int time_quantum=0x7f0600b0;
    public static final int time_separator=0x7f0600b1;
    public static final int tiqianhuankuanbenjin=0x7f0600b2;
    public static final int tiqianhuankuanhoudeyuehuankuane=0x7f0600b3;
    public static final int tiqianhuankuanhouyuehuankuanjine=0x7f0600b4;
    public static final int tiqianhuankuanjine=0x7f0600b5;
    public static final int tiqianhuankuanlixi=0x7f0600b6;
    public static final int tiqianhuankuanriqi=0x7f0600b7;
    public static final int tiqianhuanqingjine=0x7f0600b8;
    public static final int tiqudizhi=0x7f0600b9;
    public static final int tiquhuankuanhoudeyuehuankuane=0x7f0600ba;
    public static final int tiqujiludanbianhao=0x7f0600bb;
    public static final int tiqujingduchaxun=0x7f0600bc;
    public static final int tiquleixing=0x7f0600bd;
    public static final int tiqushenqingbianhao=0x7f0600be;
    public static final int tiqushijian=0x7f0600bf;
    public static final int tiquyuanyin=0x7f0600c0;
    public static final int toushudanweimingcheng=0x7f0600c1;
    public static final int transact_success_describe_daikuan=0x7f0600c2;
    public static final int transact_success_describe_tiqu=0x7f0600c3;
    public static final int transact_success_describe_yuyue=0x7f0600c4;
    public static final int umeng_common_action_cancel=0x7f060027;
    public static final int umeng_common_action_continue=0x7f060028;
    public static final int umeng_common_action_info_exist=0x7f060029;
    public static final int umeng_common_action_pause=0x7f06002a;
    public static final int umeng_common_download_failed=0x7f06002b;
    public static final int umeng_common_download_finish=0x7f06002c;
    public static final int umeng_common_download_notification_prefix=0x7f06002d;
    /**
     * umeng_common_icon is entry 0xc5, away from the other umeng_common entries at 0x27–0x34.
     * Those strings do not form one contiguous range.
     */
    public static final int umeng_common_icon=0x7f0600c5;
    public static final int umeng_common_info_interrupt=0x7f06002e;
    public static final int umeng_common_network_break_alert=0x7f06002f;
    public static final int umeng_common_patch_finish=0x7f060030;
    public static final int umeng_common_pause_notification_prefix=0x7f060031;
    public static final int umeng_common_silent_download_finish=0x7f060032;
    public static final int umeng_common_start_download_notification=0x7f060033;
    public static final int umeng_common_start_patch_notification=0x7f060034;
    public static final int wangdiandianhua=0x7f0600c6;
    public static final int wangdiandizhi=0x7f0600c7;
    public static final int wangdianmingcheng=0x7f0600c8;
    public static final int warm_prompt=0x7f0600c9;
    public static final int warm_prompt_first_extraction=0x7f0600ca;
    public static final int warm_prompt_merger=0x7f0600cb;
    public static final int warm_prompt_second_extraction=0x7f0600cc;
    public static final int xingming=0x7f0600cd;
    public static final int year_picker_description=0x7f060017;
    public static final int yewufashengriqi=0x7f0600ce;
    public static final int yituihuanjine=0x7f0600cf;
    public static final int yuan=0x7f0600d0;
    public static final int yuanshengyujiekuanqisu=0x7f0600d1;
    public static final int yuanshengyujiekuanqixian=0x7f0600d2;
    public static final int yuehuankuane=0x7f0600d3;
    public static final int yuejiaocunedanweibufen=0x7f0600d4;
    public static final int yuejiaocunegerenbufen=0x7f0600d5;
    public static final int yuqibenjin=0x7f0600d6;
    public static final int yuqihuankuanjine=0x7f0600d7;
    public static final int yuqihuankuanzhuangtai=0x7f0600d8;
    public static final int yuqijine=0x7f0600d9;
    public static final int yuqilixi=0x7f0600da;
    public static final int yuqiqishu=0x7f0600db;
    public static final int yuqiriqi=0x7f0600dc;
    public static final int yuyuehao=0x7f0600dd;
    public static final int yuyuejinduchaxun=0x7f0600de;
    public static final int yuyueleixing=0x7f0600df;
    public static final int zhanghuye=0x7f0600e0;
    public static final int zhanqihoudeyuehuankuane=0x7f0600e1;
    public static final int zhanqihoujiekuanqixian=0x7f0600e2;
    public static final int zhanqiqishu=0x7f0600e3;
    public static final int zhengjianhao=0x7f0600e4;
    public static final int zhuangtai=0x7f0600e5;
    public static final int zhuanruyinhang=0x7f0600e6;
    public static final int zhuanruyinhangzhanghao=0x7f0600e7;
    public static final int zuigaojiekoujine=0x7f0600e8;
    public static final int zuigaojiekounianxian=0x7f0600e9;
    public static final int zuigaojiekuanjine=0x7f0600ea;
    public static final int zuigaojiekuannianxian=0x7f0600eb;
    /**
     * This field name uses non-ASCII letters, which Java identifiers allow. A source file that
     * refers to it must be compiled with a matching encoding, or the reference will not resolve.
     * Its value, 0xec, is the highest string entry in the table.
     */
    public static final int 贷款期限=0x7f0600ec;
  }
