package com.alnovel.cpt.ui;

/**
 * Wrapper class for the resources directory.
 */
public final class R {
}
