package com.app.spire.network.result;

/**
 * Result 为 server 的json responce的格式
 * @param <T>
 */
public class Result<T> {
    /**
     * Server status code, the kind of value Code.handleHeaderCode maps to messages.
     */
    public int code;
    public String msg;
    public T data;
}
