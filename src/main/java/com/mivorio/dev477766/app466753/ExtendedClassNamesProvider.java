/*
 * Subtype of ClassNamesProvider that adds no methods of its own.
 */
package com.mivorio.dev477766.app466753;

public interface ExtendedClassNamesProvider extends ClassNamesProvider {
}
