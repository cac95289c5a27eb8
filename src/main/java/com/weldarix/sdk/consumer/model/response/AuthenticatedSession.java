/*
 * Response model that adds a User to the fields inherited from BaseResponse.
 */
package com.weldarix.sdk.consumer.model.response;

import com.weldarix.sdk.consumer.model.User;

public class AuthenticatedSession extends BaseResponse {
    private User user;

    public User getUser() {
        return user;
    }
}
