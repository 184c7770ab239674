// Stand-in for the ad SDK's initialization listener, which can't be had here: it does nothing when
// initialization completes.
package appopen;

public class InitListener {
    public void onInitializationComplete() {
    }
}
