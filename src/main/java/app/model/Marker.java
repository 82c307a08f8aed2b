package app.model;

/**
 * The signing server's verdict on a signature: VERIFIED, DECLINED or NOT_ENROLLED.
 */
public class Marker {
	public String status;
}
