/*
 * Holds one shared EmptyToken instance, created when this class is loaded.
 */
package com.mivorio.dev477766.app466753;

final class TokenHolder {
    public static final EmptyToken token = new EmptyToken();
}
