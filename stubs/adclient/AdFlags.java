// Stand-in for the ad SDK's flag registry, which can't be had here: every flag reads as off
// (Boolean.FALSE).
package adclient;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final Values values = new Values();

    private AdFlags() {
    }

    /** Flag values; every flag is off. */
    public static final class Values {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
