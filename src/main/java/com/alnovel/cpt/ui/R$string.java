/*
 * Holds 39 int constants that share the upper half 0x7f09 and cover low halves 0x0000 to 0x0026
 * once each, in an order that follows neither the names nor the listing. Each is a compile-time
 * constant, so a class that reads one embeds its value when compiled.
 */
package com.alnovel.cpt.ui;

public final class R$string {
	public static final int hello=0x7f090000;
    public static final int app_name=0x7f090001;
    public static final int add_city_hot=0x7f090003;
    /**
     * _name is 0x7f090002, between app_name and add_city_hot; a leading underscore is legal in a
     * Java identifier.
     */
    public static final int _name=0x7f090002;
    public static final int add_city_no_city=0x7f090004;
    public static final int add_city_edit_text=0x7f090005;
    
    //umeng
    public static final int UMFeedbackUmengTitle=0x7f09000d;
    public static final int UMFeedbackListTitle=0x7f09000e;
    public static final int UMFeedbackConversationTitle=0x7f09000f;
    public static final int UMFeedbackTitle=0x7f090010;
    public static final int UMFeedbackContent=0x7f090011;
    public static final int UMFeedbackSummit=0x7f090012;
    /**
     * UMViewFeedback holds 0x7f090016, above UMViewThread (0x7f090013), UMNewReplyAlertTitle
     * (0x7f090014) and UMDeleteThread (0x7f090015).
     */
    public static final int UMViewFeedback=0x7f090016;
    public static final int UMViewThread=0x7f090013;
    /**
     * UMEmptyFbNotAllowed (0x7f090006) is the lowest UM value, even though it is listed in the
     * middle of the group.
     */
    public static final int UMEmptyFbNotAllowed=0x7f090006;
    public static final int UMContentTooLong=0x7f090007;
    public static final int UMFbList_ListItem_State_ReSend=0x7f090008;
    public static final int UMFbList_ListItem_State_Sending=0x7f090009;
    public static final int UMFbList_ListItem_State_Fail=0x7f09000a;
    public static final int UMFb_Atom_State_Sending=0x7f09000b;
    public static final int UMFb_Atom_State_Resend=0x7f09000c;
    public static final int UMDeleteThread=0x7f090015;
    public static final int UMNewReplyAlertTitle=0x7f090014;
    public static final int UMDeleteFeedback=0x7f090017;
    public static final int UMResendFeedback=0x7f090018;
    public static final int UMDeleteMsg=0x7f090019;
    public static final int UMNewReplyFlick=0x7f09001a;
    public static final int UMNewReplyTitle=0x7f09001b;
    public static final int UMNewReplyHint=0x7f09001c;
    public static final int UMBreak_Network=0x7f09001d;
    public static final int UMUpdateTitle=0x7f09001e;
    /**
     * UMGprsCondition (0x7f090020) is listed before UMNewVersion (0x7f09001f) but holds the higher
     * value.
     */
    public static final int UMGprsCondition=0x7f090020;
    public static final int UMNewVersion=0x7f09001f;
    public static final int UMUpdateNow=0x7f090021;
    public static final int UMAppUpdate=0x7f090022;
    public static final int UMUpdatingNow=0x7f090023;
    public static final int UMNotNow=0x7f090024;
    public static final int UMToast_IsUpdating=0x7f090025;
    public static final int UMDialog_InstallAPK=0x7f090026;
}
