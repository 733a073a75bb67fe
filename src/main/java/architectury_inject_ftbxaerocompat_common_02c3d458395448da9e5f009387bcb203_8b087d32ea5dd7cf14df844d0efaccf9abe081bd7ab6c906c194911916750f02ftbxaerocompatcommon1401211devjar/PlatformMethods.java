/*
 * Reports the target platform as a fixed string, so every call returns "neoforge" with no runtime
 * check.
 */
package architectury_inject_ftbxaerocompat_common_02c3d458395448da9e5f009387bcb203_8b087d32ea5dd7cf14df844d0efaccf9abe081bd7ab6c906c194911916750f02ftbxaerocompatcommon1401211devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
