/*
 * Holds 25 int constants that share the upper half 0x7f03. Their low halves, 0x0000 to 0x0018,
 * follow the alphabetical order of the names rather than the source order: activity_addcity is
 * 0x7f030000, and view_griditem_city is the highest at 0x7f030018.
 */
package com.alnovel.cpt.ui;

public final class R$layout {
	/**
	 * activty_main (0x7f030003) sorts after activity_welcome because 'i' precedes 't' at the sixth
	 * character.
	 */
	public static final int activty_main=0x7f030003;
    public static final int main=0x7f030006;
    public static final int customdialog=0x7f030005;
    public static final int activity_skin=0x7f030001;
    public static final int activity_addcity=0x7f030000;
    public static final int activity_welcome=0x7f030002;
    public static final int view_griditem_city=0x7f030018;
    public static final int appwidget_2x1=0x7f030004;
    
    
    //rent布局
    public static final int rent_apkdetail_layout=0x7f030007;
    public static final int rent_footer_loading_bar=0x7f030008;
    public static final int rent_wall_offer_content_layout=0x7f030009;
    public static final int rent_wall_offer_item=0x7f03000a;
    public static final int rent_wall_offer_layout=0x7f03000b;
    /**
     * rent_wall_offerssign_item (0x7f03000c) follows rent_wall_offer_layout (0x7f03000b) because
     * '_' sorts before 's'.
     */
    public static final int rent_wall_offerssign_item=0x7f03000c;
    public static final int rent_wall_recommend_item=0x7f03000d;
    
    public static final int umeng_analyse_download_notification=0x7f03000e;
    public static final int umeng_analyse_feedback_atom=0x7f03000f;
    public static final int umeng_analyse_feedback_conversation=0x7f030010;
    public static final int umeng_analyse_feedback_conversation_item=0x7f030011;
    public static final int umeng_analyse_feedback_conversations=0x7f030012;
    public static final int umeng_analyse_feedback_conversations_item=0x7f030013;
    public static final int umeng_analyse_feedback_list_item=0x7f030014;
    public static final int umeng_analyse_send_feedback=0x7f030016;
    public static final int umeng_feedback=0x7f030017;
    /**
     * umeng_analyse_new_reply_alert_dialog is listed last yet holds 0x7f030015, between
     * feedback_list_item and send_feedback.
     */
    public static final int umeng_analyse_new_reply_alert_dialog=0x7f030015;
}
