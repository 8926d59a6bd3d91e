/*
 * Declares no fields, so an instance carries no response data beyond its type.
 */
package com.app.spire.network.result;

public class DoTaskResult {
}
