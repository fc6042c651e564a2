package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A selectable server environment, the region code sent for it in the X-Region header and the
 * label the environment switch (EnvironmentSwitchContent) shows. The code names the UAT
 * environments (P2P compares against them); the production ones stand beside them, the default
 * (PROD_CN) with the "CN" region that builds without the switch send. The region codes follow the
 * names.
 */
public enum ServerEnvironment {
    PROD_CN("CN", "Production (CN)"),
    PROD_GLOBAL("GLOBAL", "Production (Global)"),
    UAT_CN("CN", "UAT (CN)"),
    UAT_GLOBAL("GLOBAL", "UAT (Global)");

    /** The environments in the switch's order. */
    public static final EnumEntries ALL = EnumEntriesKt.enumEntries(values());

    public final String region;
    public final String label;

    ServerEnvironment(String region, String label) {
        this.region = region;
        this.label = label;
    }
}
