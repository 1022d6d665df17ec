/*
 * Formats numbers with thousands grouping and at most two decimals, then turns commas into dots;
 * all three overloads share one static DecimalFormat.
 */
package de.lorlato.skypvp.utils;

import java.text.DecimalFormat;

public class DecimalFormats {
	
	static DecimalFormat df = new DecimalFormat("#,###.##");
	
	/**
	 * Formats the amount with grouping, replacing commas with dots.
	 */
	public static String getFormated(long amount) {
		// Where the default locale groups with commas, 1234567 becomes 1,234,567 and then
		// 1.234.567.
		return df.format(amount).replace(",", ".");
	}
	public static String getFormated(double amount) {
		return df.format(amount).replace(",", ".");
	}
	public static String getFormated(int amount) {
		return df.format(amount).replace(",", ".");
	}

}
