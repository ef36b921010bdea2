/*
 * Holds 124 int constants that share the upper half 0x7f0b, with low halves covering 0x0000 to
 * 0x007b once each. Numeric order follows neither the source order nor the names: add_city_back_bn
 * is 0x7f0b0000 while btn_right is 0x7f0b0001. Several names come in near pairs with distinct
 * values, so the exact name decides which int is used.
 */
package com.alnovel.cpt.ui;

public final class R$id {
	/**
	 * empty_textview is listed first but holds 0x7f0b0006; reordering these declarations changes
	 * no value.
	 */
	public static final int empty_textview=0x7f0b0006;
	public static final int btn_right=0x7f0b0001;
    public static final int right_line=0x7f0b0002;
    public static final int ibSearchPic=0x7f0b0003;
    
    /**
     * FindKeyEditText (0x7f0b0004) and add_city_delete_bn (0x7f0b0005) are adjacent in value
     * though separated in the source.
     */
    public static final int FindKeyEditText=0x7f0b0004;
    public static final int add_city_back_bn=0x7f0b0000;
    public static final int TextDefaultCity=0x7f0b0007;
    public static final int GridHotCity=0x7f0b0008;
    public static final int add_city_delete_bn=0x7f0b0005;
    public static final int btn_left=0x7f0b0009;
    public static final int ll_diy=0x7f0b000f;
    public static final int btn_refresh=0x7f0b0011;
    public static final int tv_tips=0x7f0b0010;
    /**
     * The four green and yellow entries alternate in value: iv_green is 0x000a, tips_green 0x000b,
     * iv_yellow 0x000c and tips_yellow 0x000d, all under 0x7f0b.
     */
    public static final int iv_yellow=0x7f0b000c;
    public static final int tips_green=0x7f0b000b;
    public static final int iv_green=0x7f0b000a;
    public static final int tips_yellow=0x7f0b000d;
    
    public static final int ll_download=0x7f0b000e;
    public static final int cityName=0x7f0b001c;
    public static final int week=0x7f0b001d;
    public static final int iv_m=0x7f0b0013;
    public static final int iv_n=0x7f0b0014;
    public static final int tv_fu=0x7f0b0015;
    public static final int tv_city=0x7f0b0012;
    public static final int tv_time=0x7f0b0016;
    public static final int title=0x7f0b001e;
    /**
     * message is 0x7f0b0022, after contentPanel (0x0020) and scrollView (0x0021), not next to
     * title and content at 0x001e and 0x001f.
     */
    public static final int message=0x7f0b0022;
    public static final int content=0x7f0b001f;
    
    public static final int contentPanel=0x7f0b0020;
    public static final int tips=0x7f0b001b;
    public static final int ll_skin=0x7f0b0018;
    public static final int ll_citySettings=0x7f0b0017;
    public static final int footer=0x7f0b0023;
    /**
     * ivGold (0x7f0b0045) and ll_bottom (0x7f0b003c) are listed here but fall in value among the
     * entries from 0x003c to 0x004e further down.
     */
    public static final int ivGold=0x7f0b0045;
    public static final int ll_bottom=0x7f0b003c;
    public static final int ll_aboutUs=0x7f0b001a;
    public static final int ll_feedback=0x7f0b0019;
    
    public static final int headLayout=0x7f0b0044;
    public static final int btnBack=0x7f0b0046;
    public static final int btn_title_f=0x7f0b0047;
    public static final int btn_title_s=0x7f0b0048;
    public static final int btn_title_t=0x7f0b0049;
    public static final int txtOperation=0x7f0b0043;
    /**
     * progressBar is 0x7f0b0033 and progressBar2, further down, is 0x7f0b004d; the two names are
     * separate constants.
     */
    public static final int progressBar=0x7f0b0033;
    public static final int btnOperation=0x7f0b004e;
    
    public static final int downloadLayout=0x7f0b0042;
    public static final int icon=0x7f0b003f;
    public static final int textView1=0x7f0b0040;
    public static final int textView2=0x7f0b0041;
    public static final int listview_item_loading_result=0x7f0b003e;
    
    public static final int android_adgame_txtName=0x7f0b002c;
    public static final int android_adgame_txtVer=0x7f0b002d;
    public static final int android_adgame_txtSize=0x7f0b002e;
    /**
     * android_adgame_btnDownload1 (0x7f0b0030) and android_adgame_btnDownload (0x7f0b003d) differ
     * only by the trailing digit but hold different ints.
     */
    public static final int android_adgame_btnDownload1=0x7f0b0030;
    public static final int android_adgame_txtDowming=0x7f0b002f;
    public static final int android_adgame_txtPoint=0x7f0b0031;
    public static final int downingRL=0x7f0b0032;
    public static final int progressBar2=0x7f0b004d;
    public static final int android_adgame_layoutTips=0x7f0b0037;
    public static final int android_adgame_txtMemo=0x7f0b0036;
    public static final int android_adgame_scrollContentLayout=0x7f0b0038;
    public static final int android_adgame_txtDetail=0x7f0b0039;
    public static final int android_adgame_leftImage=0x7f0b003a;
    public static final int android_adgame_rightImage=0x7f0b003b;
    public static final int android_adgame_imgIcon=0x7f0b002b;
    public static final int android_adgame_txtdownSize=0x7f0b0034;
    public static final int android_adgame_txtdownPercent=0x7f0b0035;
    
