/*
 * Single-method callback that an implementer uses to receive a no-argument click notification.
 */
package com.valdavio.domain.ui;

public interface ImageFragmentOnClickListener {
    void onClick();
}
