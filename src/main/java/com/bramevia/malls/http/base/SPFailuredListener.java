/*
 * Base for request failure callbacks. SPMobileHttpRequest calls handleFailure, which always passes
 * msg and code to the subclass's onRespone first and then, only for status -100 with a controller,
 * sends the user to login.
 */
package com.bramevia.malls.http.base;

import com.bramevia.malls.activity.common.SPIViewController;
import com.bramevia.malls.common.SPMobileConstants;

/**
 * [请求失败回调] code is the server's status, or -1 when no answer could be read. With a
 * controller, a "not logged in" answer also opens the login page.
 */
public abstract class SPFailuredListener {

    private SPIViewController viewController;

    /**
     * Leaves viewController null, so a not-logged-in status only reaches onRespone.
     */
    public SPFailuredListener() {
    }

    public SPFailuredListener(SPIViewController viewController) {
        this.viewController = viewController;
    }

    public abstract void onRespone(String msg, int code);

    /**
     * Package-private, so only http.base classes such as SPMobileHttpRequest call it. Example:
     * status -100 with a controller runs onRespone, then gotoLoginPage with the same message; -1
     * or any other code runs onRespone only.
     */
    void handleFailure(String msg, int code) {
        onRespone(msg, code);
        if (code == SPMobileConstants.RESPONSE_CODE_NOT_LOGIN && viewController != null) {
            viewController.gotoLoginPage(msg);
        }
    }
}
