/*
 * Runs the binder code within one process: a VideoControllerProxy on a VideoControllerStub sends
 * every call through parcels, the token check and the stub's reading, and the loader proxies talk
 * to DynamiteLoaderStandIn.
 */
package ads.client;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dynamic.ModuleHandle;
import dynamic.ObjectWrapper;
import dynamite.loader.*;
import proxy.BaseProxy;

@RunWith(RobolectricTestRunner.class)
public class BinderCallsTest {
    /**
     * Each method either appends to calls or returns a fixed value, so the test can tell that an
     * argument or result crossed intact.
     */
    private final VideoControllerStub controls = new VideoControllerStub() {
        @Override public void play() { calls += "play "; }
        @Override public void pause() { calls += "pause "; }
        @Override public void setMuted(boolean muted) { calls += "muted=" + muted + " "; }
        @Override public boolean isMuted() { return true; }
        @Override public int getPlaybackState() { return 3; }
        @Override public float getAspectRatio() { return 1.5f; }
        @Override public float getCurrentTime() { return 2.5f; }
        @Override public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks given) { callbacks = given; }
        @Override public float getDuration() { return 30f; }
        @Override public boolean isCustomControlsEnabled() { return true; }
        @Override public VideoLifecycleCallbacks getVideoLifecycleCallbacks() { return callbacks; }
        @Override public boolean isClickToExpand() { return false; }
        @Override public void stop() { calls += "stop"; }
    };
    private String calls = "";
    private VideoLifecycleCallbacks callbacks;

    @Test
    public void callsCrossTheBinderWithTheirArgumentsAndResults() {
        // The stub is a Binder of this process, so asInterface gives back the stub itself rather
        // than a proxy.
        assertSame(controls, VideoControllerStub.asInterface(controls));
        // Even built directly on the stub, the proxy marshals every argument and result through
        // parcels.
        VideoController remote = new VideoControllerProxy(controls);
        remote.play();
        remote.setMuted(true);
        remote.pause();
        remote.stop();
        assertEquals("play muted=true pause stop", calls);
        assertTrue(remote.isMuted() && remote.isCustomControlsEnabled() && !remote.isClickToExpand());
        assertEquals("3 1.5 2.5 30.0", remote.getPlaybackState() + " " + remote.getAspectRatio() + " " + remote.getCurrentTime() + " " + remote.getDuration());
        // No callbacks have been set yet, so a null binder comes back and the proxy yields null.
        assertNull(remote.getVideoLifecycleCallbacks());
        Binder binder = new Binder();
        remote.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksProxy(binder));
        // A bare Binder has no local interface, so the answer is a fresh proxy, yet on the very
        // same binder.
        assertSame(binder, remote.getVideoLifecycleCallbacks().asBinder());
    }

    @Test
    public void badRequestsAreRefused() throws Exception {
        BaseProxy stranger = new BaseProxy(controls, "other.Interface");
        // The token other.Interface does not match the stub's descriptor, so enforceInterface
        // throws.
        assertThrows(SecurityException.class, () -> stranger.call(stranger.obtainRequest(), 1));
        BaseProxy caller = new BaseProxy(controls, controls.getInterfaceDescriptor());
        // Code 14 is past the stub's thirteen calls and is answered with an empty reply.
        assertEquals(0, caller.call(caller.obtainRequest(), 14).dataSize());
        Parcel data = caller.obtainRequest();
        data.writeInt(1);
        data.writeInt(2);
        // setMuted reads one int; the second is left unread and the request is refused.
        assertThrows(BadParcelableException.class, () -> caller.call(data, 3));
        // None of the refused requests reached a stub method.
        assertEquals("", calls);
    }

    private static String read(ModuleHandle handle) {
        // Works because the loader answers with an ObjectWrapper of this process; a binder from
        // elsewhere would unwrap to null and toString would throw.
        return ObjectWrapper.unwrap(handle.asBinder()).toString();
    }

    @Test
    public void eachLoaderCallReachesTheLoaderWithItsArgumentsInOrder() throws Exception {
        ObjectWrapper context = new ObjectWrapper("c");
        ObjectWrapper other = new ObjectWrapper("o");
        DynamiteLoaderProxy loader = new DynamiteLoaderProxy(new DynamiteLoaderStandIn(false));
        // Each answer lists what the loader read, in the order it was written: context, module
        // name, then the call's own arguments.
        assertEquals("[c, m, true, 7]", read(loader.createModuleWithFlag(context, "m", true, 7L)));
        assertEquals("[c, m, 8, o]", read(loader.createModuleV2(context, "m", 8, other)));
        assertEquals("[c, m, 4]", read(loader.createModuleFromCache(context, "m", 4)));
        assertEquals("[c, m, 2]", read(loader.getLocalModule(context, "m", 2)));
        DynamiteLoaderV2Proxy v2 = new DynamiteLoaderV2Proxy(new DynamiteLoaderStandIn(true));
        assertEquals("[c, m, 3, o]", read(v2.createModuleV2Legacy(context, "m", 3, other)));
        // A null wrapper is sent as a null binder and unwraps to null.
        assertEquals("[c, m, 2, null]", read(v2.getLocalModuleLegacy(context, "m", 2, null)));
    }
}