    /**
     * The android_adgame_ entries mostly fall within 0x7f0b0027 to 0x7f0b003b, interleaved with
     * downingRL (0x0032) and progressBar (0x0033). android_adgame_btnDownload sits apart at 0x003d
     * because ll_bottom holds 0x003c.
     */
    public static final int android_adgame_btnNext=0x7f0b0029;
    public static final int android_adgame_apkName=0x7f0b0028;
    public static final int android_adgame_btnClose=0x7f0b0027;
    public static final int android_adgame_downloadLayout=0x7f0b002a;
    public static final int txtSignOrOpen=0x7f0b004b;
    public static final int signLayout=0x7f0b004a;
    public static final int rightLayout=0x7f0b004c;
    public static final int android_adgame_btnDownload=0x7f0b003d;
    
    
    /**
     * positiveText, neutralText and negativeText hold 0x7f0b0024 to 0x7f0b0026 in that order,
     * directly after footer at 0x0023.
     */
    public static final int positiveText=0x7f0b0024;
    public static final int neutralText=0x7f0b0025;
    public static final int negativeText=0x7f0b0026;
    public static final int scrollView=0x7f0b0021;
    
    /**
     * ScrollView (0x7f0b0071) and scrollView (0x7f0b0021) differ only in case; Java treats them as
     * two fields, so the capital letter decides the value.
     */
    public static final int ScrollView=0x7f0b0071;
    public static final int umeng_analyse_bottom_sub=0x7f0b005d;
    public static final int umengBannerTop=0x7f0b0073;
    
    /**
     * feedback_umeng_title through feedback_submit (0x7f0b0074 to 0x7f0b0079) mirror the
     * umeng_analyse_feedback_ names at 0x7f0b006b to 0x7f0b0070, but none of them shares a value.
     */
    public static final int feedback_umeng_title=0x7f0b0074;
    public static final int feedback_title=0x7f0b0075;
    public static final int feedback_content=0x7f0b0076;
    public static final int feedback_age_spinner=0x7f0b0077;
    public static final int feedback_gender_spinner=0x7f0b0078;
    public static final int feedback_submit=0x7f0b0079;
    public static final int rootId=0x7f0b0072;
    
    /**
     * griditem_city_name and griditem_city_parent hold the two highest values, 0x7f0b007a and
     * 0x7f0b007b.
     */
    public static final int griditem_city_name=0x7f0b007a;
    public static final int griditem_city_parent=0x7f0b007b;
    
    public static final int umeng_analyse_feedback_conversation_title=0x7f0b005c;
    public static final int umeng_analyse_editTxtFb=0x7f0b005e;
    public static final int umeng_analyse_btnSendFb=0x7f0b005f;
    public static final int umeng_analyse_imgBtn_submitFb=0x7f0b0061;
    public static final int umeng_analyse_um_feedbacklist_title=0x7f0b0060;
    public static final int umeng_analyse_new_reply_notifier=0x7f0b0062;
    public static final int umeng_analyse_feedbackpreview=0x7f0b0063;
    public static final int umeng_analyse_dev_reply=0x7f0b0064;
    public static final int umeng_analyse_state_or_date=0x7f0b0065;
    public static final int umeng_analyse_new_reply_alert_title=0x7f0b0066;
    public static final int umeng_analyse_new_dev_reply_box=0x7f0b0067;
    public static final int umeng_analyse_exitBtn=0x7f0b0068;
    public static final int umeng_analyse_see_detail_btn=0x7f0b0069;
    public static final int umeng_analyse_rootId=0x7f0b006a;
    public static final int umeng_analyse_feedback_umeng_title=0x7f0b006b;
    public static final int umeng_analyse_feedback_see_list_btn=0x7f0b006c;
    public static final int umeng_analyse_feedback_content=0x7f0b006d;
    /**
     * gender_spinner is listed before age_spinner here, yet age_spinner holds the lower value,
     * 0x7f0b006e against 0x7f0b006f.
     */
    public static final int umeng_analyse_feedback_gender_spinner=0x7f0b006f;
    public static final int umeng_analyse_feedback_age_spinner=0x7f0b006e;
    public static final int umeng_analyse_feedback_submit=0x7f0b0070;
    /**
     * This group spans 0x7f0b0055 to 0x7f0b005b out of source order; atom_left_margin (0x0057) and
     * atom_right_margin (0x005b) are four apart, with bubble, atomtxt and stateOrTime between
     * them.
     */
    public static final int umeng_analyse_atom_left_margin=0x7f0b0057;
    public static final int umeng_analyse_atom_right_margin=0x7f0b005b;
    public static final int umeng_analyse_progress_bar=0x7f0b0055;
    public static final int umeng_analyse_atomtxt=0x7f0b0059;
    public static final int umeng_analyse_atomLinearLayout=0x7f0b0056;
    public static final int umeng_analyse_bubble=0x7f0b0058;
    public static final int umeng_analyse_stateOrTime=0x7f0b005a;
    
    /**
     * The last group holds 0x7f0b004f to 0x7f0b0054, starting with umeng_analyse_app at 0x004f,
     * directly after btnOperation at 0x004e.
     */
    public static final int umeng_analyse_title=0x7f0b0053;
    public static final int umeng_analyse_description=0x7f0b0054;
    public static final int umeng_analyse_progress_text=0x7f0b0051;
    public static final int umeng_analyse_appIcon=0x7f0b0050;
    public static final int umeng_analyse_app=0x7f0b004f;
    public static final int umeng_analyse_notification=0x7f0b0052;
    
}
