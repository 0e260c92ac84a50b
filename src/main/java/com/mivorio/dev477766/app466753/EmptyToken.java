/*
 * A type with no state, which only code in this package can instantiate.
 */
package com.mivorio.dev477766.app466753;

public final class EmptyToken {

    EmptyToken() {
    }
}
