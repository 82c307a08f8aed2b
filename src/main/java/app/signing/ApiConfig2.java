/*
 * Mutable server root from which the OAuth and service endpoint URLs are built.
 */
package app.signing;

public class ApiConfig2 {
    public static String baseUrl = "http://203.0.113.10:8098";
}
