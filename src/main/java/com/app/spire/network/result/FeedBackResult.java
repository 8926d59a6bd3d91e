/*
 * Has no fields, so it holds nothing but its type as a result.
 */
package com.app.spire.network.result;

public class FeedBackResult {
}
