// Stand-in for the ad SDK's remote object wrapper, which can't be had here: it only holds the
// wrapped object.
package remote;

public final class RemoteWrapper {
    public final Object object;

    public RemoteWrapper(Object object) {
        this.object = object;
    }
}
