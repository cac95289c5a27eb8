package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for the Huawei app store's install-referrer listener type (no Huawei store or SDK here). Branch's
 * Huawei referrer class implements it; Branch asks the store only when the store's client class exists, which it
 * does not here, so nothing calls these methods.
 */
public interface InstallReferrerStateListener {
  void onInstallReferrerSetupFinished(int responseCode);

  void onInstallReferrerServiceDisconnected();
}
