/*
 * Contract for objects that produce their own JSON text through writeJson.
 */
package com.app.spire.network.gson;

public interface IJsonable {
    public String writeJson();
}
