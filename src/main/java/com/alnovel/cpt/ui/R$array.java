/*
 * Holds eight int constants whose values run without gaps from 0x7f070000 to 0x7f070007. Source
 * order differs from numeric order: array_hotcity_name, listed last, holds the lowest value,
 * 0x7f070000.
 */
package com.alnovel.cpt.ui;

public final class R$array {
    public static final int array_constellatoin_name=0x7f070002;
    public static final int array_constellatoin_range=0x7f070003;
    
    public static final int array_auto_update_name=0x7f070004;
    public static final int array_auto_update_value=0x7f070005;
    
    public static final int UMageList=0x7f070006;
    public static final int UMgenderList=0x7f070007;
    
    public static final int array_hotcity_id=0x7f070001;
    public static final int array_hotcity_name=0x7f070000;
    
}
