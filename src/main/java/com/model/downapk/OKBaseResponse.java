/*
 * Declares a contract for a response object that exposes its data as a string.
 */
package com.model.downapk;

public interface OKBaseResponse {
    String getData();
}
