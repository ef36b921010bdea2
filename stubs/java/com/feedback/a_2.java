/*
 * Stand-in for the feedback SDK's reply notice styles.
 */
package com.feedback;

public enum a_2 {
	AlertDialog
}
