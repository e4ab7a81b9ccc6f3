/*
 * Wraps the account and distribution api calls. Each passes its path and result type to
 * SPMobileHttpRequest.post, which adds the saved user_id and token and chooses the listener.
 */
package com.bramevia.malls.http.person;

import com.bramevia.malls.http.base.SPFailuredListener;
import com.bramevia.malls.http.base.SPMobileHttpRequest;
import com.bramevia.malls.http.base.SPSuccessListener;
import com.bramevia.malls.model.distribute.SPDistributeStore;
import com.bramevia.malls.model.distribute.SPTeamModel;
import com.bramevia.malls.model.person.SPUser;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * [用户请求] Account, login and the distribution store and team.
 */
public class SPPersonRequest {

    public static void sendCode(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // Returns no result; success carries only msg.
        SPMobileHttpRequest.post("user/sendCode", params, null, successListener, failuredListener);
    }

    public static void register(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // Like login, the result is read into an SPUser, which carries user_id and token.
        SPMobileHttpRequest.post("user/register", params, SPUser.class, successListener, failuredListener);
    }

    public static void login(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        SPMobileHttpRequest.post("user/login", params, SPUser.class, successListener, failuredListener);
    }

    public static void modifyPassword(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        SPMobileHttpRequest.post("user/modifyPassword", params, null, successListener, failuredListener);
    }

    public static void getUserInfo(SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // Sends no fields of its own; the server knows the user from the user_id and token that
        // post adds.
        SPMobileHttpRequest.post("user/info", null, SPUser.class, successListener, failuredListener);
    }

    public static void getDistributionInfo(SPSuccessListener successListener, SPFailuredListener failuredListener) {
        SPMobileHttpRequest.post("distribut/storeInfo", null, SPDistributeStore.class, successListener, failuredListener);
    }

    /**
     * Sent as multipart when store_img is a File.
     */
    public static void changeDistributionInfo(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // Returns no result.
        SPMobileHttpRequest.post("distribut/storeSave", params, null, successListener, failuredListener);
    }

    /**
     * level 1 to 3, p the page from 1.
     */
    public static void getDistributionMember(RequestParams params, SPSuccessListener successListener, SPFailuredListener failuredListener) {
        // The TypeToken keeps the element type, so Gson builds SPTeamModel objects rather than
        // maps; the response is an ArrayList<SPTeamModel> that MyTeamAdaper.updateData can take.
        SPMobileHttpRequest.post("distribut/members", params, new TypeToken<ArrayList<SPTeamModel>>() {}.getType(),
                successListener, failuredListener);
    }
}
