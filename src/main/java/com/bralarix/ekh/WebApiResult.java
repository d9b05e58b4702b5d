/*
 * Holds whether a command matched and the reply text for the prompt.
 */
package com.bralarix.ekh;

public class WebApiResult {
	boolean find;
	String result;

	WebApiResult (boolean find, String result) {
		this.find = find;
		this.result = result;
	}
}
