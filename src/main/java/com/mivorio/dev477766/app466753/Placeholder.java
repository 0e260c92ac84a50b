/*
 * An empty class with no members or behaviour.
 */
package com.mivorio.dev477766.app466753;

public final class Placeholder {
}
