// Stand-in for the io.realm Java API: the served library ships only Android native code, so it
// cannot run on a JVM host.
package io.realm;

/**
 * Base class of stored models. It holds no state, so only the model's own fields are stored.
 */
public abstract class RealmObject {
}
