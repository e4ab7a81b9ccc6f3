/*
 * Sends every api call as a POST to BASE_HOST + "/api/" + path with the saved user_id and token
 * added to the params. It then turns the reply into one callback: a parsed envelope with status 1
 * calls the success listener with msg and result. Any other status, an unreadable reply or a
 * failed request calls the failure listener's handleFailure.
 */
package com.bramevia.malls.http.base;

import com.bramevia.malls.common.SPMobileConstants;
import com.bramevia.malls.global.SPMobileApplication;
import com.bramevia.malls.global.SPSaveData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.lang.reflect.Type;

import cz.msebera.android.httpclient.Header;

/**
 * Posts to the mall server's api with the saved login's user_id and token, reads the envelope
 * {status, msg, result} and calls the listeners on the calling (main) thread.
 */
public class SPMobileHttpRequest {

    /**
     * One client is shared by all requests.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();
    private static final Gson gson = new Gson();

    /**
     * resultType is the model the result is read into; calls without one hand on null.
     */
    public static void post(String path, RequestParams params, final Type resultType,
                            final SPSuccessListener successListener, final SPFailuredListener failuredListener) {
        // Calls without parameters, such as user/info, still need a params object for user_id and
        // token.
        if (params == null) {
            params = new RequestParams();
        }
        SPMobileApplication application = SPMobileApplication.getInstance();
        // Overwrites any user_id or token the caller put in params; both are "" when nothing is
        // saved.
        params.put("user_id", SPSaveData.getString(application, SPSaveData.KEY_USER_ID));
        params.put("token", SPSaveData.getString(application, SPSaveData.KEY_TOKEN));
        client.post(SPMobileConstants.BASE_HOST + "/api/" + path, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                int status;
                String msg;
                Object result;
                try {
                    // A body that is not JSON, not an object, or lacks status or msg throws a
                    // RuntimeException of some kind, which the catch below turns into a parse
                    // failure.
                    JsonObject json = JsonParser.parseString(responseString).getAsJsonObject();
                    status = json.get("status").getAsInt();
                    msg = json.get("msg").getAsString();
                    JsonElement element = json.get("result");
                    // result is null when the call asked for no type, or when the key is missing
                    // or JSON null. Otherwise Gson reads it into resultType, for example an
                    // ArrayList<SPProduct> from a TypeToken.
                    result = resultType == null || element == null || element.isJsonNull() ? null
                            : gson.fromJson(element, resultType);
                } catch (RuntimeException e) {
                    // Parse errors report -1 with a fixed message and return, so neither listener
                    // is called a second time.
                    failuredListener.handleFailure("数据解析错误", -1);
                    return;
                }
                if (status == SPMobileConstants.RESPONSE_CODE_SUCCESS) {
                    successListener.onRespone(msg, result);
                } else {
                    failuredListener.handleFailure(msg, status);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Any HTTP error status or connection failure ends here with -1; the server's body
                // is not read.
                failuredListener.handleFailure("网络请求失败", -1);
            }
        });
    }
}
