/*
 * Pairs ValueSource<V> with a BinaryFunction from D and E to V, and asChain gives a Chain view
 * that adds Accessor.
 */
package util.chain;

import functions.BinaryFunction;

public interface ResultProcessor<D, E, V> extends ValueSource<V>, BinaryFunction<D, E, V> {

    public interface Chain<D, E, V> extends Accessor, BinaryFunction<D, E, V> {
    }

    Chain<D, E, V> asChain();
}
