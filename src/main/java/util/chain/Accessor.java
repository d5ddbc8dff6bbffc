/*
 * Declares no methods; it is a bare marker type.
 */
package util.chain;

public interface Accessor {
}
