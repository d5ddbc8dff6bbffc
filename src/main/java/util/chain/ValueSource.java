/*
 * Declares no methods; only the type parameter V is given.
 */
package util.chain;

public interface ValueSource<V> {
}
