/*
 * Declares an empty utility class with no fields or methods.
 */
package net.kc.basicinnovations.util;

public class InventoryUtil {
}
