/*
 * Receives msg and the parsed result when the envelope status is 1.
 */
package com.bramevia.malls.http.base;

/**
 * [请求成功回调] response is the parsed result: a model, a list of models, a String or null.
 */
public abstract class SPSuccessListener {

    public abstract void onRespone(String msg, Object response);
}
