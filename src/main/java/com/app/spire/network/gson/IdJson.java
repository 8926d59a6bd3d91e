/*
 * Extends the JSON-writing contract with an integer id accessor, getId.
 */
package com.app.spire.network.gson;

public interface IdJson extends IJsonable {
    public int getId();
}
