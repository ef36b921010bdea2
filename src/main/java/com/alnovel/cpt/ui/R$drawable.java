/*
 * Holds 114 int constants that share the upper half 0x7f02, with low halves running from 0x0000 to
 * 0x0071 without gaps or repeats. Apart from silver, numeric order follows the alphabetical order
 * of the names rather than the order in the source: add_city_edit_bg, listed near the end, is
 * 0x7f020000. Every field is a compile-time constant, so a class that references one keeps the
 * value it was compiled with until it is recompiled.
 */
package com.alnovel.cpt.ui;

public final class R$drawable {
	/**
	 * btn_goods is 0x7f020002 because add_city_edit_bg and add_city_grid_click_bg sort ahead of it
	 * and hold 0x0000 and 0x0001.
	 */
	public static final int btn_goods=0x7f020002;
    public static final int btn_goods_n=0x7f020003;
    public static final int btn_goods_p=0x7f020004;
    public static final int btn_gray=0x7f020005;
    public static final int btn_ll_bg=0x7f020006;
    public static final int btn_return=0x7f020007;
    public static final int btn_return_n=0x7f020008;
    public static final int btn_return_p=0x7f020009;
    public static final int btn_share=0x7f02000a;
    public static final int btn_share_n=0x7f02000b;
    public static final int btn_share_p=0x7f02000c;
    /**
     * i_delete_2 (0x7f02001b) comes just before ic_aboutus (0x7f02001c) because '_' sorts before
     * 'c' in character order.
     */
    public static final int i_delete_2=0x7f02001b;
    public static final int ic_aboutus=0x7f02001c;
    public static final int ic_city=0x7f02001d;
    public static final int ic_diy_skin=0x7f02001e;
    public static final int ic_download=0x7f02001f;
    public static final int ic_feedback=0x7f020020;
    public static final int ic_launcher=0x7f020021;
    public static final int ic_skin=0x7f020022;
    public static final int iv_green=0x7f020023;
    public static final int iv_yellow=0x7f020024;
    public static final int line_bg_73_bottom=0x7f020025;
    public static final int ll_refresh_bg=0x7f020026;
    public static final int refresh_n=0x7f020029;
    public static final int refresh_p=0x7f02002a;
    public static final int return_bg=0x7f020047;
    public static final int return_n=0x7f020048;
    public static final int return_p=0x7f020049;
    public static final int search_pic=0x7f02004a;
    public static final int title_bar_black=0x7f02004b;
    public static final int vertical_line=0x7f020062;
    public static final int white_bg=0x7f020063;
    /**
     * The dialog_ entries take 0x7f020011 to 0x7f020017, below several entries listed above them,
     * because the values follow the names rather than the listing.
     */
    public static final int dialog_bg_bottom=0x7f020011;
    public static final int dialog_bg_center=0x7f020012;
    public static final int dialog_bg_nt=0x7f020013;
    public static final int dialog_bg_top=0x7f020014;
    public static final int dialog_btn_normal_default=0x7f020015;
    public static final int dialog_btn_normal_pressed=0x7f020016;
    public static final int dialog_btn_selector=0x7f020017;
    public static final int flag_using=0x7f020018;
    public static final int green_refresh=0x7f020019;
    public static final int green_tips=0x7f02001a;
    /**
     * white_cN is 0x7f020064 plus N, so white_c0 to white_c9 take ten consecutive values; for
     * example, white_c3 is 0x7f020067.
     */
    public static final int white_c0=0x7f020064;
    public static final int white_c1=0x7f020065;
    public static final int white_c2=0x7f020066;
    public static final int white_c3=0x7f020067;
    public static final int white_c4=0x7f020068;
    public static final int white_c5=0x7f020069;
    public static final int white_c6=0x7f02006a;
    public static final int white_c7=0x7f02006b;
    public static final int white_c8=0x7f02006c;
    public static final int white_c9=0x7f02006d;
    public static final int yellow_refresh=0x7f02006f;
    public static final int yellow_tips=0x7f020070;
    /**
     * widget_bg_4x1 (0x7f02006e) sits in value between white_c9 and yellow_refresh, matching the
     * name order 'wh' < 'wi' < 'y'.
     */
    public static final int widget_bg_4x1=0x7f02006e;
    /**
     * btn_transparent and the three entries after it fill 0x7f02000d to 0x7f020010, the span
     * between btn_share_p (0x000c) and dialog_bg_bottom (0x0011).
     */
    public static final int btn_transparent=0x7f02000d;
    public static final int btn_widget_refresh=0x7f02000e;
    public static final int city_grid_click=0x7f02000f;
    public static final int clear=0x7f020010;
    
 

