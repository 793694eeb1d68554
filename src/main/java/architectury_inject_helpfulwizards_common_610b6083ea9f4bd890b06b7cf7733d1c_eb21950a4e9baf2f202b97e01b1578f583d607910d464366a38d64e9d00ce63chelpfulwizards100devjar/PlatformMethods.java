package architectury_inject_helpfulwizards_common_610b6083ea9f4bd890b06b7cf7733d1c_eb21950a4e9baf2f202b97e01b1578f583d607910d464366a38d64e9d00ce63chelpfulwizards100devjar;

public final class PlatformMethods {
    /**
     * Retrieve what platform target (fabric, forge, etc.) the jar this code is running from was built for
     */
    public static String getCurrentTarget() {
        // Always "fabric": this copy of the class is tied to one build target, so no runtime
        // detection happens here.
        return "fabric";
    }
}
