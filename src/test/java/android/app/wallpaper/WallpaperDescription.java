package android.app.wallpaper;

/**
 * Test-host shim: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which the
 * SDK 35 android-all jar lacks, and without it WallpaperManager can't load under Robolectric.
 */
public final class WallpaperDescription {
}
