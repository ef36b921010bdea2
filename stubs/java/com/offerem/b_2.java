/*
 * Stand-in for the offer SDK's update-check listener.
 */
package com.offerem;

public interface b_2 {
	void a(int code);
}
