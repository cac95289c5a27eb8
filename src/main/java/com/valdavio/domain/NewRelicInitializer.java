package com.valdavio.domain;

import com.newrelic.agent.android.NewRelic;

/**
 * Class used to initialize and configure NewRelic SDK
 */
public class NewRelicInitializer {
    public NewRelicInitializer(DomainApplication app) {
        // Starts the agent for the whole application as soon as this object is constructed.
        NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN").start(app);
    }
}
