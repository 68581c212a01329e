// Stand-in for the ad SDK, which no registry serves: a plain local ad service.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The price of a shown ad; the placeholder ads of this stand-in have none to tell. */
public final class MediationAdEcpmInfo {
}
