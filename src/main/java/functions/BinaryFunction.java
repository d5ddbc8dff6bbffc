/*
 * Declares no methods; it only names three type parameters.
 */
package functions;

public interface BinaryFunction<D, E, V> {
}
