/*
 * The constructor accepts five arguments and stores none, so instances hold no state.
 */
package app.model;

public class TokenInfo {
	public TokenInfo(String token, String orgUnit, String role, String name, IsoDateFormatter issued){
	}

}
