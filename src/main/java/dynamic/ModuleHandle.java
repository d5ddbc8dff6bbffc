/*
 * Implemented by ObjectWrapper and by the handles that ModuleLoaderFactory builds from loader
 * replies.
 */
package dynamic;

import android.os.IInterface;

/** What the dynamite loader answers: a handle on a module, carried across a binder. */
public interface ModuleHandle extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
