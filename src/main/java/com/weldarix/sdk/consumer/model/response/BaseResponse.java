/*
 * Base type for response models, holding a package-private integer code that defaults to 0.
 */
package com.weldarix.sdk.consumer.model.response;

public class BaseResponse {

    int code = 0;

}
