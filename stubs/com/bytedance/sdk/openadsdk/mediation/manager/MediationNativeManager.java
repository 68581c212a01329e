// Stand-in for the ad SDK, which no registry serves: a plain local ad service.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationNativeManager {
    private final MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo();

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }
}
