/*
 * Shares one mutable integer list, empty when the class loads.
 */
package app.network.query;

import java.util.ArrayList;
import java.util.List;

public class EmptyIntegerHolder {

	public static List<Integer> emptyIntegers;

	static {
		emptyIntegers = new ArrayList<>();
	}
}
