/*
 * An empty type with no fields or methods, holding no answer data.
 */
package com.app.spire.network.result;

public class CheckPasswdResult {
}