    public static final int add_city_edit_bg=0x7f020000;
    public static final int add_city_grid_click_bg=0x7f020001;
    
    //rent_icon 
    public static final int rent_bg=0x7f02002b;
    /**
     * The rent_ entries occupy 0x7f02002b to 0x7f020046 in alphabetical order; for example,
     * rent_offers_item_n is 0x7f02003e, right after rent_offers_item.
     */
    public static final int rent_btn_gray=0x7f02002c;
    public static final int rent_btn_gray_n=0x7f02002d;
    public static final int rent_btn_gray_p=0x7f02002e;
    public static final int rent_btn_org=0x7f02002f;
    public static final int rent_btn_org_n=0x7f020030;
    public static final int rent_btn_org_p=0x7f020031;
    public static final int rent_btn_selector=0x7f020032;
    public static final int rent_detail_gray=0x7f020033;
    public static final int rent_detail_tips=0x7f020034;
    public static final int rent_free=0x7f020035;
    public static final int rent_gold=0x7f020036;
    public static final int rent_gray_title=0x7f020037;
    public static final int rent_hide=0x7f020038;
    public static final int rent_loading=0x7f020039;
    public static final int rent_offers_gray=0x7f02003a;
    public static final int rent_offers_gray_bg=0x7f02003b;
    public static final int rent_offers_head_bg=0x7f02003c;
    public static final int rent_offers_item=0x7f02003d;
    public static final int rent_offers_item_n=0x7f02003e;
    public static final int rent_offers_item_p=0x7f02003f;
    public static final int rent_offers_org=0x7f020040;
    public static final int rent_offers_org_bg=0x7f020041;
    public static final int rent_offers_p=0x7f020042;
    public static final int rent_progress_bg=0x7f020043;
    public static final int rent_progressbitmap=0x7f020044;
    public static final int rent_progressdrawable=0x7f020045;
    public static final int rent_safe=0x7f020046;
    
    /**
     * The umeng_analyse_ entries fill 0x7f02004c to 0x7f020061, after title_bar_black at
     * 0x7f02004b and before vertical_line at 0x7f020062.
     */
    public static final int umeng_analyse_blank_selector=0x7f02004c;
    public static final int umeng_analyse_bottom_banner=0x7f02004d;
    public static final int umeng_analyse_dev_bubble=0x7f02004e;
    public static final int umeng_analyse_feedback_bar_bg=0x7f02004f;
    public static final int umeng_analyse_feedback_list_item=0x7f020050;
    public static final int umeng_analyse_feedback_list_item_pressed=0x7f020051;
    public static final int umeng_analyse_feedback_list_item_selector=0x7f020052;
    public static final int umeng_analyse_feedback_statusbar_icon=0x7f020053;
    public static final int umeng_analyse_gradient_green=0x7f020054;
    public static final int umeng_analyse_gradient_orange=0x7f020055;
    /**
     * The two old_umeng_analyse_ entries hold 0x7f020027 and 0x7f020028, well apart from the other
     * umeng_analyse_ values, because names starting with 'o' sort between ll_refresh_bg and
     * refresh_n.
     */
    public static final int old_umeng_analyse_write_feedback_normal=0x7f020027;
    public static final int old_umeng_analyse_write_feedback_pressed=0x7f020028;
    public static final int umeng_analyse_gray_frame=0x7f020056;
    public static final int umeng_analyse_point_new=0x7f020057;
    public static final int umeng_analyse_point_normal=0x7f020058;
    public static final int umeng_analyse_see_list_normal=0x7f020059;
    public static final int umeng_analyse_see_list_pressed=0x7f02005a;
    public static final int umeng_analyse_see_list_selector=0x7f02005b;
    public static final int umeng_analyse_submit_selector=0x7f02005c;
    public static final int umeng_analyse_top_banner=0x7f02005d;
    public static final int umeng_analyse_user_bubble=0x7f02005e;
    public static final int umeng_analyse_write_feedback_normal=0x7f02005f;
    public static final int umeng_analyse_write_feedback_pressed=0x7f020060;
    public static final int umeng_analyse_write_feedback_selector=0x7f020061;

	/**
	 * silver takes the last value, 0x7f020071, outside the alphabetical run. It differs from
	 * R$color.silver (0x7f08000a), so the class used to qualify the name decides which int is
	 * read.
	 */
	public static final int silver=0x7f020071;
   
}
