/*
 * Concrete subclass of AccountInterface.Base that only adds a zero DEFAULT_VALUE constant.
 */
package app.api.service;

public class ServiceDefaults extends AccountInterface.Base {
    public static final int DEFAULT_VALUE = 0;
}
