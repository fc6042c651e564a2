package unnamed;

/**
 * Result of the app update check (com.oblevia.maker.model.AppUpdateInfo). AppUpdateInfoSerializer
 * builds it with the no-argument constructor and then sets every field; an element missing from
 * the input keeps "" or false. isForce marks an update the user may not dismiss.
 */
@kotlinx.serialization.Serializable
public final class AppUpdateInfo {
    public static final AppUpdateInfoCompanion Companion = new AppUpdateInfoCompanion();
    public String apkSize = "";
    public String apkUrl = "";
    public String description = "";
    public boolean hasUpdate;
    public boolean isForce;
    public String title = "";
    public String versionName = "";

    public AppUpdateInfo() {}
}
