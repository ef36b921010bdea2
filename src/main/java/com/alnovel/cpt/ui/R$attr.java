/*
 * Declares an empty final class that holds no constants.
 */
package com.alnovel.cpt.ui;

public final class R$attr {
}
