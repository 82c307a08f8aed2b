/*
 * Four public float edges, each 0.0f until assigned, and no methods.
 */
package app.model;

public class Rectangle {
	public float top, bottom, left, right;
}
