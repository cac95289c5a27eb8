package com.valdavio.domain.messenger;

import com.valdavio.domain.messenger.library.util.AuthenticationProvider;

/**
 * Custom interface adaptation of {@link AuthenticationProvider} to co-operate with our platform.
 * <p/>
 * Users get logged into Layer during the Domain login process but this bridges the cases when Domain user
 * is logged in but it's tokens are expired and it required authentication either on inbox list refresh
 * or when requested specifically to use messenger.
 * This class also allows to requests tokens originated by our API not internally by layer via the
 * AuthenticationProvider interface
 */
public interface DomainMessengerAuthenticationProvider extends AuthenticationProvider {

    /**
     * Provides access to the current nonce in use.
     *
     * @return layer nonce current value
     */
    String getLayerNonce();

    /**
     * Provides callback to answer previously requested the authentication challenge. Called on background thread.
     *
     * @param layerToken layer token to authorize the previously requested nonce
     */
    void answerChallenge(String layerToken);
}
